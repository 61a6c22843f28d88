package com.belrezo.driver.model;

/**
 * One entry of the mine page: title, icon resource and to-do badge count.
 */
public class MineItemBean {
    private String title;
    private int icon;
    private Integer todo;

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public Integer getTodo() {
        return todo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTodo(Integer todo) {
        this.todo = todo;
    }
}

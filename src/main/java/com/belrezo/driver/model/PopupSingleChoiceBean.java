package com.belrezo.driver.model;

/**
 * One item of a single-choice popup and whether it is checked.
 */
public class PopupSingleChoiceBean {
    private String item;
    private boolean check;

    public String getItem() {
        return item;
    }

    public boolean isCheck() {
        return check;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

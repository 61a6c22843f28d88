package com.belrezo.driver.model;

/**
 * One to-do row. id is the plan, road or driver id as text; time is the updateTime used for sorting.
 */
public class TodoBean {
    private String topic;
    private String body;
    private String title;
    private String id;
    private Integer time;

    public String getTopic() {
        return topic;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public Integer getTime() {
        return time;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}

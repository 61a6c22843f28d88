package com.belrezo.driver.model;

/**
 * Extras of a message: tag names the target page, id the record it opens.
 */
public class ExtrasBean {
    private String tag;
    private String id;

    public String getTag() {
        return tag;
    }

    public String getId() {
        return id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setId(String id) {
        this.id = id;
    }
}

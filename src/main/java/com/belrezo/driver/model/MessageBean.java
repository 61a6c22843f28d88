/*
 * Mutable message record. It holds audit fields (creator, updater, creation and update times), a
 * search value, the message id and user id, an ExtrasBean, and the channel, topic and body text.
 * Each accessor reads or replaces one field with no checks.
 */
package com.belrezo.driver.model;

public class MessageBean {
    /**
     * createBy and updateBy are Long ids while userId is a String, so comparing a user id with
     * either needs a conversion.
     */
    private Long createBy;
    /**
     * Times are kept as text, so ordering them requires parsing first.
     */
    private String createTime;
    private Long updateBy;
    private String updateTime;
    private String searchValue;
    /**
     * A boxed Long, so the id is null until it is set.
     */
    private Long msgId;
    private String userId;
    /**
     * Null until setExtras is called; getExtras returns the stored reference.
     */
    private ExtrasBean extras;

    private String channel;
    private String topic;
    private String body;

    public String getBody() {
        return body;
    }

    public String getChannel() {
        return channel;
    }

    public String getTopic() {
        return topic;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public Long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Long createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Long updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ExtrasBean getExtras() {
        return extras;
    }

    public void setExtras(ExtrasBean extras) {
        this.extras = extras;
    }
}

/*
 * Holds one record as text fields plus an int type, set and read through plain accessors with no
 * validation or derived values. Each Desc field is stored on its own rather than computed from its
 * matching code field.
 */
package com.belrezo.driver.model;

public class ConsultationComplaintsBean {
    private String annex;
    private String complaintId;
    /**
     * complaintObjectCategories and complaintObjectCategoriesDesc are independent; setting the
     * code does not update the description, and setting the description does not update the code.
     */
    private String complaintObjectCategories;
    private String complaintObjectCategoriesDesc;
    private String complaintObjectId;
    private String content;
    private String createBy;
    private String createTime;
    private String orderNum;
    private String phone;
    private String promoter;
    /**
     * reply and solver start null and stay null until set; nothing ties them to state.
     */
    private String reply;
    private String solver;
    /**
     * state is a String, so compare it with equals rather than ==, while type is a primitive int
     * compared with ==.
     */
    private String state;
    /**
     * stateDesc and typeDesc are kept apart from state and type; changing a code leaves its
     * description as it was.
     */
    private String stateDesc;
    private String typeDesc;
    /**
     * createTime and updateTime are plain strings; nothing orders them or sets updateTime when
     * other fields change.
     */
    private String updateTime;
    /**
     * Primitive int defaulting to 0, so an unset type cannot be told from type 0.
     */
    private int type;

    public String getAnnex() {
        return annex;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public String getComplaintObjectCategories() {
        return complaintObjectCategories;
    }

    public String getComplaintObjectCategoriesDesc() {
        return complaintObjectCategoriesDesc;
    }

    public String getComplaintObjectId() {
        return complaintObjectId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getPromoter() {
        return promoter;
    }

    public String getReply() {
        return reply;
    }

    public String getSolver() {
        return solver;
    }

    public String getState() {
        return state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getType() {
        return type;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setComplaintObjectCategories(String complaintObjectCategories) {
        this.complaintObjectCategories = complaintObjectCategories;
    }

    public void setComplaintObjectCategoriesDesc(String complaintObjectCategoriesDesc) {
        this.complaintObjectCategoriesDesc = complaintObjectCategoriesDesc;
    }

    public void setComplaintObjectId(String complaintObjectId) {
        this.complaintObjectId = complaintObjectId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPromoter(String promoter) {
        this.promoter = promoter;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setSolver(String solver) {
        this.solver = solver;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Accepts any int with no range check and does not touch typeDesc.
     */
    public void setType(int type) {
        this.type = type;
    }
}

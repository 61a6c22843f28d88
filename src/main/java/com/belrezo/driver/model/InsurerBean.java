/*
 * Holds one insurer record as plain fields: name, insurerNo, contact phone, dept and insurer ids,
 * state, registTime and auditTime. Every field is read and written through a plain getter and
 * setter.
 */
package com.belrezo.driver.model;

public class InsurerBean {

    /**
     * Both times are kept as strings; this class neither parses them nor checks their format.
     */
    private String auditTime;
    private String contactsPhone;
    /**
     * The primitive ints read 0 when never set, so an unset id or state cannot be told apart from
     * a real 0.
     */
    private int deptId;
    private int insurerId;
    private String insurerName;
    private String insurerNo;
    private String registTime;
    private int state;

    public String getAuditTime() {
        return auditTime;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public int getDeptId() {
        return deptId;
    }

    public int getInsurerId() {
        return insurerId;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public String getInsurerNo() {
        return insurerNo;
    }

    public String getRegistTime() {
        return registTime;
    }

    public int getState() {
        return state;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setInsurerId(int insurerId) {
        this.insurerId = insurerId;
    }

    public void setInsurerName(String insurerName) {
        this.insurerName = insurerName;
    }

    public void setInsurerNo(String insurerNo) {
        this.insurerNo = insurerNo;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public void setState(int state) {
        this.state = state;
    }
}

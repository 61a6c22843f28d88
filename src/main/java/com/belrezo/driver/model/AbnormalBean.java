/*
 * Holds one abnormal report as seven string fields with plain accessors and no checks. The
 * abnormal list reads type, detail, address and phone from it.
 */
package com.belrezo.driver.model;

/**
 * Abnormal report. type is a dictValue, annex holds comma-separated URLs, position the JSON of a LatLngBean.
 */
public class AbnormalBean {
    private String type;
    /**
     * Every field starts null. A null phone, detail or address shows as empty text in the list.
     */
    private String phone;
    private String roleType;
    private String detail;
    private String annex;
    /**
     * Kept as text; nothing here parses it into coordinates.
     */
    private String position;
    private String address;

    public String getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getDetail() {
        return detail;
    }

    public String getAnnex() {
        return annex;
    }

    public String getPosition() {
        return position;
    }

    public String getAddress() {
        return address;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

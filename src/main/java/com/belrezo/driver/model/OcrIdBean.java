/*
 * Holds one ID-card recognition result in seven string fields with plain accessors; nothing here
 * parses, checks or formats them.
 */
package com.belrezo.driver.model;

/**
 * Fields recognised by OCR from an ID card, as strings; sex is "1" for male.
 */
public class OcrIdBean {
    private String name;
    private String sex;
    /**
     * Kept as text rather than a number, so leading zeros survive.
     */
    private String idNumber;
    /**
     * The dates stay in whatever text form was set, so they must be parsed before they can be
     * compared.
     */
    private String birthDate;
    private String address;
    private String validFrom;
    private String validTo;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getAddress() {
        return address;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}

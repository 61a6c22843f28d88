/*
 * Mutable holder for the fields of a driver's licence: personal details, the approved vehicle
 * class, issue data and validity. Every value is a String, or a list of Strings, exactly as the
 * setters stored it, with no date or format parsing. Callers must therefore convert dates
 * themselves.
 */
package com.belrezo.driver.model;

import java.util.List;

public class OcrDriverLicenseBean {
    // 住址
    private String address;
    // 准驾车型
    private String approvedType;
    // 出生日期
    private String birthDate;
    // 初次领证日期
    private String initialIssueDate;
    // 发证机关
    private String issueAuthority;
    // 证号
    private String licenseNumber;
    // 姓名
    private String name;
    // 国籍
    private String nationality;
    // 性别
    private String sex;
    // 有效期限起
    private String validFrom;
    /**
     * Kept apart from validFrom and validTo; setting one never updates the others, so a caller
     * must decide which source to read.
     */
    private List<String> validPeriod;
    // 有效期限至
    private String validTo;

    public String getAddress() {
        return address;
    }

    public String getApprovedType() {
        return approvedType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getInitialIssueDate() {
        return initialIssueDate;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    /**
     * The licence number is text, so any leading zeros are kept.
     */
    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Dates are strings as stored, and the order of validFrom and validTo is not checked.
     */
    public String getValidFrom() {
        return validFrom;
    }

    /**
     * Returns the stored list itself, or null when it was never set; its length is not checked.
     */
    public List<String> getValidPeriod() {
        return validPeriod;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApprovedType(String approvedType) {
        this.approvedType = approvedType;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setInitialIssueDate(String initialIssueDate) {
        this.initialIssueDate = initialIssueDate;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidPeriod(List<String> validPeriod) {
        this.validPeriod = validPeriod;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}

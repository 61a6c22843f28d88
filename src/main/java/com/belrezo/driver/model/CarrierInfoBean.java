/*
 * Holds one carrier's registration profile as text fields plus an int state, written through
 * setters and read through getters with no validation or derived values. Unset strings read null,
 * and the state reads 0 until set. Because it implements Serializable and no field is transient,
 * serializing an instance writes every field into the output, including identityCardNum and
 * bankAccount.
 */
package com.belrezo.driver.model;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the runtime derives one from the class shape, so any change
 * to its members makes earlier serialized copies fail to deserialize with InvalidClassException.
 */
public class CarrierInfoBean implements Serializable {
    private String address;
    /**
     * areaCode, province, city, region and address are independent strings; nothing here checks
     * that they agree with each other.
     */
    private String areaCode;
    private String auditTime;
    /**
     * bankAccount, bankOfDeposit, openingBank and openingBankStr are each stored separately; in
     * particular, openingBankStr is not derived from openingBank.
     */
    private String bankAccount;
    private String bankOfDeposit;
    /**
     * The photo fields hold only strings; this class reads and loads nothing from them.
     */
    private String businessLicensePhoto;
    private String carrierId;
    private String carrierName;
    private String carrierNo;
    private String city;
    /**
     * contacts with contactsPhone and legalPersonName with legalPersonPhone are two separate
     * pairs; setting one pair never fills the other.
     */
    private String contacts;
    private String contactsPhone;
    /**
     * Stored as given; no length or checksum check is applied to the number.
     */
    private String identityCardNum;
    private String identityCardPhotoBack;
    private String identityCardPhotoFront;
    private String legalPersonName;
    private String legalPersonPhone;
    private String openingBank;
    private String openingBankStr;
    private String province;
    /**
     * reason is kept separately from state; setting state does not clear it or require it.
     */
    private String reason;
    private String region;
    /**
     * auditTime and registTime are free-form strings, so any ordering or parsing of them is left
     * to the caller.
     */
    private String registTime;
    private String roadTransportPermitNum;
    private String roadTransportPermitPhoto;
    /**
     * type is a String here while state is an int, so type must be compared with equals and state
     * with ==.
     */
    private String type;
    private String uscc;
    /**
     * Primitive int, so 0 means both never set and an explicit 0.
     */
    private int state;

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public String getBusinessLicensePhoto() {
        return businessLicensePhoto;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public String getCity() {
        return city;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getIdentityCardNum() {
        return identityCardNum;
    }

    public String getIdentityCardPhotoBack() {
        return identityCardPhotoBack;
    }

    public String getIdentityCardPhotoFront() {
        return identityCardPhotoFront;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getOpeningBankStr() {
        return openingBankStr;
    }

    public String getProvince() {
        return province;
    }

    public String getReason() {
        return reason;
    }

    public String getRegion() {
        return region;
    }

    public String getRegistTime() {
        return registTime;
    }

    public String getRoadTransportPermitNum() {
        return roadTransportPermitNum;
    }

    public String getRoadTransportPermitPhoto() {
        return roadTransportPermitPhoto;
    }

    public String getType() {
        return type;
    }

    public String getUscc() {
        return uscc;
    }

    /**
     * Returns the raw int; no named states are defined in this class.
     */
    public int getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setBusinessLicensePhoto(String businessLicensePhoto) {
        this.businessLicensePhoto = businessLicensePhoto;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setIdentityCardNum(String identityCardNum) {
        this.identityCardNum = identityCardNum;
    }

    public void setIdentityCardPhotoBack(String identityCardPhotoBack) {
        this.identityCardPhotoBack = identityCardPhotoBack;
    }

    public void setIdentityCardPhotoFront(String identityCardPhotoFront) {
        this.identityCardPhotoFront = identityCardPhotoFront;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setOpeningBankStr(String openingBankStr) {
        this.openingBankStr = openingBankStr;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public void setRoadTransportPermitNum(String roadTransportPermitNum) {
        this.roadTransportPermitNum = roadTransportPermitNum;
    }

    public void setRoadTransportPermitPhoto(String roadTransportPermitPhoto) {
        this.roadTransportPermitPhoto = roadTransportPermitPhoto;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores uscc exactly as passed, with no format check.
     */
    public void setUscc(String uscc) {
        this.uscc = uscc;
    }

    /**
     * Any int is accepted; no allowed values or transitions are enforced.
     */
    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Holds one driver's profile and credential data as plain fields: personal details, carrier link,
 * address, bank data, identity card, qualification certificate and driver licence, plus three
 * state codes and four fill-in flags. Every member is a getter or setter that reads or writes one
 * field directly, with no validation, conversion or cross-field logic, so the caller decides what
 * values go together. The class extends BaseObservable for data binding and implements
 * Serializable so an instance can be written as a byte stream, but none of its setters raises a
 * change notification.
 */
package com.belrezo.driver.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * BaseObservable does not implement Serializable, so only the fields declared here are written. On
 * deserialization BaseObservable's no-arg constructor runs, so change callbacks registered on the
 * original object are not carried over. No serialVersionUID is declared, so the runtime computes
 * one from the class shape. Adding, removing or retyping a field therefore makes streams written
 * by an earlier build fail to deserialize.
 */
public class DriverInfoBean extends BaseObservable implements Serializable {

    private String driverId;
    private String driverName;
    private String phone;
    /**
     * Boxed, so it is null when no value was set; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer sex;
    /**
     * Held as text; nothing in this class parses it or checks its format.
     */
    private String birthday;
    private String carrierId;
    private String carrierName;
    private String allowCarType;
    /**
     * Province, city and region start as empty strings rather than null, so a new bean can be
     * concatenated or length-checked without a null check. Their setters still accept null and
     * will replace that default.
     */
    private String province = "";
    private String city = "";
    private String region = "";
    private String areaCode;
    private String address;

    /**
     * The photo fields hold strings, not image bytes; this class never loads, resolves or checks
     * them.
     */
    private String bankCardPhoto;
    private String openingBank;
    /**
     * Stored separately from openingBank; setting one never updates the other.
     */
    private String openingBankStr;
    private String bankOfDeposit;
    private String bankAccount;
    private String identityCardPhotoFront;
    private String identityCardPhotoBack;
    private String identityCardNum;
    /**
     * Each document's start and end dates are separate strings. No method here checks their order
     * or enforces a date format, so callers comparing them must parse both first.
     */
    private String identityCardDateStart;
    private String identityCardDateEnd;
    private String certificationAuthority;
    private String qualificationCertificatePhoto;
    private String qualificationCertificateNum;
    private String qualificationCertificateDateStart;
    private String qualificationCertificateDateEnd;
    private String driverLicensePhotoPrincipal;
    private String driverLicensePhotoSubordinate;
    private String driverLicenseNum;
    private String driverLicenseDateStart;
    private String driverLicenseDateEnd;
    private String reason;
    /**
     * The three state codes are primitive ints that read 0 when never set, so a real code of 0
     * cannot be told apart from a missing one. This class defines no constants or meanings for
     * their values.
     */
    private int driverLicenseState;
    private int qualificationCertificateState;
    private int state;

    /**
     * The four fill-in flags default to false and change only through their setters. They are not
     * derived from whether the bank, identity or certificate fields hold data, so a flag and the
     * fields it names can disagree unless the caller sets both.
     */
    private boolean fillInBank;
    private boolean fillInIdentity;
    private boolean fillInCertification;
    private boolean fillInQualificationCertificate;

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the boxed value as stored, which may be null; assigning it straight to an int would
     * throw.
     */
    public Integer getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getAllowCarType() {
        return allowCarType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAddress() {
        return address;
    }

    public String getBankCardPhoto() {
        return bankCardPhoto;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getOpeningBankStr() {
        return openingBankStr;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getIdentityCardPhotoFront() {
        return identityCardPhotoFront;
    }

    public String getIdentityCardPhotoBack() {
        return identityCardPhotoBack;
    }

    public String getIdentityCardNum() {
        return identityCardNum;
    }

    public String getIdentityCardDateStart() {
        return identityCardDateStart;
    }

    public String getIdentityCardDateEnd() {
        return identityCardDateEnd;
    }

    public String getCertificationAuthority() {
        return certificationAuthority;
    }

    public String getQualificationCertificatePhoto() {
        return qualificationCertificatePhoto;
    }

    public String getQualificationCertificateNum() {
        return qualificationCertificateNum;
    }

    public String getQualificationCertificateDateStart() {
        return qualificationCertificateDateStart;
    }

    public String getQualificationCertificateDateEnd() {
        return qualificationCertificateDateEnd;
    }

    public String getDriverLicensePhotoPrincipal() {
        return driverLicensePhotoPrincipal;
    }

    public String getDriverLicensePhotoSubordinate() {
        return driverLicensePhotoSubordinate;
    }

    public String getDriverLicenseNum() {
        return driverLicenseNum;
    }

    public String getDriverLicenseDateStart() {
        return driverLicenseDateStart;
    }

    public String getDriverLicenseDateEnd() {
        return driverLicenseDateEnd;
    }

    public String getReason() {
        return reason;
    }

    public int getDriverLicenseState() {
        return driverLicenseState;
    }

    public int getQualificationCertificateState() {
        return qualificationCertificateState;
    }

    public int getState() {
        return state;
    }

    public boolean isFillInBank() {
        return fillInBank;
    }

    public boolean isFillInIdentity() {
        return fillInIdentity;
    }

    public boolean isFillInCertification() {
        return fillInCertification;
    }

    public boolean isFillInQualificationCertificate() {
        return fillInQualificationCertificate;
    }

    /**
     * Like every setter in this class, this writes the field without calling notifyPropertyChanged
     * or notifyChange. A layout bound to this bean therefore does not refresh from the change
     * alone.
     */
    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setAllowCarType(String allowCarType) {
        this.allowCarType = allowCarType;
    }

    /**
     * Passing null here replaces the empty-string default the field starts with, so later reads
     * can return null.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        this.bankCardPhoto = bankCardPhoto;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setOpeningBankStr(String openingBankStr) {
        this.openingBankStr = openingBankStr;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setIdentityCardPhotoFront(String identityCardPhotoFront) {
        this.identityCardPhotoFront = identityCardPhotoFront;
    }

    public void setIdentityCardPhotoBack(String identityCardPhotoBack) {
        this.identityCardPhotoBack = identityCardPhotoBack;
    }

    public void setIdentityCardNum(String identityCardNum) {
        this.identityCardNum = identityCardNum;
    }

    public void setIdentityCardDateStart(String identityCardDateStart) {
        this.identityCardDateStart = identityCardDateStart;
    }

    public void setIdentityCardDateEnd(String identityCardDateEnd) {
        this.identityCardDateEnd = identityCardDateEnd;
    }

    public void setCertificationAuthority(String certificationAuthority) {
        this.certificationAuthority = certificationAuthority;
    }

    public void setQualificationCertificatePhoto(String qualificationCertificatePhoto) {
        this.qualificationCertificatePhoto = qualificationCertificatePhoto;
    }

    public void setQualificationCertificateNum(String qualificationCertificateNum) {
        this.qualificationCertificateNum = qualificationCertificateNum;
    }

    public void setQualificationCertificateDateStart(String qualificationCertificateDateStart) {
        this.qualificationCertificateDateStart = qualificationCertificateDateStart;
    }

    public void setQualificationCertificateDateEnd(String qualificationCertificateDateEnd) {
        this.qualificationCertificateDateEnd = qualificationCertificateDateEnd;
    }

    public void setDriverLicensePhotoPrincipal(String driverLicensePhotoPrincipal) {
        this.driverLicensePhotoPrincipal = driverLicensePhotoPrincipal;
    }

    public void setDriverLicensePhotoSubordinate(String driverLicensePhotoSubordinate) {
        this.driverLicensePhotoSubordinate = driverLicensePhotoSubordinate;
    }

    public void setDriverLicenseNum(String driverLicenseNum) {
        this.driverLicenseNum = driverLicenseNum;
    }

    public void setDriverLicenseDateStart(String driverLicenseDateStart) {
        this.driverLicenseDateStart = driverLicenseDateStart;
    }

    public void setDriverLicenseDateEnd(String driverLicenseDateEnd) {
        this.driverLicenseDateEnd = driverLicenseDateEnd;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDriverLicenseState(int driverLicenseState) {
        this.driverLicenseState = driverLicenseState;
    }

    public void setQualificationCertificateState(int qualificationCertificateState) {
        this.qualificationCertificateState = qualificationCertificateState;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setFillInBank(boolean fillInBank) {
        this.fillInBank = fillInBank;
    }

    public void setFillInIdentity(boolean fillInIdentity) {
        this.fillInIdentity = fillInIdentity;
    }

    public void setFillInCertification(boolean fillInCertification) {
        this.fillInCertification = fillInCertification;
    }

    public void setFillInQualificationCertificate(boolean fillInQualificationCertificate) {
        this.fillInQualificationCertificate = fillInQualificationCertificate;
    }
}

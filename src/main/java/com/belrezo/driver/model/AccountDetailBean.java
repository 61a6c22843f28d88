/*
 * Holds one account record as ten independent text values that are filled through setters and read
 * back through getters, with no validation, parsing or links between fields. Every field starts
 * null until set, and each setter simply replaces the stored reference.
 */
package com.belrezo.driver.model;

public class AccountDetailBean {

    /**
     * Kept as text, so any sum or comparison of amounts must parse it first; a null or non-numeric
     * value is passed through unchanged.
     */
    private String amount;
    private String carrierName;
    /**
     * createTime and payTime are separate strings; nothing here checks their format or that one
     * comes before the other.
     */
    private String createTime;
    private String payTime;
    private String payVoucher;
    private String payer;
    private String paymentmeans;
    /**
     * serialNumber and settleNo are stored independently, and neither is derived from the other.
     */
    private String serialNumber;
    private String settleNo;
    private String shipperName;

    public String getAmount() {
        return amount;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayVoucher() {
        return payVoucher;
    }

    public String getPayer() {
        return payer;
    }

    public String getPaymentmeans() {
        return paymentmeans;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSettleNo() {
        return settleNo;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayVoucher(String payVoucher) {
        this.payVoucher = payVoucher;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setPaymentmeans(String paymentmeans) {
        this.paymentmeans = paymentmeans;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSettleNo(String settleNo) {
        this.settleNo = settleNo;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }
}

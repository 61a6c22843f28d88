/*
 * Holds one settlement record as plain fields, each with a getter and setter. Identifiers, party
 * names, counts, money amounts, payment details and times are strings, and only the state is an
 * int. No method parses, checks or derives anything, so every value reads back exactly as it was
 * last set.
 */
package com.belrezo.driver.model;

public class SettlementBean {

    private String settleNo;
    private String settleId;
    private String carrierName;
    private String createTime;
    private String shipperName;
    private String settleCount;
    private String totalAmount;
    /**
     * Total, paid and unpaid amounts are three independent strings. Setting totalAmount to
     * "100.00" and paidAmount to "40.00" leaves unpaidAmount at whatever was last stored, so any
     * arithmetic or consistency between them falls to the code that fills this object.
     */
    private String paidAmount;
    private String unpaidAmount;
    /**
     * A primitive int, so an object whose state was never set reports 0, which cannot be told
     * apart from an explicit 0.
     */
    private int state;
    private String paymentmeans;
    private String reason;
    private String payTime;

    public String getCarrierName() {
        return carrierName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymentmeans() {
        return paymentmeans;
    }

    public String getReason() {
        return reason;
    }

    public String getSettleCount() {
        return settleCount;
    }

    public String getSettleId() {
        return settleId;
    }

    public String getSettleNo() {
        return settleNo;
    }

    public String getShipperName() {
        return shipperName;
    }

    public int getState() {
        return state;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentmeans(String paymentmeans) {
        this.paymentmeans = paymentmeans;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSettleCount(String settleCount) {
        this.settleCount = settleCount;
    }

    public void setSettleId(String settleId) {
        this.settleId = settleId;
    }

    public void setSettleNo(String settleNo) {
        this.settleNo = settleNo;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }
}

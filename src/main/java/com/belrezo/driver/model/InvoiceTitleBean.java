/*
 * Mutable holder for the invoice title block. It holds the header, the taxpayer identification
 * number, the registered address and phone, the banks and the account, the recipient with their
 * phone and receiving address, and a remark. Every field is a String that is set and read
 * independently, with no format or presence checks.
 */
package com.belrezo.driver.model;

public class InvoiceTitleBean {
    /**
     * 银行账号
     */
    private String bankAccount;
    /**
     * 开户银行
     */
    private String bankOfDeposit;
    /**
     * 发票抬头
     */
    private String invoiceHeader;
    /**
     * 开户行
     */
    private String openingBank;
    /**
     * 收件地址
     */
    private String receivingAddress;
    /**
     * 收件人
     */
    private String recipient;
    /**
     * 收件人手机号码
     */
    private String recipientPhone;
    /**
     * 注册地址
     */
    private String registAddress;
    /**
     * 注册电话
     */
    private String registPhone;
    /**
     * 备注
     */
    private String remark;
    /**
     * 纳税人识别号
     */
    private String tin;

    public String getBankAccount() {
        return bankAccount;
    }

    /**
     * bankOfDeposit and openingBank are separate fields with separate setters, and nothing copies
     * one into the other. A caller reading only one may see null when only the other was filled.
     */
    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getRegistAddress() {
        return registAddress;
    }

    public String getRegistPhone() {
        return registPhone;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the taxpayer identification number exactly as stored; no length or character check
     * is made here.
     */
    public String getTin() {
        return tin;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    /**
     * The phone is stored as text, so leading zeros or a plus sign survive unchanged.
     */
    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public void setRegistAddress(String registAddress) {
        this.registAddress = registAddress;
    }

    public void setRegistPhone(String registPhone) {
        this.registPhone = registPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }
}

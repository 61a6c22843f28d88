/*
 * Mutable holder for one invoice entry under an invoicing record: its state, its amounts, date,
 * code and number, and the invoicing id it belongs to. Getters and setters read and replace single
 * fields with no checks.
 */
package com.belrezo.driver.model;

public class InvoiceInfoBean {
    /**
     * 0:未开票，1：已开票
     */
    private Long state;

    /**
     * 交票金额
     */
    private String amount;
    /**
     * 税额
     */
    private String receipt;
    /**
     * 不含税金额
     */
    private String invoiceAmount;
    /**
     * 开票日期
     */
    private String invoiceTime;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 含税金额
     */
    private String taxableAmount;
    /**
     * 开票ID
     */
    private Long invoicingId;

    public String getAmount() {
        return amount;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    /**
     * The id is a boxed Long here, while InvoiceBean keeps its invoicingId as a String, so
     * matching the two needs a conversion.
     */
    public Long getInvoicingId() {
        return invoicingId;
    }

    public String getReceipt() {
        return receipt;
    }

    /**
     * The state is a boxed Long, so an unset entry returns null rather than 0. Callers comparing
     * it with 0 or 1 must handle null first.
     */
    public Long getState() {
        return state;
    }

    /**
     * All amounts are plain strings, and nothing here checks them against one another.
     */
    public String getTaxableAmount() {
        return taxableAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setInvoicingId(Long invoicingId) {
        this.invoicingId = invoicingId;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setState(Long state) {
        this.state = state;
    }

    public void setTaxableAmount(String taxableAmount) {
        this.taxableAmount = taxableAmount;
    }
}

/*
 * Mutable holder for one invoicing record: the application fields, the invoiced and uninvoiced
 * totals, the list of invoice entries and the invoice title. The application fields are the
 * amount, the invoicing number, the parties, the date, the reason, the type and the ids of the
 * covered transport plans or road waybills. Each getter returns the field as stored and each
 * setter replaces it, with no validation and no conversion between fields. Amounts therefore stay
 * as text, and lists and nested beans are shared by reference with whoever set them. The per-entry
 * detail is held in InvoiceInfoBean and the title data in InvoiceTitleBean.
 */
package com.belrezo.driver.model;

import java.util.List;

/**
 * Every field starts at its Java default: reference fields are null, and the two int fields, state
 * and type, are 0. An instance filled only partly from an application request therefore still
 * reports a value for those two.
 */
public class InvoiceBean {
    /**
     * 运输费用，开票申请时传
     */
    private String totalAmount;
    /**
     * 开票单号，开票申请时传
     */
    private String invoicingNo;
    /**
     * 开票申请时传
     */
    private String carrierName;
    /**
     * 开票申请时传
     */
    private String shipperName;
    /**
     * 申请日期，开票申请时传
     */
    private String applicationTime;
    /**
     * 运输计划或道路运输单id集合，开票申请时传
     */
    private List<String> ids;
    /**
     *运输计划或道路运输单号id集合，开票申请时传
     */
    private List<String> expIds;
    /**
     * 开票ID
     */
    private String invoicingId;
    /**
     * 开票次数
     */
    private String invoicingCount;
    /**
     *开票申请时传，0:未填写开票申请，1：已填写开票申请，2：开票已驳回，待修改或重新申请，5:开票成功,9:开票完成
     */
    private int state;
    /**
     * 申请事由，开票申请时传
     */
    private String reason;
    /**
     * 开票完成时间
     */
    private String invoicedCompletionTime;
    /**
     * 已开票金额（含税）
     */
    private String invoicedAmount;
    /**
     * 已开票金额不含税
     */
    private String invoicedExcludeTaxAmount;
    /**
     * 已开票金额税额
     */
    private String invoicedTaxAmount;
    /**
     * 待开票金额
     */
    private String uninvoicedAmount;
    /**
     * 类型0:运输计划，1：道路运输单，开票申请时传
     */
    private int type;
    /**
     * 发票信息
     */
    private List<InvoiceInfoBean> invoiceInfo;
    /**
     * 交票时间
     */
    private String invoicedTime;

    /**
     * 发票抬头信息
     */
    private InvoiceTitleBean invoiceTitle;

    public String getApplicationTime() {
        return applicationTime;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public List<String> getExpIds() {
        return expIds;
    }

    /**
     * Returns the same list object that was given to setIds, so edits made through either
     * reference are visible through the other; it is null until setIds is called.
     */
    public List<String> getIds() {
        return ids;
    }

    public List<InvoiceInfoBean> getInvoiceInfo() {
        return invoiceInfo;
    }

    public InvoiceTitleBean getInvoiceTitle() {
        return invoiceTitle;
    }

    /**
     * Returns the amount as the stored text; no arithmetic links this value to
     * invoicedExcludeTaxAmount or invoicedTaxAmount, so parsing and cross-checking are left to
     * callers.
     */
    public String getInvoicedAmount() {
        return invoicedAmount;
    }

    public String getInvoicedCompletionTime() {
        return invoicedCompletionTime;
    }

    public String getInvoicedExcludeTaxAmount() {
        return invoicedExcludeTaxAmount;
    }

    public String getInvoicedTaxAmount() {
        return invoicedTaxAmount;
    }

    public String getInvoicedTime() {
        return invoicedTime;
    }

    /**
     * The count is kept as text, not a number, so comparing or incrementing it needs parsing
     * first.
     */
    public String getInvoicingCount() {
        return invoicingCount;
    }

    public String getInvoicingId() {
        return invoicingId;
    }

    public String getInvoicingNo() {
        return invoicingNo;
    }

    public String getReason() {
        return reason;
    }

    public String getShipperName() {
        return shipperName;
    }

    /**
     * Returns 0 for a bean whose state was never set, which the field comment lists as the
     * not-yet-applied value.
     */
    public int getState() {
        return state;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Like getState, this reads 0 when unset, which the field comment assigns to a transport plan.
     */
    public int getType() {
        return type;
    }

    public String getUninvoicedAmount() {
        return uninvoicedAmount;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setExpIds(List<String> expIds) {
        this.expIds = expIds;
    }

    /**
     * Stores the caller's list without copying. ids and expIds are set independently, and nothing
     * keeps their lengths in step.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setInvoiceInfo(List<InvoiceInfoBean> invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public void setInvoiceTitle(InvoiceTitleBean invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoicedAmount(String invoicedAmount) {
        this.invoicedAmount = invoicedAmount;
    }

    public void setInvoicedCompletionTime(String invoicedCompletionTime) {
        this.invoicedCompletionTime = invoicedCompletionTime;
    }

    public void setInvoicedExcludeTaxAmount(String invoicedExcludeTaxAmount) {
        this.invoicedExcludeTaxAmount = invoicedExcludeTaxAmount;
    }

    public void setInvoicedTaxAmount(String invoicedTaxAmount) {
        this.invoicedTaxAmount = invoicedTaxAmount;
    }

    public void setInvoicedTime(String invoicedTime) {
        this.invoicedTime = invoicedTime;
    }

    public void setInvoicingCount(String invoicingCount) {
        this.invoicingCount = invoicingCount;
    }

    public void setInvoicingId(String invoicingId) {
        this.invoicingId = invoicingId;
    }

    public void setInvoicingNo(String invoicingNo) {
        this.invoicingNo = invoicingNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    /**
     * Accepts any int; values outside those listed in the field comment are stored unchanged.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUninvoicedAmount(String uninvoicedAmount) {
        this.uninvoicedAmount = uninvoicedAmount;
    }
}

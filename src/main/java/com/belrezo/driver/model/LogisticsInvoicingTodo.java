/*
 * Mutable pending-item entry for an invoicing record: its id, number, shipper name, state and
 * total amount.
 */
package com.belrezo.driver.model;

import java.math.BigDecimal;

public class LogisticsInvoicingTodo {
    private Long invoicingId;
    private String invoicingNo;
    private String shipperName;
    /**
     * 0,未申请，1：已申请，2：审核未通过
     */
    private Integer state;
    /**
     * Unlike InvoiceBean, which keeps its total as a String, this total is a BigDecimal, so it can
     * be added or compared without parsing and keeps its scale.
     */
    private BigDecimal totalAmount;

    public Long getInvoicingId() {
        return invoicingId;
    }

    public String getInvoicingNo() {
        return invoicingNo;
    }

    public String getShipperName() {
        return shipperName;
    }

    /**
     * A boxed Integer, so an entry without a state returns null, which is distinct from 0.
     */
    public Integer getState() {
        return state;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setInvoicingId(Long invoicingId) {
        this.invoicingId = invoicingId;
    }

    public void setInvoicingNo(String invoicingNo) {
        this.invoicingNo = invoicingNo;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}

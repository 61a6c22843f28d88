/*
 * Mutable pending-item entry for a carrier: its id, name, number and a type code, each read and
 * replaced by plain accessors.
 */
package com.belrezo.driver.model;

public class LogisticsCarrierTodo {
    private Long carrierId;
    private String carrierName;
    private String carrierNo;
    /**
     * A boxed Integer, so an entry without a type holds null; the meaning of each code is not
     * defined here.
     */
    private Integer type;

    public Long getCarrierId() {
        return carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public Integer getType() {
        return type;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

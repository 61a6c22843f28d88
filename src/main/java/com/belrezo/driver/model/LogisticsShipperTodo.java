/*
 * Mutable pending-item entry for a shipper: its id, name, number and a type code, matching
 * LogisticsCarrierTodo field for field.
 */
package com.belrezo.driver.model;

public class LogisticsShipperTodo {
    private Long shipperId;
    private String shipperName;
    private String shipperNo;
    /**
     * A boxed Integer, null when unset; the codes are not defined here.
     */
    private Integer type;

    public Long getShipperId() {
        return shipperId;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperNo() {
        return shipperNo;
    }

    public Integer getType() {
        return type;
    }

    public void setShipperId(Long shipperId) {
        this.shipperId = shipperId;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperNo(String shipperNo) {
        this.shipperNo = shipperNo;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

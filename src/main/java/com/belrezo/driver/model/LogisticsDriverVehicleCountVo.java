/*
 * Holds two pending-review counts, one for drivers and one for vehicles, read and set
 * independently.
 */
package com.belrezo.driver.model;

public class LogisticsDriverVehicleCountVo {
    /**
     * 司机待审核数
     */
    private Integer driverCount;
    /**
     * 车辆待审核数
     */
    private Integer vehicleCount;

    /**
     * The count is boxed, so a count that was never set reads null rather than 0.
     */
    public Integer getDriverCount() {
        return driverCount;
    }

    public Integer getVehicleCount() {
        return vehicleCount;
    }

    public void setDriverCount(Integer driverCount) {
        this.driverCount = driverCount;
    }

    public void setVehicleCount(Integer vehicleCount) {
        this.vehicleCount = vehicleCount;
    }
}

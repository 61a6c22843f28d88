/*
 * Holds one driver to-do entry in three fields with plain accessors and no logic.
 */
package com.belrezo.driver.model;

/**
 * Driver to-do entry. driverId is a Long wrapper and may be null.
 */
public class LogisticsDriverTodo {
    private Long driverId;
    private String driverName;
    /**
     * updateTime is also a wrapper, so an unset updateTime is null and unboxing it throws.
     */
    private Integer updateTime;

    public Long getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public Integer getUpdateTime() {
        return updateTime;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setUpdateTime(Integer updateTime) {
        this.updateTime = updateTime;
    }
}

/*
 * Holds one driver-and-truck row of a plan assignment in plain fields with accessors and no
 * checks.
 */
package com.belrezo.driver.model;

/**
 * One driver/truck row of a plan assignment. completeAssign "1" on the first row closes the plan.
 */
public class AssignDriverBean {
    private String planId;
    private String driverId;
    private String driverName;
    /**
     * vehicleId is the only numeric field. As a Long wrapper it stays null when unset, and
     * unboxing it then throws.
     */
    private Long vehicleId;
    private String vName;
    /**
     * Tonnage and arrival time are kept as text; nothing here parses or validates them.
     */
    private String predictTons;
    private String arrivalTime;
    private String completeAssign;

    public String getPlanId() {
        return planId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public String getvName() {
        return vName;
    }

    public String getPredictTons() {
        return predictTons;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCompleteAssign() {
        return completeAssign;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setvName(String vName) {
        this.vName = vName;
    }

    public void setPredictTons(String predictTons) {
        this.predictTons = predictTons;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCompleteAssign(String completeAssign) {
        this.completeAssign = completeAssign;
    }
}

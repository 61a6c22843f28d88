/*
 * Mutable pending-item entry for a road waybill: its id, number, state and update time, and the
 * driver and carrier ids.
 */
package com.belrezo.driver.model;

public class LogisticsRoadTodo {

    private Long roadId;
    /**
     * 道路运输单号
     */
    private String roadNo;
    /**
     * 运单状态  -1:已取消  0:待接单   1:待收货  2:配送中  3:交货中  4:待回单  5:已完成
     */
    private Integer state;
    /**
     * 更新时间
     */
    private Integer updateTime;
    /**
     * 运输司机(id)
     */
    private Long driverId;
    /**
     * 承运人(id)
     */
    private Long carrierId;

    public Long getCarrierId() {
        return carrierId;
    }

    public Long getDriverId() {
        return driverId;
    }

    public Long getRoadId() {
        return roadId;
    }

    public String getRoadNo() {
        return roadNo;
    }

    /**
     * Returns the code as set, or null when unset. The listed range of -1 to 5 is not enforced, so
     * setState stores any Integer.
     */
    public Integer getState() {
        return state;
    }

    /**
     * The time is stored as a boxed 32-bit Integer rather than a date type, as in
     * LogisticsPlanAssignTodo.
     */
    public Integer getUpdateTime() {
        return updateTime;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public void setRoadId(Long roadId) {
        this.roadId = roadId;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUpdateTime(Integer updateTime) {
        this.updateTime = updateTime;
    }
}

/*
 * Aggregate of the pending work that is shown together. It holds the pending-review counts, the
 * driver registrations awaiting review, the road waybills awaiting handling and the plans awaiting
 * assignment. Each part is set and read on its own, so any of them may be null while the others
 * are filled.
 */
package com.belrezo.driver.model;

import java.util.List;

public class LogisticsToDo {
    /**
     * 司机车辆待审核数
     */
    private LogisticsDriverVehicleCountVo logisticsDriverVehicleCountVo;
    /**
     * 司机注册待审核列表
     */
    private List<LogisticsDriverTodo> drivers;
    /**
     * 道路运输单待处理列表
     */
    private List<LogisticsRoadTodo> roads;
    /**
     * 运力分配运输计划待处理列表
     */
    private List<LogisticsPlanAssignTodo> planAssigns;

    /**
     * Returns the list object passed to setDrivers, not a copy, so changes made through either
     * reference show in both.
     */
    public List<LogisticsDriverTodo> getDrivers() {
        return drivers;
    }

    public LogisticsDriverVehicleCountVo getLogisticsDriverVehicleCountVo() {
        return logisticsDriverVehicleCountVo;
    }

    public List<LogisticsPlanAssignTodo> getPlanAssigns() {
        return planAssigns;
    }

    public List<LogisticsRoadTodo> getRoads() {
        return roads;
    }

    public void setDrivers(List<LogisticsDriverTodo> drivers) {
        this.drivers = drivers;
    }

    public void setLogisticsDriverVehicleCountVo(LogisticsDriverVehicleCountVo logisticsDriverVehicleCountVo) {
        this.logisticsDriverVehicleCountVo = logisticsDriverVehicleCountVo;
    }

    public void setPlanAssigns(List<LogisticsPlanAssignTodo> planAssigns) {
        this.planAssigns = planAssigns;
    }

    public void setRoads(List<LogisticsRoadTodo> roads) {
        this.roads = roads;
    }
}

/*
 * Mutable entry for a transport plan awaiting capacity assignment: the plan id, the plan number
 * and an update time.
 */
package com.belrezo.driver.model;

public class LogisticsPlanAssignTodo {
    private Long planId;
    private String planNo;
    /**
     * The time is a 32-bit Integer, not a date type, so callers must interpret it themselves.
     */
    private Integer updateTime;

    public Long getPlanId() {
        return planId;
    }

    public String getPlanNo() {
        return planNo;
    }

    public Integer getUpdateTime() {
        return updateTime;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public void setUpdateTime(Integer updateTime) {
        this.updateTime = updateTime;
    }
}

/*
 * Mutable pair of a transport plan id and its plan number, with plain accessors and no checks.
 */
package com.belrezo.driver.model;

public class LogisticsPlanTodo {
    private Long planId;
    private String planNo;

    public Long getPlanId() {
        return planId;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }
}

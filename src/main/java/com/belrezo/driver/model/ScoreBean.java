/*
 * Holds two rating values, transport efficiency and service attitude, both stored as Strings, so
 * any numeric use requires parsing.
 */
package com.belrezo.driver.model;

public class ScoreBean {
    /**
     * 运输效率评价
     */
    private String efficiency;
    /**
     * 服务态度评价
     */
    private String satisfy;

    public String getEfficiency() {
        return efficiency;
    }

    public String getSatisfy() {
        return satisfy;
    }

    public void setEfficiency(String efficiency) {
        this.efficiency = efficiency;
    }

    public void setSatisfy(String satisfy) {
        this.satisfy = satisfy;
    }
}

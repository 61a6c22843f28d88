/*
 * Records one sign-in point: boxed coordinates, a road number, the sign address and the arrival
 * time, each with a plain getter and setter.
 */
package com.belrezo.driver.model;

public class SignBean {
    /**
     * lat and lng are boxed Doubles, so an unset coordinate reads as null, and unboxing it into a
     * double throws NullPointerException.
     */
    private Double lat;
    private Double lng;
    private String roadNo;
    private String signAddr;
    private String arrivalTime;

    public String getArrivalTime() {
        return arrivalTime;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getRoadNo() {
        return roadNo;
    }

    public String getSignAddr() {
        return signAddr;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    public void setSignAddr(String signAddr) {
        this.signAddr = signAddr;
    }
}

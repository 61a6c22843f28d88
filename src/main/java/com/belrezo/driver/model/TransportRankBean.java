/*
 * Holds one row of a driver ranking: the driver's id, name and phone, rank, road count and
 * transported tons, with a getter and setter each.
 */
package com.belrezo.driver.model;

public class TransportRankBean {

    /**
     * driverId is a primitive int here, whereas TruckInfoBean keeps its driverId as a String, so
     * comparing the two needs a conversion.
     */
    private int driverId;
    private String driverName;
    private String phone;
    /**
     * Rank, road count and tons are strings, so sorting by them as text puts "10" before "9".
     */
    private String driverRank;
    private String roadCount;
    private String transTons;

    public int getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverRank() {
        return driverRank;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoadCount() {
        return roadCount;
    }

    public String getTransTons() {
        return transTons;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverRank(String driverRank) {
        this.driverRank = driverRank;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoadCount(String roadCount) {
        this.roadCount = roadCount;
    }

    public void setTransTons(String transTons) {
        this.transTons = transTons;
    }
}

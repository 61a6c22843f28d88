/*
 * Describes one station as a serializable record of name, contact, phone, coordinates, detail
 * address, id and load time, with a getter and setter per field and no logic of its own.
 */
package com.belrezo.driver.model;

import java.io.Serializable;

public class StationBean implements Serializable {

    private String stationName;
    private String contact;
    private String phone;
    /**
     * Coordinates are primitive doubles, unlike the boxed Doubles in SignBean, so a station
     * without them reads (0.0, 0.0) and never null.
     */
    private double lat;
    private double lng;
    private String detailAddress;
    private String stationId;
    /**
     * loadTime is free text; nothing here parses or checks it, so its format is whatever the
     * setter received.
     */
    private String loadTime;

    public String getContact() {
        return contact;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}

/*
 * Holds one coordinate pair as two strings, kept exactly as set, with no parsing or range check.
 */
package com.belrezo.driver.model;

/**
 * Latitude and longitude as strings.
 */
public class LatLngBean {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}

package com.amap.api.maps.model;

// Stand-in for the AMap SDK's LatLng (com.amap.api.maps.model; the served map SDK draws natively and calls its servers).
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

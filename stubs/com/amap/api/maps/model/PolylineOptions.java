package com.amap.api.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the AMap SDK's PolylineOptions (com.amap.api.maps.model).
public class PolylineOptions {

    private List<LatLng> points = new ArrayList<>();
    private int color = Color.BLACK;

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }
}

package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

// Stand-in for the AMap SDK's CameraUpdate (com.amap.api.maps): the area to show and the padding around it in pixels.
public class CameraUpdate {

    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }
}

package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

// Stand-in for the AMap SDK's CameraUpdateFactory (com.amap.api.maps).
public class CameraUpdateFactory {

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}

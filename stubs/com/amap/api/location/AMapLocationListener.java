package com.amap.api.location;

// Stand-in for the AMap location SDK's AMapLocationListener (com.amap.api.location; the served SDK calls its servers).
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

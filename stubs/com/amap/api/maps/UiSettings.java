package com.amap.api.maps;

// Stand-in for the AMap SDK's UiSettings (com.amap.api.maps): the stand-in map has no controls or gestures to switch.
public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }
}

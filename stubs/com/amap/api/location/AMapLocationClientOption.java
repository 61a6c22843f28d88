package com.amap.api.location;

// Stand-in for the AMap location SDK's AMapLocationClientOption (com.amap.api.location): the stand-in client reads the
// device's last fix in every mode.
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }
}

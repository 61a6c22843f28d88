package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location; the served SDK calls its servers): while
// started, reports the platform's newest last known fix (GPS, network or passive provider) every two seconds, with the
// address the platform Geocoder gives for it; without a fix or permission it reports a non-zero error code.
public class AMapLocationClient {

    private static final long INTERVAL_MS = 2000;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER};

    private final LocationManager manager;
    // Null where the platform has no geocoder.
    private final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    /**
     * This constructor throws nothing here; the SDK's constructor can throw, for example before
     * the app has reported privacy consent.
     */
    public AMapLocationClient(Context context) throws Exception {
        Context app = context.getApplicationContext();
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        geocoder = Geocoder.isPresent() ? new Geocoder(app) : null;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored here, so the client polls every two seconds in every mode; the SDK
     * applies the option's settings, such as its locating mode.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocation location = locate();
        handler.postDelayed(report, INTERVAL_MS);
        if (listener != null) listener.onLocationChanged(location);
    }

    private AMapLocation locate() {
        Location newest = null;
        try {
            for (String provider : PROVIDERS) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
            }
        } catch (SecurityException e) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
        }
        if (newest == null) return failure(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "no location fix");
        AMapLocation location = new AMapLocation(newest);
        location.setAddress(address(newest));
        return location;
    }

    private String address(Location fix) {
        if (geocoder == null) return "";
        try {
            List<Address> found = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found == null || found.isEmpty() || found.get(0).getMaxAddressLineIndex() < 0) return "";
            return found.get(0).getAddressLine(0);
        } catch (IOException e) {
            return "";
        }
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation(LocationManager.PASSIVE_PROVIDER);
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}

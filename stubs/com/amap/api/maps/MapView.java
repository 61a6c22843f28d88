package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

// Stand-in for the AMap SDK's MapView (com.amap.api.maps; the served SDK draws natively and calls its servers): no tiles;
// draws its AMap's lines and marker icons on a plain ground, fitted to the camera's bounds (or to all points before the
// camera is set).
public class MapView extends View {

    private static final int GROUND = 0xFFEAF0E6;
    private static final double MIN_SPAN = 0.01;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double midLat;
    private double midLng;
    private double scale;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle methods do nothing here; the SDK's MapView needs each lifecycle call
     * forwarded to it to create, pause, resume and free its native map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(GROUND);
        LatLngBounds area = area();
        if (area == null) return;
        int padding = map.getCameraUpdate() == null ? 0 : map.getCameraUpdate().getPadding();
        midLat = (area.southwest.latitude + area.northeast.latitude) / 2;
        midLng = (area.southwest.longitude + area.northeast.longitude) / 2;
        double latSpan = Math.max(area.northeast.latitude - area.southwest.latitude, MIN_SPAN);
        double lngSpan = Math.max(area.northeast.longitude - area.southwest.longitude, MIN_SPAN);
        // Degrees map to pixels linearly, with one scale for both axes, rather than through the
        // SDK's Mercator projection; e.g. a box 0.02° wide and 0.01° high in a 400×400 view with
        // no padding gives scale min(400/0.02, 400/0.01) = 20000 px per degree.
        scale = Math.min(Math.max(1, getWidth() - 2 * padding) / lngSpan, Math.max(1, getHeight() - 2 * padding) / latSpan);

        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * density);
        for (PolylineOptions line : map.getPolylines()) {
            Path path = new Path();
            for (LatLng p : line.getPoints()) {
                if (path.isEmpty()) path.moveTo(x(p), y(p));
                else path.lineTo(x(p), y(p));
            }
            paint.setColor(line.getColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (MarkerOptions marker : map.getMarkers()) {
            if (marker.getPosition() == null) continue;
            float x = x(marker.getPosition());
            float y = y(marker.getPosition());
            // A marker without an icon gets a plain red dot here; the SDK draws its default pin
            // image instead.
            if (marker.getIcon() == null) {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(x, y, 6 * density, paint);
                continue;
            }
            // The SDK's default anchor: the icon's bottom centre sits on the point.
            Bitmap icon = marker.getIcon().getBitmap();
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
        }
    }

    private LatLngBounds area() {
        if (map.getCameraUpdate() != null) return map.getCameraUpdate().getBounds();
        LatLngBounds.Builder builder = LatLngBounds.builder();
        boolean any = false;
        for (MarkerOptions marker : map.getMarkers()) {
            if (marker.getPosition() == null) continue;
            builder.include(marker.getPosition());
            any = true;
        }
        for (PolylineOptions line : map.getPolylines()) {
            for (LatLng p : line.getPoints()) {
                builder.include(p);
                any = true;
            }
        }
        return any ? builder.build() : null;
    }

    private float x(LatLng p) {
        return (float) (getWidth() / 2f + (p.longitude - midLng) * scale);
    }

    private float y(LatLng p) {
        return (float) (getHeight() / 2f - (p.latitude - midLat) * scale);
    }
}

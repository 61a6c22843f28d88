/*
 * Draws a waybill's route on an AMap map: load and unload stations as markers, and the recorded
 * GPS track as a polyline. onCreate attaches the MapView to the activity lifecycle, then initMap
 * sets up gestures and calls initView. initView reads the WaybillBean from the "data" extra,
 * requests the GPS logs from the view model, places the station markers and fits the camera to
 * them. The track arrives later through gpsLogsEvent, which initViewObservable observes, and is
 * drawn over the markers. The other overrides pass each lifecycle callback on to the MapView.
 */
package com.belrezo.driver.ui.lookTrajectory;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.GpsLogsBean;
import com.belrezo.driver.model.PointBean;
import com.belrezo.driver.model.StationBean;
import com.belrezo.driver.model.WaybillBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLookTrajectoryBinding;
import androidx.lifecycle.Observer;

/**
 * 查看轨迹
 */
public class LookTrajectoryActivity extends BaseActivity<ActivityLookTrajectoryBinding, LookTrajectoryViewModel> {

    private MapView mapView;
    private AMap aMap;
    private List<LatLng> startEndLatLng = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_look_trajectory;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = findViewById(R.id.mapview);
        // 此方法必须重写
        mapView.onCreate(savedInstanceState);
        // initMap calls mapView.getMap(), so it must come after mapView.onCreate; it also leads to
        // initView and the GPS request.
        initMap();
        viewModel.initToolbar();
    }

    /**
     * 设置地图四边
     */
    private void setMapBounds(List<LatLng> points) {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        for (LatLng p : points) {
            boundsBuilder.include(p);
        }
        LatLngBounds bounds = boundsBuilder.build();
        // 140 is the padding in pixels kept between the bounds and the map edges, so markers at
        // the outer edges are not drawn on the border.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 140));
    }

    /**
     * 添加装卸货标记
     */
    public void addMarker(StationBean stationBean, int loadOrUnload) {
        // The marker icon is a layout with the station name, rendered to a bitmap by
        // BitmapDescriptorFactory.fromView; it is inflated without a parent because it is never
        // attached to a window.
        View view = LayoutInflater.from(this).inflate(R.layout.item_map_marker, null);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvStationName = view.findViewById(R.id.tv_station_name);
        // Only 1 selects the load icon; any other value, such as the 2 used for unload stations,
        // selects the unload icon.
        ivIcon.setImageResource(loadOrUnload == 1 ? R.mipmap.ic_load : R.mipmap.ic_unload);
        tvStationName.setText(stationBean.getStationName());
        LatLng latLng = new LatLng(stationBean.getLat(), stationBean.getLng());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        aMap.addMarker(markerOptions);
    }

    /**
     * 初始化地图
     */
    public void initMap() {
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // All gestures are turned off first and then zoom and scroll are turned back on, so
        // rotation and tilt stay off while the map can still be panned and zoomed.
        aMap.getUiSettings().setAllGesturesEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        initView();
    }

    /**
     * 初始化界面
     */
    public void initView() {
        viewModel.initToolbar();
        Bundle bundle = getIntent().getExtras();
        WaybillBean data = (WaybillBean) bundle.getSerializable("data");
        // The GPS request is asynchronous; the track is drawn later by the gpsLogsEvent observer
        // and has no effect on the markers placed below.
        viewModel.getGpsLogs(data.getRoadNo());
        List<StationBean> loadStation = data.getLoadStation();
        // Each station adds a marker and a point to startEndLatLng, so the camera frame covers
        // every load and unload station but not the GPS track.
        for (StationBean stationBean : loadStation) {
            addMarker(stationBean, 1);
            startEndLatLng.add(new LatLng(stationBean.getLat(), stationBean.getLng()));
        }
        List<StationBean> unloadStation = data.getUnloadStation();
        for (StationBean stationBean : unloadStation) {
            addMarker(stationBean, 2);
            startEndLatLng.add(new LatLng(stationBean.getLat(), stationBean.getLng()));
        }
        setMapBounds(startEndLatLng);
    }

    @Override
    public void initViewObservable() {
        viewModel.gpsLogsEvent.observe(this, new Observer<List<GpsLogsBean>>() {
            @Override
            public void onChanged(List<GpsLogsBean> gpsLogsBeans) {
                List<LatLng> points = new ArrayList<>();
                for (GpsLogsBean gpsLogsBean : gpsLogsBeans) {
                    PointBean loc = gpsLogsBean.getLoc();
                    // loc holds longitude in x and latitude in y, so the values are swapped into
                    // LatLng's (latitude, longitude) order.
                    points.add(new LatLng(loc.getY(), loc.getX()));
                }
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.setPoints(points);
                // All GPS points go into a single polyline in one colour, added on top of the
                // existing markers.
                polylineOptions.color(Color.parseColor("#2072CB"));
                aMap.addPolyline(polylineOptions);
            }
        });
    }

    /**
     * 此方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView gets onDestroy after the activity, and the overrides below pass onResume,
        // onPause and onSaveInstanceState to it in the same way.
        mapView.onDestroy();
    }

    /**
     * 此方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 此方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 此方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}

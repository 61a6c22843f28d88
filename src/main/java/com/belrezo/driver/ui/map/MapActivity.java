/*
 * Shows a screen built around a map view and forwards each activity lifecycle call (create,
 * resume, pause, save state, destroy) to that view, while the view model only sets the toolbar
 * title.
 */
package com.belrezo.driver.ui.map;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.ActivityMapBinding;

public class MapActivity extends BaseActivity<ActivityMapBinding, MapViewModel> {

    @Override
    public void initData() {
        viewModel.initToolbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before super.onDestroy, whereas pause, resume and save-state
        // are forwarded after the super call.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_map;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }
}

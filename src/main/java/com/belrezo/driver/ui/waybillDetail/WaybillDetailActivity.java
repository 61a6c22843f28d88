/*
 * Shows one waybill's details. The waybill arrives serialized under "data" in the launching intent
 * and is placed into the view model's waybillEvent, whose road id the view model uses to fetch
 * full details. Two vertical lists show the load and unload stations, and their contents follow
 * the view model's loadStation and unloadStation LiveData. When a screen started for a result
 * comes back with RESULT_OK, the details are fetched again.
 */
package com.belrezo.driver.ui.waybillDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.WaybillBean;

import unnamed.StationAdapter;
import unnamed.WaybillDetailBinding;

public class WaybillDetailActivity extends BaseActivity<WaybillDetailBinding, WaybillDetailViewModel> {
    private StationAdapter startStationAdapter, endStationAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_waybill_detail;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        Bundle bundle = getIntent().getExtras();
        // Expects extras holding a WaybillBean under "data"; the view model's getWaybillDetail
        // reads its road id.
        WaybillBean data = (WaybillBean) bundle.getSerializable("data");
        viewModel.waybillEvent.setValue(data);
        binding.rvStartStation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        startStationAdapter = new StationAdapter(R.layout.item_station);
        // Both lists share one item layout and differ only by the station type given to each
        // adapter.
        startStationAdapter.setStationType(1);
        binding.rvStartStation.setAdapter(startStationAdapter);

        binding.rvEndStation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        endStationAdapter = new StationAdapter(R.layout.item_station);
        endStationAdapter.setStationType(2);
        binding.rvEndStation.setAdapter(endStationAdapter);

    }

    @Override
    public void initViewObservable() {
        // The view model posts either a one-station list or the full list, depending on its expand
        // flag, and each post replaces the adapter's data.
        viewModel.loadStation.observe(this, list -> startStationAdapter.setNewData(list));
        viewModel.unloadStation.observe(this, list -> endStationAdapter.setNewData(list));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any finished child screen returning OK triggers the
        // reload.
        if (resultCode != Activity.RESULT_OK)
            return;
        viewModel.getWaybillDetail();
        // Passes OK on to this screen's own caller so it can refresh as well.
        setResult(Activity.RESULT_OK);
    }
}

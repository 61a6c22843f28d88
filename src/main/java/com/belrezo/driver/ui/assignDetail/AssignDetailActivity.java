/*
 * Shows the details of one assignment. It reads the AssignBean passed in the "data" extra, gives
 * it to AssignDetailViewModel, and sets up two vertical station lists. The view model publishes
 * the load-station and unload-station lists through LiveData. The observers here push each list
 * into its own adapter, so the rows change whenever the view model switches between showing the
 * first station and showing all of them.
 */
package com.belrezo.driver.ui.assignDetail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.StationBean;

import java.util.List;

import unnamed.ActivityAssignDetailBinding;
import unnamed.StationAdapter;

public class AssignDetailActivity extends BaseActivity<ActivityAssignDetailBinding, AssignDetailViewModel> {
    private StationAdapter startStationAdapter;
    private StationAdapter endStationAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_assign_detail;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();

        // The calling screen must put a Serializable AssignBean under "data". The view model later
        // reads the plan id and shipper phone from this value.
        AssignBean assignBean = (AssignBean) getIntent().getExtras().getSerializable("data");

        viewModel.assignEvent.setValue(assignBean);

        binding.rvStartStation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        startStationAdapter = new StationAdapter(R.layout.item_station);
        // Both adapters use the same item layout, and the station type set here is the only thing
        // that tells them apart.
        startStationAdapter.setStationType(1);
        binding.rvStartStation.setAdapter(startStationAdapter);

        binding.rvEndStation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        endStationAdapter = new StationAdapter(R.layout.item_station);
        endStationAdapter.setStationType(2);
        binding.rvEndStation.setAdapter(endStationAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.loadStation.observe(this, new androidx.lifecycle.Observer<List<StationBean>>() {
            @Override
            public void onChanged(List<StationBean> stationBeans) {
                // Replaces all rows with the list the view model chose: either a one-element list
                // or the full station list.
                startStationAdapter.setNewData(stationBeans);
            }
        });

        viewModel.unloadStation.observe(this, new androidx.lifecycle.Observer<List<StationBean>>() {
            @Override
            public void onChanged(List<StationBean> stationBeans) {
                endStationAdapter.setNewData(stationBeans);
            }
        });
    }
}

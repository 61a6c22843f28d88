/*
 * Lists the driver's trucks and routes item actions. Detail, change and review open
 * RegisterTruckActivity with a "from" mode and the truck bean; unbind calls the view model
 * directly. Each list emission replaces the adapter's data. Clearing the search box, or receiving
 * a RefreshEvent through EventBus (enabled by registerEventBus), starts an auto-refresh. The
 * status filter's arrow icon depends on two things: whether the popup is open, and whether a
 * status other than index 0 is selected.
 */
package com.belrezo.driver.ui.truckManage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.TruckInfoBean;

import java.util.ArrayList;

import unnamed.ActivityTruckManageBinding;
import unnamed.RefreshEvent;
import unnamed.SimpleTextWatcher;
import unnamed.TruckAdapter;
import androidx.lifecycle.Observer;
import org.greenrobot.eventbus.Subscribe;

public class TruckManageActivity extends BaseActivity<ActivityTruckManageBinding, TruckManageViewModel> {
    public TruckAdapter truckAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_truck_manage;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        truckAdapter = new TruckAdapter(R.layout.item_truck, new ArrayList<>());
        // Each action except detail has two view ids, a text and the view behind it, and both map
        // to the same case.
        truckAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            TruckInfoBean bean = (TruckInfoBean) adapter.getData().get(position);
            // A new bundle is built for each click; the unbind case never uses it.
            Bundle bundle = new Bundle();
            switch (view1.getId()) {
                case R.id.cl_item://车辆详情
                    bundle.putString("title", getString(R.string.truck_detail));
                    // These "from" values must match the strings RegisterTruckActivity checks to
                    // set edit and review modes.
                    bundle.putString("from", "truckDetail");
                    bundle.putSerializable("data", bean);
                    startActivity(RegisterTruckActivity.class, bundle);
                    break;
                case R.id.tv_unbind://车辆解绑
                case R.id.view_unbind:
                    viewModel.unbindTruck(bean.getVehicleId());
                    break;
                case R.id.tv_change://车辆变更
                case R.id.view_change:
                    bundle.putString("title", getString(R.string.change_truck));
                    bundle.putString("from", "changeTruck");
                    bundle.putSerializable("data", bean);
                    startActivity(RegisterTruckActivity.class, bundle);
                    break;
                case R.id.tv_review://车辆复审
                case R.id.view_review:
                    bundle.putString("title", getString(R.string.vehicle_review));
                    bundle.putString("from", "vehicleReview");
                    bundle.putSerializable("data", bean);
                    startActivity(RegisterTruckActivity.class, bundle);
                    break;
            }

        });
        binding.recyclerView.setAdapter(truckAdapter);
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied search box triggers a reload, so typing alone never fetches.
                if (TextUtils.isEmpty(s.toString())){
                    binding.refreshLayout.autoRefresh();
                }
            }
        };
        binding.etSearch.addTextChangedListener(textWatcher);
    }

    @Override
    public void initViewObservable() {
        viewModel.truckList.observe(this, truckAdapter::setNewData);
        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);

        viewModel.isShowStatusPopup.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                int index = viewModel.statusPosition.getValue();
                // Four cases: index 0 and open gives ic_up, index 0 and closed gives ic_down, a
                // nonzero index and open gives ic_up_primary, and a nonzero index and closed gives
                // ic_down_primary.
                int drawableId = index == 0 && Boolean.TRUE.equals(viewModel.isShowStatusPopup.getValue()) ? R.drawable.ic_up :
                        index == 0 && Boolean.FALSE.equals(viewModel.isShowStatusPopup.getValue()) ? R.drawable.ic_down :
                                index != 0 && Boolean.TRUE.equals(viewModel.isShowStatusPopup.getValue()) ? R.drawable.ic_up_primary : R.drawable.ic_down_primary;
                binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(drawableId), null);
            }
        });
    }

    @Subscribe
    public void refreshTruckList(RefreshEvent event) {
        // BindTruckViewModel and RegisterShortTruckViewModel post RefreshEvent after success, so a
        // new truck shows up here on return.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true lets this activity receive the RefreshEvent handled by refreshTruckList.
        return true;
    }
}

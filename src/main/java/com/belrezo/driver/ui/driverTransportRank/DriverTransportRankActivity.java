/*
 * Sets up the driver transport ranking screen. It reads the cached user type into the view model,
 * attaches a vertical list adapter, and shows the driver's own rank section only for drivers. Each
 * page of ranking entries that the view model publishes either replaces or extends the list,
 * depending on the view model's page number.
 */
package com.belrezo.driver.ui.driverTransportRank;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.TransportRankBean;
import com.belrezo.driver.model.UserType;

import java.util.List;

import unnamed.ObjectCacheUtils;
import unnamed.TransportRankAdapter;
import unnamed.DriverTransportRankBaseBinding;
import androidx.lifecycle.Observer;

public class DriverTransportRankActivity extends BaseActivity<DriverTransportRankBaseBinding, DriverTransportRankViewModel> {

    private TransportRankAdapter driverTransportRankAdapter;

    @Override

    public void initData() {
        viewModel.initToolbar();
        // This cached value decides two things: whether the driver section is visible, and, inside
        // the view model, whether the driver's own rank is requested.
        String userType = ObjectCacheUtils.getString("userType");
        viewModel.userType.setValue(userType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        driverTransportRankAdapter = new TransportRankAdapter(R.layout.item_driver_transport_rank);
        binding.recyclerView.setAdapter(driverTransportRankAdapter);

        // Only drivers see their own rank section
        if (userType.equals(UserType.driver.name())) {
            binding.driverLayout.setVisibility(View.VISIBLE);
        } else {
            binding.driverLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {

        viewModel.transportRankEvent.observe(this, new Observer<List<TransportRankBean>>() {

            @Override
            public void onChanged(List<TransportRankBean> transportRankBeanList) {
                // Page 1 means a refresh, because onRefresh resets pageNo to 1, so the list is
                // replaced. Any higher page was advanced by onLoadMore and is appended. For
                // example, after two load-mores pageNo is 3, and the 20 new rows go after the
                // existing 40.
                if (viewModel.pageNo == 1) {
                    driverTransportRankAdapter.setNewData(transportRankBeanList);
                } else {
                    driverTransportRankAdapter.addData(transportRankBeanList);
                }
            }
        });
        // Unlike EvalActivity, this screen does not observe the view model's finish events itself;
        // it hands the view model and the refresh layout to the base-class helper.
        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_driver_transport_rank;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

}

/*
 * Shows a vertical list of drivers and hands the one the user taps back to the screen that started
 * it. The view model fills its driverList LiveData, and initViewObservable passes each value to
 * the adapter. A tap on an item's child view puts the tapped DriverInfoBean into the launching
 * Intent under "data", sets RESULT_OK and closes the screen.
 */
package com.belrezo.driver.ui.driverList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.DriverInfoBean;

import unnamed.DriverListAdapter;
import unnamed.DriverListBindingBase;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *    desc   : 司机列表
 */
public class DriverListActivity extends BaseActivity<DriverListBindingBase, DriverListViewModel> {

    private DriverListAdapter driverListAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_driver_list;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        driverListAdapter = new DriverListAdapter(R.layout.item_driver_list);
        driverListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's data is cast to DriverInfoBean, so the adapter must hold only
                // those beans, and position indexes that same list.
                DriverInfoBean infoBean = (DriverInfoBean) adapter.getData().get(position);
                // The launching Intent is reused instead of a new one, so its existing extras go
                // back with the result alongside "data".
                Intent intent = getIntent();
                intent.putExtra("data", infoBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.recyclerView.setAdapter(driverListAdapter);
    }

    @Override
    public void initViewObservable() {
        // Each value replaces the whole list, with no paging. This relies on initData having
        // already created driverListAdapter.
        viewModel.driverList.observe(this, list -> driverListAdapter.setNewData(list));
    }
}

/*
 * Hosts the bind-truck form; the view model holds the fields and makes the request. This activity
 * only flips the arrow icon on the city field, showing up while the city dialog is open and down
 * once it closes.
 */
package com.belrezo.driver.ui.truckManage;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.ActivityBindTruckBinding;

public class BindTruckActivity extends BaseActivity<ActivityBindTruckBinding, BindTruckViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_truck;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initData() {
        viewModel.initToolbar();
        viewModel.cityDialogIsShow.observe(this, show -> binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(show ? R.drawable.ic_up : R.drawable.ic_down), null));
    }
}

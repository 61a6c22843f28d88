/*
 * Reads the "title" and "from" extras, uses the title for the toolbar and hands "from" to the view
 * model. The intent must carry extras; without them getExtras returns null and the getString calls
 * fail.
 */
package com.belrezo.driver.ui.truckManage;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.ActivityRegisterShortTruckBinding;

public class RegisterShortTruckActivity extends BaseActivity<ActivityRegisterShortTruckBinding, RegisterShortTruckViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_short_register_truck;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        String from = bundle.getString("from");
        viewModel.initToolbar(title);
        viewModel.from.setValue(from);
    }
}

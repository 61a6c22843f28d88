/*
 * Hosts the short-driver registration form, passing the launching Intent's "title" extra to the
 * toolbar.
 */
package com.belrezo.driver.ui.driverManage;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.RegisterShortDriverBinding;

/**
 * desc   : 注册短途司机
 */
public class RegisterShortDriverActivity extends BaseActivity<RegisterShortDriverBinding, RegisterShortDriverModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_short_register_driver;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // getExtras() must be non-null, so the screen has to be started with a bundle, as
        // DriverManageViewModel does.
        String title = getIntent().getExtras().getString("title");
        viewModel.initToolbar(title);
    }
}

/*
 * Shows the carrier authentication details screen: it inflates activity_carrier_info, pairs it
 * with CarrierInfoViewModel, and has that view model set the toolbar title during data setup.
 */
package com.belrezo.driver.ui.carrierInfo;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.CarrierInfoDataBinding;

// 认证信息
public class CarrierInfoActivity extends BaseActivity<CarrierInfoDataBinding, CarrierInfoViewModel> {
    @Override
    public void initData() {
        viewModel.initToolbar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_carrier_info;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }
}

/*
 * Shows the authentication info screen. It only sets up the toolbar, while the content comes from
 * the layout bound to ExCarrierInfoViewModel.
 */
package com.belrezo.driver.ui.exCarrierInfo;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.ActivityExCarrierInfoBinding;

public class ExCarrierInfoActivity extends BaseActivity<ActivityExCarrierInfoBinding, ExCarrierInfoViewModel> {
    @Override
    public void initData() {
        viewModel.initToolbar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ex_carrier_info;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

}

/*
 * Shows the driver's current carrier; it only sets the layout and has BelongsCarrierViewModel set
 * the toolbar title, while loading and navigation live in the view model.
 */
package com.belrezo.driver.ui.belongsCarrier;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.BelongsCarrierFragmentBindingBase;

/**
 * 所属承运商界面
 */
public class BelongsCarrierActivity extends BaseActivity<BelongsCarrierFragmentBindingBase, BelongsCarrierViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_belongs_carrier;
    }

    @Override
    public void initData() {
        //使用了MVVM模式和Databinding,在这里调用了ViewModel的初始化工具栏方法,
        viewModel.initToolbar();
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

}

/*
 * Hosts the settings screen for SetViewModel. Apart from setting the toolbar in initData, it adds
 * no view logic of its own.
 */
package com.belrezo.driver.ui.set;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.ActivitySetBinding;

public class SetActivity extends BaseActivity<ActivitySetBinding, SetViewModel> {

    //重写初始化变量id相关方法
    @Override
    protected int initVariableId() {
        return 2;
    }

    //重写初始化页面相关方法
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    //重写初始化view事件相关方法
    @Override
    public void initData() {
        viewModel.initToolbar();
    }

}

/*
 * Supplies the splash layout and binding variable id 2 to the base activity. initData does
 * nothing, so the countdown and navigation come from SplashViewModel.
 */
package com.belrezo.driver.ui.splash;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.ActivitySplashBinding;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {

    }
}

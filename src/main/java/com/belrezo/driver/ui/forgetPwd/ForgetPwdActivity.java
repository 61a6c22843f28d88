/*
 * Hosts the forgot-password form; taps on the send-code view go to the view model's countDown,
 * which starts a timer on that view and requests an SMS code.
 */
package com.belrezo.driver.ui.forgetPwd;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.AbstractForgetPwdBinding;

public class ForgetPwdActivity extends BaseActivity<AbstractForgetPwdBinding, ForgetPwdViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData() {

        binding.sendCode.setOnClickListener(v -> viewModel.countDown(binding.sendCode));

    }



    @Override
    protected int initVariableId() {
        return 2;
    }

}

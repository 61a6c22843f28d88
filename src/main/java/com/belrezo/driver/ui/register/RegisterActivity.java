/*
 * Hosts the registration screen. It sets the toolbar through the view model, starts the SMS
 * countdown from the code button, and mirrors the two password-visibility flags onto the password
 * fields' input types.
 */
package com.belrezo.driver.ui.register;

import android.os.Bundle;
import android.text.InputType;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.ActivityRegisterBinding;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    //重写初始化变量id相关方法
    @Override
    protected int initVariableId() {
        return 2;
    }

    //重写初始化页面相关方法
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    //重写初始化view事件相关方法
    @Override
    public void initData() {
        viewModel.initToolbar();
        // The TextView itself is handed to the view model, which passes it to the countdown timer
        // it creates.
        binding.tvSmsCode.setOnClickListener(v -> viewModel.countDown(binding.tvSmsCode));
    }

    //重写初始化view订阅事件相关方法
    @Override
    public void initViewObservable() {
        viewModel.eyeOpenOrClose.observe(this, aBoolean -> {
            // true selects the visible-password variation and false the masked one; both keep
            // TYPE_CLASS_TEXT.
            binding.etPwd.setInputType(aBoolean ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Changing the input type can reset the cursor, so it is moved back to the end of the
            // current text.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });

        // The confirm field gets the same handling, driven by its own flag so each field toggles
        // independently.
        viewModel.eyeOpenOrCloseSure.observe(this, aBoolean -> {
            binding.etSurePwd.setInputType(aBoolean ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.etSurePwd.setSelection(binding.etSurePwd.getText().length());
        });
    }

}

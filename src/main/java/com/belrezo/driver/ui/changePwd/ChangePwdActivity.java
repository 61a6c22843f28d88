/*
 * Password-change screen: it binds ChangePwdViewModel to activity_change_pwd and mirrors the view
 * model's two visibility flags onto the new-password and confirm-password fields.
 */
package com.belrezo.driver.ui.changePwd;

import android.os.Bundle;
import android.text.InputType;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.ChangePwdDataBinding;

// 修改密码
public class ChangePwdActivity extends BaseActivity<ChangePwdDataBinding, ChangePwdViewModel> {
    @Override
    public void initData() {
        viewModel.initToolbar();
    }

    @Override
    public void initViewObservable() {
        viewModel.eyeOpenOrClose.observe(this, aBoolean -> {
            // True switches the field to visible-password text and false back to masked password;
            // the text class bit is kept in both cases.
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | (aBoolean ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                    InputType.TYPE_TEXT_VARIATION_PASSWORD));
            // Changing the input type can move the caret, so it is put back after the last
            // character.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
        viewModel.eyeOpenOrCloseSure.observe(this, aBoolean -> {
            binding.etSurePwd.setInputType(InputType.TYPE_CLASS_TEXT | (aBoolean ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                    InputType.TYPE_TEXT_VARIATION_PASSWORD));
            binding.etSurePwd.setSelection(binding.etSurePwd.getText().length());
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }
}

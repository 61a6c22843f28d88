/*
 * Hosts the reset-password form and switches each of its two password inputs between masked and
 * visible text as the view model flips the matching flag. The two observers are alike except for
 * the LiveData they watch and the input they change.
 */
package com.belrezo.driver.ui.forgetPwd;

import android.os.Bundle;
import android.text.InputType;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.ActivityResetPwdBinding;

public class ResetPwdActivity extends BaseActivity<ActivityResetPwdBinding, ResetPwdViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd;
    }


    @Override
    public void initViewObservable() {
        viewModel.eyeOpenOrClose.observe(this, aBoolean -> {
            // true shows the text with the visible-password variation, and false masks it with the
            // password variation; both keep the text class.
            if (aBoolean) {
                binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Resetting the input type can move the cursor, so it is put back after the last
            // character, e.g. position 6 for a six-character entry.
            binding.passwordInput.setSelection(binding.passwordInput.getText().length());
        });
        viewModel.eyeOpenOrCloseSure.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.confirmPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                binding.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Same cursor restore as above, for the confirmation input.
            binding.confirmPasswordInput.setSelection(binding.confirmPasswordInput.getText().length());
        });
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

}

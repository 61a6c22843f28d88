/*
 * Runs the login screen. It forwards input to LoginViewModel and reacts to its LiveData. Switching
 * between password and SMS-code mode resets the input field's length limit and keyboard, and the
 * eye toggle switches password visibility. The "offline" extra read in initData decides whether
 * back closes only this screen or exits the app. A registration success posted on the event bus
 * closes the screen.
 */
package com.belrezo.driver.ui.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppManager;
import unnamed.LoginBinding;
import unnamed.Logger;
import unnamed.RegisterSuccessEvent;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity<LoginBinding, LoginViewModel> {

    /**
     * Returning true opts this activity into event bus registration, which registerSuccess depends
     * on.
     */
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        // The extra defaults to false when absent. It is stored in isOffline so that both this
        // back handler and the toolbar's finishClick exit the app instead of only closing the
        // screen.
        boolean offline = getIntent().getBooleanExtra("offline", false);
        viewModel.isOffline.set(offline);
        binding.B.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.isCheckPrivate.setValue(isChecked));
        // The view is passed so the timer can update it. countDown does nothing but show a toast
        // while the account is empty.
        binding.R.setOnClickListener(v -> viewModel.countDown(binding.R));
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
        // Each mode switch clears the field so a password does not carry over into code mode. It
        // also applies the new length cap, 18 for a password and 6 for a code, and bolds the
        // active tab.
        viewModel.isAccountLogin.observe(this, isAccountLogin -> {
            binding.F.setText("");
            binding.C.setTypeface(Typeface.defaultFromStyle(isAccountLogin ? Typeface.BOLD : Typeface.NORMAL));
            binding.D.setTypeface(Typeface.defaultFromStyle(!isAccountLogin ? Typeface.BOLD : Typeface.NORMAL));
            //最大输入长度，密码18位，验证码6位
            binding.F.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isAccountLogin ? 18 : 6)});
            binding.F.setInputType(isAccountLogin ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        });
        viewModel.eyeOpenOrClose.observe(this, b -> {
            binding.F.setInputType(b ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            // Changing the input type can move the cursor, so it is put back after the last
            // character.
            binding.F.setSelection(binding.F.getText().length());
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back leaves the screen, following the same rule as finishClick in the view model.
        // Every other key is passed on.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Comparing with Boolean.TRUE makes a null value count as not offline.
        if (Boolean.TRUE.equals(viewModel.isOffline.get())) {
            Logger.e("离线通知");
            AppManager.getAppManager().AppExit();
        } else
            finish();

        // Back is handled here without calling super, so the default back behaviour does not run.
        return false;
    }

    /**
     * Runs on the main thread because finish must touch the activity. Once registration succeeds,
     * the login screen is no longer needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerSuccess(RegisterSuccessEvent event) {
        finish();
    }
}

/*
 * Drives the forgot-password flow. The user enters a phone number, requests an SMS code, then
 * submits both, which logs in by SMS. On success the returned token is cached and the
 * reset-password screen is started, and this screen finishes. The countdown timer is kept in a
 * field so onDestroy can cancel it.
 */
package com.belrezo.driver.ui.forgetPwd;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserInfoBean;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObjectCacheUtils;
import unnamed.SmsCountDownTimer;
import unnamed.ToastUtils;

public class ForgetPwdViewModel extends ToolbarViewModel {
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> smsCode = new MutableLiveData<>();
    private SmsCountDownTimer countDown;

    public ForgetPwdViewModel(Application application) {
        super(application);

    }

    /**
     * Checks phone first, then code; only the message for the first empty field is shown, and the
     * request is sent only when both are filled.
     */
    private void goChangePwd() {
        if (TextUtils.isEmpty(phone.getValue())) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }

        if (TextUtils.isEmpty(smsCode.getValue())) {
            ToastUtils.show(R.string.please_input_verification);
            return;
        }
        smsLogin();
    }

    public void click(View view) {
        if (view.getId() == R.id.btn_change) {
            goChangePwd();

        }
    }

    public void countDown(TextView sendCode) {
        if (TextUtils.isEmpty(phone.getValue())) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }
        // 30000 ms with a 1000 ms interval gives 30 one-second ticks on the sendCode view; each
        // tap creates a new timer and stores it in the field.
        countDown = new SmsCountDownTimer(30000, 1000, sendCode);
        countDown.start();
        // getSmsCode repeats the empty-phone check, so it can also be called on its own.
        getSmsCode();
    }

    public void getSmsCode() {
        if (TextUtils.isEmpty(phone.getValue())) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }
        DriverRepository.getInstant().getSmsCode(phone.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onSuccess(int code, HttpResultBean t) {

                ToastUtils.show(R.string.send_sms_code_hint);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }
        }));
    }


    public void smsLogin() {
        DriverRepository.getInstant().smsLogin(phone.getValue(), smsCode.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<UserInfoBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<UserInfoBean> t) {
                if (t == null) return;
                UserInfoBean data = t.getData();
                // The token is cached as prefix, a space, then access token; for example, prefix
                // "T" and token "x1" give "T x1".
                ObjectCacheUtils.put("token", data.getToken_prefix() + " " + data.getAccess_token());
                startActivity(ResetPwdActivity.class);
                // finish runs after the reset screen is started, so this form is closed once login
                // succeeds.
                finish();
            }
        }));
    }

    /**
     * Cancelling the stored timer stops its ticks on the sendCode view after the view model is
     * gone.
     */
    @Override
    public void onDestroy() {
        if (countDown != null) {
            countDown.cancel();
        }
    }


}

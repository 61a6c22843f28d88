/*
 * Backs the registration form with bound fields for phone, SMS code and both passwords, a
 * visibility flag for each password field, and a 60-second SMS timer. countDown checks the phone,
 * starts the timer and requests a code. register validates the form, submits it, and on success
 * caches the role, user info and login flag, posts login and register events, and closes the
 * screen. onDestroy stops any timer that was started.
 */
package com.belrezo.driver.ui.register;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserBean;
import com.belrezo.driver.model.UserInfoBean;
import com.belrezo.driver.model.UserType;

import org.greenrobot.eventbus.EventBus;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.LoginSuccessEvent;
import unnamed.ObjectCacheUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.PasswordValidator;
import unnamed.RegisterSuccessEvent;
import unnamed.SmsCountDownTimer;
import unnamed.ToastUtils;

public class RegisterViewModel extends ToolbarViewModel {
    //用户名，密码绑定
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");
    public ObservableField<String> pwd = new ObservableField<>("");
    public ObservableField<String> surePwd = new ObservableField<>("");
    //密码是否可见，true:密码可见、false:密码不可见
    public MutableLiveData<Boolean> eyeOpenOrClose = new MutableLiveData(Boolean.FALSE);
    public MutableLiveData<Boolean> eyeOpenOrCloseSure = new MutableLiveData(Boolean.FALSE);
    /**
     * A new timer is created on each countDown call, and onDestroy stops the latest one.
     */
    private SmsCountDownTimer countDown;

    public RegisterViewModel(Application application) {
        super(application);
    }

    //通用的Toolbar
    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText(R.string.register);
    }

    //界面统一点击事件
    public void click(View v) {
        //防重复点击
        if (isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.iv_eye:
                // FALSE becomes true and true becomes false. A null value would become false.
                eyeOpenOrClose.setValue(Boolean.FALSE.equals(eyeOpenOrClose.getValue()));
                break;
            case R.id.iv_eye_sure:
                eyeOpenOrCloseSure.setValue(Boolean.FALSE.equals(eyeOpenOrCloseSure.getValue()));
                break;
            case R.id.btn_register:
                register();
                break;
        }
    }


    public void countDown(TextView iv_sms_code) {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }
        // The timer runs 60000 ms in 1000 ms ticks, that is 60 one-second steps on the given
        // TextView.
        countDown = new SmsCountDownTimer(60 * 1000, 1 * 1000, iv_sms_code);
        countDown.start();
        //发送验证码
        getSmsCode();
    }

    //获取验证码
    public void getSmsCode() {
        // getSmsCode repeats the phone check because it is public and can be called without going
        // through countDown.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }
        DriverRepository.getInstant().getSmsCode(phone.get(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean result) {
                ToastUtils.show(R.string.send_sms_code_hint);
            }
        }));
    }

    //注册
    public void register() {
        // The checks run in this order and stop at the first failure, so only one toast shows:
        // missing phone, missing password, missing confirmation, password rule, then mismatch.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }
        if (TextUtils.isEmpty(pwd.get())) {
            ToastUtils.show(R.string.please_input_pwd);
            return;
        }
        if (TextUtils.isEmpty(surePwd.get())) {
            ToastUtils.show(R.string.please_input_sure_pwd);
            return;
        }

        if (!PasswordValidator.isPassword(pwd.get())) {
            ToastUtils.show(R.string.please_right_pwd_hint);
            return;
        }

        // This is reached only after pwd passed the emptiness and rule checks.
        if (!pwd.get().equals(surePwd.get())) {
            ToastUtils.show(R.string.two_pwd_different);
            return;
        }
        // The phone is sent as both of the first two arguments. The SMS code is not checked
        // locally and may be an empty string.
        DriverRepository.getInstant().register(phone.get(), phone.get(), smsCode.get(), pwd.get(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<UserBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);

            }

            @Override
            public void onSuccess(int code, HttpResultBean<UserBean> result) {
                ToastUtils.show(R.string.register_success);
                UserInfoBean userBean = result.getData().getUser();

                //是否是承运商
                String role = result.getData().getRoles().get(0);
                if (role.equals(UserType.carrier.name())) {
                    ObjectCacheUtils.put("userType", UserType.carrier.name());
                } else {
                    ObjectCacheUtils.put("userType", UserType.driver.name());
                }
                //缓存用户数据
                ObjectCacheUtils.putObj("userInfo", userBean);
                // Caching happens before the events are posted, so any subscriber that reads the
                // cache when it receives them finds the new user.
                ObjectCacheUtils.put("isLogin", true);
                EventBus.getDefault().post(new LoginSuccessEvent());
                EventBus.getDefault().post(new RegisterSuccessEvent());
                finish();
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDown != null) {
            countDown.cancel();
            // cancel stops the ticks. onFinish is then invoked directly so its end-of-countdown
            // handling on the button still runs.
            countDown.onFinish();
        }
    }
}

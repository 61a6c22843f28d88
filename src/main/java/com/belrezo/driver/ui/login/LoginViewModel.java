/*
 * Holds the state and actions of the login screen for both password and SMS-code sign-in. The
 * layout and LoginActivity read the observable fields. click dispatches view ids to mode switches,
 * navigation and login. login validates the input and calls DriverRepository. On success it checks
 * the first role, derives the user type, id and push alias, caches them, registers the alias,
 * posts LoginSuccessEvent and opens MainActivity. initToolbar must run before the customer-service
 * click, because it fills telList and builds callTelDialog.
 */
package com.belrezo.driver.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserBean;
import com.belrezo.driver.model.UserInfoBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.ui.forgetPwd.ForgetPwdActivity;
import com.belrezo.driver.ui.main.activity.MainActivity;
import com.belrezo.driver.ui.register.RegisterActivity;
import com.belrezo.driver.ui.webView.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppManager;
import unnamed.CallTelDialog;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.LoginSuccessEvent;
import unnamed.Logger;
import unnamed.ObjectCacheUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.OnItemClickListener;
import unnamed.PasswordValidator;
import unnamed.PhoneUtils;
import unnamed.SmsCountDownTimer;
import unnamed.ToastUtils;

public class LoginViewModel extends ToolbarViewModel {
    public MutableLiveData<String> requestResult = new MutableLiveData<>();
    /**
     * Kept so onDestroy can cancel a running countdown. It is replaced on each countDown call that
     * passes the account check.
     */
    private SmsCountDownTimer countDown;
    public ObservableField<Boolean> isOffline = new ObservableField<>(false);
    /**
     * True means password mode and false means SMS-code mode. LoginActivity observes it to
     * reconfigure the input field.
     */
    public MutableLiveData<Boolean> isAccountLogin = new MutableLiveData<>(true);
    public ObservableField<Boolean> isChina = new ObservableField<>(false);
    public ObservableField<String> account = new ObservableField<>("");
    /**
     * Holds either the password or the SMS code, depending on isAccountLogin.
     */
    public ObservableField<String> pwd = new ObservableField<>("");
    /**
     * True shows the password as plain text. LoginActivity applies it to the input type.
     */
    public MutableLiveData<Boolean> eyeOpenOrClose = new MutableLiveData<>(false);
    public ObservableField<String> accountHint = new ObservableField<>();
    public ObservableField<String> pwdSmsHint = new ObservableField<>();
    /**
     * Mirrors the privacy checkbox. login refuses to continue unless it is true.
     */
    public MutableLiveData<Boolean> isCheckPrivate = new MutableLiveData<>(false);
    /**
     * Filled by initToolbar and handed to CallTelDialog as its list of numbers.
     */
    public List<String> telList = new ArrayList<>();
    public CallTelDialog callTelDialog;


    public LoginViewModel(Application application) {
        super(application);
    }

    public void click(View view) {
        switch (view.getId()) {
            // Besides the mode, each tab sets matching hints. isChina is true only in code mode.
            case R.id.ctv_account_login://密码登录
                isAccountLogin.setValue(true);
                accountHint.set(getApplication().getString(R.string.please_input_account));
                pwdSmsHint.set(getApplication().getString(R.string.please_input_pwd));
                isChina.set(false);
                break;
            case R.id.ctv_sms_code_login://验证码登录
                isAccountLogin.setValue(false);
                accountHint.set(getApplication().getString(R.string.please_input_phone));
                pwdSmsHint.set(getApplication().getString(R.string.please_input_sms_code));
                isChina.set(true);
                break;
            case R.id.iv_eye://密码明文暗文
                // The eye is ignored in code mode. Objects.equals lets the toggle through when the
                // mode is null.
                if (Objects.equals(false, isAccountLogin.getValue())) return;
                // Flips the state: false becomes true, and true or null becomes false.
                eyeOpenOrClose.setValue(Boolean.FALSE.equals(eyeOpenOrClose.getValue()));
                break;
            case R.id.btn_login://登录
                login();
                break;
            case R.id.tv_register://注册
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_pwd://忘记密码
                startActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_agreement://用户协议
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "用户协议");
                bundle2.putString("webUrl", "https://app.example/useragreementDriver.html");
                startActivity(WebViewActivity.class, bundle2);
                break;
            case R.id.tv_private://隐私政策
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "隐私政策");
                bundle3.putString("webUrl", "https://app.example/privacyDriver.html");
                startActivity(WebViewActivity.class, bundle3);
                break;
            case R.id.view_customer_service://客服电话
                // The dialog exists only after initToolbar has called initCallTel.
                callTelDialog.show();
                break;
        }
    }

    /**
     * Checks that the account is non-empty before starting the timer on tv and requesting a code.
     */
    public void countDown(TextView tv) {
        if (TextUtils.isEmpty(account.get())) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }
        // The total is 60 * 1000 = 60000 ms, with a tick every 1000 ms, so 60 ticks.
        countDown = new SmsCountDownTimer(60 * 1000, 1000, tv);
        countDown.start();
        getSmsCode();

    }

    @Override
    protected void finishClick() {
        if (Boolean.TRUE.equals(isOffline.get())) {
            Logger.e("离线通知");
            AppManager.getAppManager().AppExit();
        } else
            finish();

    }

    public void getSmsCode() {
        if (TextUtils.isEmpty(account.get())) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }
        // The account is sent as the phone number. Failure toasts the server's message, and
        // success shows a fixed hint.
        DriverRepository.getInstant().getSmsCode(account.get(),
                new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(int code, HttpResultBean data) {
                        ToastUtils.show(R.string.send_sms_code_hint);
                    }
                })
        );
    }

    /**
     * 初始化电话
     */
    public void initCallTel() {
        // Built only once. Later calls keep the dialog bound to the activity that was current when
        // it was created.
        if (callTelDialog == null) {
            callTelDialog = new CallTelDialog(AppManager.getAppManager().currentActivity(), telList, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String s) {
                    // Dials the tapped number s through PhoneUtils, passing the permission
                    // rationale text.
                    PhoneUtils.callPhone(AppManager.getAppManager().currentActivity(),"拨打电话权限，是拨打客服电话的必要环节", s);
                }
            });
        }
    }

    @Override
    protected void initToolbar() {
        // The right toolbar text opens the manual through rightTextOnClick.
        toolbarViewModel.setRightText("使用手册");
        toolbarViewModel.setRightTextVisible(View.VISIBLE);
        accountHint.set(getApplication().getString(R.string.please_input_account));
        pwdSmsHint.set(getApplication().getString(R.string.please_input_pwd));
        // The numbers are appended, not replaced, each time initToolbar runs.
        telList.add("051600000001");
        telList.add("051600000002");//默认
        initCallTel();
    }

    @Override
    protected void rightTextOnClick() {
        Bundle bundle3 = new Bundle();
        bundle3.putString("title", "使用手册");
        bundle3.putString("webUrl", "https://app.example/userhelp/driverHelp.html");
        startActivity(WebViewActivity.class, bundle3);
    }

    /**
     * Checks run in a fixed order: account present, password or code present, password format
     * (password mode only), then privacy accepted. The first failure shows a toast and returns
     * before any dialog or request.
     */
    public void login() {
        if (TextUtils.isEmpty(account.get())) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }
        if (TextUtils.isEmpty(pwd.get())) {
            // The prompt wording depends on whether a password or a code is missing.
            ToastUtils.show(Boolean.TRUE.equals(isAccountLogin.getValue()) ? R.string.please_input_pwd : R.string.please_input_verification);
            return;
        }
        if (Boolean.TRUE.equals(isAccountLogin.getValue()) && !PasswordValidator.isPassword(pwd.get())) {
            ToastUtils.show(R.string.please_right_pwd_hint);
            return;
        }
        if (!Boolean.TRUE.equals(isCheckPrivate.getValue())) {
            ToastUtils.show(R.string.please_select_privacy_policy);
            return;
        }
        // Both callbacks below dismiss this progress dialog.
        showDialog();
        // The first argument is true for password login and false for code login.
        DriverRepository.getInstant().login(Boolean.TRUE.equals(isAccountLogin.getValue()), account.get(), pwd.get(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<UserBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean<UserBean> data) {
                dismissDialog();
                // Only the first role counts. Accepted roles are "driver", carrier or exCarrier,
                // and anything else is rejected. A null or empty list is rejected as well.
                List<String> roles = data.getData().getRoles();
                if (roles == null || roles.size() == 0
                        || !roles.get(0).equals("driver") && !roles.get(0).equals(UserType.carrier.name()) && !roles.get(0).equals(UserType.exCarrier.name())) {
                        ToastUtils.show("角色不符，无法登录");
                        // The rejected session is logged out through the repository. Only a
                        // failure produces a toast.
                        logout();
                        return;
                    }
                ToastUtils.show(R.string.login_success);
                UserBean userBean = data.getData();
                UserInfoBean userInfoBean = userBean.getUser();

                // Maps the role to a type: carrier gives carrier, driver gives driver, and
                // anything else gives exCarrier. The check above means that remaining case is an
                // accepted exCarrier role.
                String userType;
                if (data.getData().roles.get(0).equals(UserType.carrier.name())) {
                    userType = UserType.carrier.name();
                } else {
                    if (data.getData().roles.get(0).equals(UserType.driver.name())) {
                        userType = UserType.driver.name();
                    } else {
                        userType = UserType.exCarrier.name();
                    }
                }
                // userType, userInfo and isLogin are cached under fixed keys, and userId and
                // jpushAlias follow.
                ObjectCacheUtils.put("userType", userType);
                ObjectCacheUtils.putObj("userInfo", userInfoBean);
                ObjectCacheUtils.put("isLogin", true);
                // Carrier and exCarrier take the carrier id from their own info object, while
                // driver takes the user id.
                String userId;
                if (data.getData().roles.get(0).equals(UserType.carrier.name())) {
                    userId = userBean.getCarrierInfo().getCarrierId();
                } else {
                    if (data.getData().roles.get(0).equals(UserType.driver.name())) {
                        userId = userInfoBean.getUserId();
                    } else {
                        userId = userBean.getExCarrierInfo().getCarrierId();
                    }
                }
                ObjectCacheUtils.put("userId", userId);
                // The alias is the role prefix joined to the id with "_". For example, a driver
                // with id 42 gets "driver_42".
                String jPushAlias;
                if (data.getData().roles.get(0).equals(UserType.carrier.name())) {
                    jPushAlias = "carrier_" + userId;
                } else {
                    if (data.getData().roles.get(0).equals(UserType.driver.name())) {
                        jPushAlias = "driver_" + userId;
                    } else {
                        jPushAlias = "exCarrier_" + userId;
                    }
                }


                ObjectCacheUtils.put("jpushAlias", jPushAlias);
                Logger.e("jPush alias == " + jPushAlias);
                // The 1 is the sequence value that JPush returns in its alias callback.
                JPushInterface.setAlias(AppManager.getAppManager().currentActivity(), 1, jPushAlias);
                // Subscribers to LoginSuccessEvent are notified before MainActivity is started.
                EventBus.getDefault().post(new LoginSuccessEvent());
                startActivity(MainActivity.class);

            }
        })
        );
    }

    @Override
    public void onDestroy() {

        // countDown is null if no code was ever requested.
        if (countDown != null) {
            countDown.cancel();
        }
    }

    public void logout() {
        // Uses a raw callback. Failure shows the message, and success is ignored.
        DriverRepository.getInstant().logout(new HttpCallbackWrapper(new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, Object data) {

            }
        }));


    }
}

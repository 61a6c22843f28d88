/*
 * Validates and submits a new password. The eye buttons toggle per-field visibility flags that the
 * activity observes. The submit button runs resetPwd, which checks the two inputs, shows a
 * progress dialog, calls the repository and, on success, exits the app.
 */
package com.belrezo.driver.ui.changePwd;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;

import java.util.Objects;

import unnamed.AppManager;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.PasswordValidator;
import unnamed.ToastUtils;

// 修改密码
public class ChangePwdViewModel extends ToolbarViewModel {
    /**
     * False means masked; the activity observes these flags to switch the field's input type.
     */
    public MutableLiveData<Boolean> eyeOpenOrClose = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<Boolean> eyeOpenOrCloseSure = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<String> pwd = new MutableLiveData<>();
    public MutableLiveData<String> surePwd = new MutableLiveData<>();

    public ChangePwdViewModel(Application application) {
        super(application);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast: empty password,
     * empty confirmation, format rejected by PasswordValidator, then mismatch.
     */
    private void resetPwd() {
        if (TextUtils.isEmpty(pwd.getValue())) {
            ToastUtils.show(R.string.please_input_pwd);
            return;
        }
        if (TextUtils.isEmpty(surePwd.getValue())) {
            ToastUtils.show(R.string.please_input_sure_pwd);
            return;
        }
        if (!PasswordValidator.isPassword(pwd.getValue())) {
            ToastUtils.show(R.string.please_right_pwd_hint);
            return;
        }

        if (!Objects.equals(pwd.getValue(), surePwd.getValue())) {
            ToastUtils.show(R.string.two_pwd_different);
            return;
        }
        showDialog();
        // Sending surePwd is the same as sending pwd, since the equality check above has passed.
        DriverRepository.getInstant().updatePwd(surePwd.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean data) {
                dismissDialog();
                ToastUtils.show(data.getMsg());
                // After a successful change the whole app is closed rather than returning to the
                // previous screen.
                AppManager.getAppManager().AppExit();
            }
        }));
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_eye:
                // Flips the flag: false becomes true, and true (or null) becomes false.
                eyeOpenOrClose.setValue(Boolean.FALSE.equals(eyeOpenOrClose.getValue()));
                break;
            case R.id.iv_eye_sure:
                eyeOpenOrCloseSure.setValue(Boolean.FALSE.equals(eyeOpenOrCloseSure.getValue()));
                break;
            case R.id.btn_submit:
                resetPwd();
                break;
        }
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.change_pwd);
    }
}

/*
 * Holds the two password fields and two visibility flags for the reset screen. Taps on the eye
 * icons flip the flags the activity observes. The submit button runs resetPwd, which checks the
 * input locally before sending the new password through DriverRepository. On success the server's
 * message is shown and the screen closes.
 */
package com.belrezo.driver.ui.forgetPwd;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.PasswordValidator;
import unnamed.ToastUtils;

public class ResetPwdViewModel extends ToolbarViewModel {
    public MutableLiveData<String> pwd = new MutableLiveData<>();
    public MutableLiveData<String> surePwd = new MutableLiveData<>();
    public MutableLiveData<Boolean> eyeOpenOrClose = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> eyeOpenOrCloseSure = new MutableLiveData<>(false);

    public ResetPwdViewModel(Application application) {
        super(application);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message: empty
     * password, empty confirmation, password rule, then mismatch.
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
        // pwd is known to be non-empty here, so calling equals on it cannot hit null.
        if (!pwd.getValue().equals(surePwd.getValue())) {
            ToastUtils.show(R.string.two_pwd_different);
            return;
        }

        // Both fields hold equal strings at this point, so sending surePwd is the same as sending
        // pwd.
        DriverRepository.getInstant().updatePwd(surePwd.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean t) {
                ToastUtils.show(t.getMsg());
                finish();
            }
        }));

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // Boolean.FALSE.equals turns false into true and true into false; a null value
                // becomes false.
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
}

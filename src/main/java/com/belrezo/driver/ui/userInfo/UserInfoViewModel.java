/*
 * Loads the driver's profile from the server and submits it after checks. onCreate reads the
 * cached user type, then getDriverAuthenticationInfo fetches user info; when the first role is
 * driver it sets isShowOptionBtn and a rejection-reason text, caches the DriverInfoBean under
 * "driverInfo" and publishes it through driverInfoEvent. UserInfoActivity passes that bean to the
 * section screens and replaces it with their results. click checks name, licence number and
 * certificate number in order before submitDriverInfo posts the bean.
 */
package com.belrezo.driver.ui.userInfo;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserBean;
import com.belrezo.driver.model.UserType;

import java.util.List;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.ObjectCacheUtils;
import unnamed.ToastUtils;
import androidx.lifecycle.MutableLiveData;

public class UserInfoViewModel extends ToolbarViewModel {

    public MutableLiveData<DriverInfoBean> driverInfoEvent = new MutableLiveData<>();
    /**
     * True when the driver has no profile yet or its state is 2; false for any other state.
     */
    public MutableLiveData<Boolean> isShowOptionBtn = new MutableLiveData<>();
    public MutableLiveData<String> reason = new MutableLiveData<>();

    public String userType;

    public UserInfoViewModel(Application application) {
        super(application);
    }

    public void click(View view) {
        //提交
        if (view.getId() == R.id.btn_submit) {
            // Checks stop at the first missing field, showing its toast without opening the
            // dialog.
            if (driverInfoEvent.getValue() == null || TextUtils.isEmpty(driverInfoEvent.getValue().getDriverName())) {
                ToastUtils.show("请完善身份证信息");
                return;
            }
            if (TextUtils.isEmpty(driverInfoEvent.getValue().getDriverLicenseNum())) {
                ToastUtils.show("请完善驾驶证信息");
                return;
            }
            if (TextUtils.isEmpty(driverInfoEvent.getValue().getQualificationCertificateNum())) {
                ToastUtils.show("请完善从业资格证证信息");
                return;
            }
            showDialog();
            submitDriverInfo();

        }
    }


    /**
     * 获取司机完善信息详情
     */
    public void getDriverAuthenticationInfo() {
        DriverRepository.getInstant().getUserInfo(new HttpCallbackWrapper(new HttpCallback<HttpResultBean<UserBean>>() {
            @Override
            public void onSuccess(int requestType, HttpResultBean<UserBean> httpResultBean) {
                if (httpResultBean == null) {
                    return;
                }
                List<String> roles = httpResultBean.getData().getRoles();
                // Only the first role is checked; for any other first role nothing is set and
                // driverInfoEvent stays null.
                if (roles.get(0).equals(UserType.driver.name())) {
                    if (httpResultBean.getData().getDriverInfo() == null) {
                        // Without a profile the buttons are shown and driverInfoEvent stays null,
                        // so the activity sends section screens an empty bean.
                        isShowOptionBtn.setValue(true);
                        return;
                    }
                    DriverInfoBean driverAuthenticationInfo = httpResultBean.getData().getDriverInfo();
                    isShowOptionBtn.setValue(driverAuthenticationInfo.getState() == 2 ? true : false);
                    // An empty reason gives an empty string; otherwise the reason follows a fixed
                    // label prefix.
                    reason.setValue(!TextUtils.isEmpty(driverAuthenticationInfo.getReason()) ? "拒绝原因：" + driverAuthenticationInfo.getReason() : "");
                    // The bean is cached before being published, so the cache holds the latest
                    // server copy.
                    ObjectCacheUtils.putObj("driverInfo", driverAuthenticationInfo);
                    driverInfoEvent.setValue(driverAuthenticationInfo);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }
        }));
    }

    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText(R.string.user_info);
    }

    @Override
    public void onCreate() {
        // Must run before the fetch so userType is set when the response arrives.
        userType = ObjectCacheUtils.getString("userType");//主角色
        DriverInfoBean cacheDriverInfo = ObjectCacheUtils.getObj("driverInfo", DriverInfoBean.class);
        getDriverAuthenticationInfo();
    }

    /**
     * 提交司机完善信息详情
     */
    public void submitDriverInfo() {
        // Sends whatever bean the section screens last returned, as held in driverInfoEvent.
        DriverRepository.getInstant().submitDriverInfo(driverInfoEvent.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onSuccess(int requestType, HttpResultBean httpResultBean) {
                dismissDialog();
                ToastUtils.show(httpResultBean.getMsg());
                // The screen closes only on success; a failure keeps it open so the user can
                // retry.
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }
        }));

    }


}

/*
 * Validates and submits a short-distance driver registration. Tapping btn_register calls
 * registerShortDriver, which checks the name and phone, then reads carrier details cached under
 * "carrierInfo". It fills the single shortDriverBean and sends it through DriverRepository. On
 * success it posts a RefreshEvent so the driver management list reloads, then closes the screen.
 */
package com.belrezo.driver.ui.driverManage;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.CarrierInfoBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.ShortDriverBean;

import org.greenrobot.eventbus.EventBus;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.ObjectCacheUtils;
import unnamed.RefreshEvent;
import unnamed.ToastUtils;
import androidx.lifecycle.MutableLiveData;

/**
 * desc   : 注册短途司机
 */
public class RegisterShortDriverModel extends ToolbarViewModel {

    public MutableLiveData<String> driverName = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    /**
     * One bean is created per view model and refilled on each submit attempt.
     */
    public ShortDriverBean shortDriverBean;

    public RegisterShortDriverModel(@NonNull Application application) {
        super(application);
        shortDriverBean = new ShortDriverBean();
    }

    protected void initToolbar(String param) {
        setTitleText(param);
    }

    public void click(@NonNull View view) {
        int id = view.getId();
        if (id == R.id.btn_register) {
            registerShortDriver();
        }
    }

    public void registerShortDriver() {
        // TextUtils.isEmpty treats null and "" alike, so a field that was never typed in fails
        // here.
        if (TextUtils.isEmpty(driverName.getValue())) {
            ToastUtils.show(R.string.please_input_name);
            return;
        }
        if (TextUtils.isEmpty(phone.getValue())) {
            ToastUtils.show(R.string.please_input_phone);
            return;
        }
        // A missing cached object and a blank carrier id both stop the submit with the same toast.
        CarrierInfoBean carrierInfoBean = (CarrierInfoBean) ObjectCacheUtils.getObj("carrierInfo", CarrierInfoBean.class);
        if (carrierInfoBean == null) {
            ToastUtils.show("无承运人信息，请重新登录");
            return;
        } else if (TextUtils.isEmpty(carrierInfoBean.getCarrierId())) {
            ToastUtils.show("无承运人信息，请重新登录");
            return;
        }
        shortDriverBean.setDriverName(driverName.getValue());
        shortDriverBean.setPhone(phone.getValue());
        shortDriverBean.setCarrierName(carrierInfoBean.getCarrierName());
        // The cached id is text but is sent as an int. Integer.parseInt throws
        // NumberFormatException for non-numeric text such as "12a".
        shortDriverBean.setCarrierId(Integer.parseInt(carrierInfoBean.getCarrierId()));
        // The dialog stays up until either callback runs, and both callbacks dismiss it first.
        showDialog();
        DriverRepository.getInstant().registerShortDriver(shortDriverBean, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean result) {
                dismissDialog();
                ToastUtils.show(result.getMsg());
                // Posting RefreshEvent reaches DriverManageActivity's subscriber, which reloads
                // its list before this screen finishes.
                EventBus.getDefault().post(new RefreshEvent());
                finish();
            }
        }));
    }
}

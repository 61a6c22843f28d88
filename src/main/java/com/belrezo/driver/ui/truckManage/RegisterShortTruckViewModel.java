/*
 * Registers a short-term truck using only a plate number, and can first check whether that plate
 * is available. Both requests go through DriverRepository. A progress dialog is shown before each
 * request and dismissed in either callback. A successful registration toasts the server message,
 * posts a RefreshEvent so the truck list reloads, and finishes the screen. A successful check only
 * toasts that the plate is usable.
 */
package com.belrezo.driver.ui.truckManage;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.TruckInfoBean;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.RefreshEvent;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.MutableLiveData;

public class RegisterShortTruckViewModel extends ToolbarViewModel {
    public MutableLiveData<String> from = new MutableLiveData<>();
    public MutableLiveData<String> vehicleNumber = new MutableLiveData<>();
    /**
     * The same bean is kept across attempts; registerTruck only overwrites its vehicle number
     * before each request.
     */
    public TruckInfoBean truckInfoBean = new TruckInfoBean();

    public RegisterShortTruckViewModel(Application application) {
        super(application);
    }

    protected void initToolbar(String title) {
        setTitleText(title);
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_register://注册
                registerTruck();
                break;
            case R.id.tv_check_vehicle_number://车牌号校验
                checkVehicleNumber(vehicleNumber.getValue());
                break;
        }
    }

    public void registerTruck() {
        // An empty plate shows a toast and stops before any request is made.
        if (TextUtils.isEmpty(vehicleNumber.getValue())) {
            ToastUtils.show(R.string.please_input_truck_number);
            return;
        }
        truckInfoBean.setVehicleNumber(vehicleNumber.getValue());
        showDialog();
        DriverRepository.getInstant().registerShortTruck(truckInfoBean, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(int code, HttpResultBean response) {
                dismissDialog();
                ToastUtils.show(response.getMsg());
                EventBus.getDefault().post(new RefreshEvent());
                finish();
            }
        }));
    }

    public void checkVehicleNumber(String number) {
        // The check takes the plate as an argument, and an empty value returns after a toast with
        // no request.
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show("请输入车牌号");
            return;
        }
        showDialog();
        DriverRepository.getInstant().existsVehicleNumber(number, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                ToastUtils.show(message);
            }

            // Availability is decided by which callback fires; the response body is not read.
            @Override
            public void onSuccess(int code, HttpResultBean response) {
                dismissDialog();
                ToastUtils.show("车牌号可用");
            }
        }));
    }
}

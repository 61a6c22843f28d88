/*
 * Collects a plate prefix, a plate number and a frame number, then binds the truck through
 * DriverRepository. Tapping the city field sets cityDialogIsShow to true and opens a
 * CityAbbreviationDialog. Picking a prefix comes back through cityCallback, which stores it and
 * dismisses the dialog. The dismissal reaches onDismiss, which sets cityDialogIsShow back to false
 * for the activity's arrow icon. The plate sent is the prefix joined to the typed number. On
 * success the view model posts a RefreshEvent and finishes.
 */
package com.belrezo.driver.ui.truckManage;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.TruckInfoBean;

import unnamed.AppManager;
import unnamed.BackConfirmUtils;
import unnamed.CityAbbreviationDialog;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.RefreshEvent;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class BindTruckViewModel extends ToolbarViewModel implements CityAbbreviationDialog.OnCityClickCallback, DialogInterface.OnDismissListener {
    /**
     * The default prefix is sent if the user never opens the city dialog.
     */
    public ObservableField<String> cityAbbreviation = new ObservableField<>("京");
    private CityAbbreviationDialog cityAbbreviationDialog;
    /**
     * Remembers which activity the cached dialog was built on, so that click can rebuild it when
     * the current activity differs.
     */
    private Activity cityDialogActivity;
    public ObservableField<String> truckNumber = new ObservableField<>("");
    public ObservableField<String> frameNumber = new ObservableField<>("");
    /**
     * True while the city dialog is open. It is set in click and cleared in onDismiss.
     */
    public MutableLiveData<Boolean> cityDialogIsShow = new MutableLiveData<>(false);

    public BindTruckViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        setTitleText("绑定车辆");
    }

    @Override
    protected void finishClick() {
        BackConfirmUtils.isSureBack();
    }

    @Override
    public void cityCallback(String string) {
        cityAbbreviation.set(string);
        // Dismissing here also fires onDismiss, which resets cityDialogIsShow.
        cityAbbreviationDialog.dismiss();
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_bind:
                bindTruck();
                break;
            case R.id.tv_city:
                // The dialog is built on the current activity, and built again when that activity
                // changes. Callbacks are re-set on every open, and show() is skipped if the dialog
                // is already visible.
                cityDialogIsShow.setValue(true);
                Activity currentActivity = AppManager.getAppManager().currentActivity();
                if (cityAbbreviationDialog == null || cityDialogActivity != currentActivity) {
                    cityDialogActivity = currentActivity;
                    cityAbbreviationDialog = new CityAbbreviationDialog(currentActivity);
                    cityAbbreviationDialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                cityAbbreviationDialog.setOnCityClickCallback(this);
                cityAbbreviationDialog.setOnDismissListener(this);
                if (!cityAbbreviationDialog.isShowing()) {
                    cityAbbreviationDialog.show();
                }
                break;
        }
    }

    private void bindTruck() {
        // Truck number is checked before frame number. The first empty field shows its toast and
        // no request is made.
        if (TextUtils.isEmpty(truckNumber.get())) {
            ToastUtils.show(R.string.please_input_truck_number);
            return;
        }

        if (TextUtils.isEmpty(frameNumber.get())) {
            ToastUtils.show(R.string.please_input_frame_number);
            return;
        }

        TruckInfoBean truckInfoBean = new TruckInfoBean();
        // For example, prefix "京" and typed "A12345" give the vehicle number "京A12345".
        truckInfoBean.setVehicleNumber(cityAbbreviation.get() + truckNumber.get());
        truckInfoBean.setVin(frameNumber.get());
        // The progress dialog opened here is closed in both callbacks.
        showDialog();
        DriverRepository.getInstant().bindingTruck(truckInfoBean, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean response) {
                ToastUtils.show(response.getMsg());
                dismissDialog();
                // TruckManageActivity subscribes to RefreshEvent and auto-refreshes its truck
                // list.
                EventBus.getDefault().post(new RefreshEvent());
                finish();
            }
        }));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        cityDialogIsShow.setValue(false);
    }
}

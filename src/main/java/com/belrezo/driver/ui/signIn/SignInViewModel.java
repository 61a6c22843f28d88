/*
 * Builds and sends a sign-in request for a chosen waybill. The activity fills roadNo, waybillEvent
 * and the location LiveData. This view model sets signInDate to the current time on create and
 * lets the user change it with a date-time picker. sign() gathers these values into a SignBean,
 * posts it through DriverRepository behind a progress dialog, and closes the screen on success.
 */
package com.belrezo.driver.ui.signIn;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.SignBean;
import com.belrezo.driver.model.WaybillBean;

import unnamed.AppManager;
import unnamed.ClickUtils;
import unnamed.DateUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.ToastUtils;

/**
 *     签到
 */
public class SignInViewModel extends ToolbarViewModel {

    private TimePickerView timePickerView;

    public MutableLiveData<WaybillBean> waybillEvent = new MutableLiveData<>();
    public MutableLiveData<String> signInDate = new MutableLiveData<>();
    public MutableLiveData<String> signInAddress = new MutableLiveData<>();
    public MutableLiveData<Double> lng = new MutableLiveData<>();
    public MutableLiveData<Double> lat = new MutableLiveData<>();
    public MutableLiveData<String> roadNo = new MutableLiveData<>();

    public SignInViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        setTitleText(getApplication().getString(R.string.sign));
    }

    @Override
    public void onCreate() {
        getCurrentTime();
        initDatePickerView();
    }

    public void click(View view){
        // Ignores quick repeat taps, so one press cannot send two sign-in requests.
        if (ClickUtils.isFastDoubleClick()){
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_sign_in) {
            //签到
            sign();
        } else if (id == R.id.tv_sign_in_time) {
            //时间选择器
            if (timePickerView != null) {
                // Null until initDatePickerView has run in onCreate.
                timePickerView.show();
            }
        }

    }

    /**
     * 获取当前时间
     */
    public void getCurrentTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same format as the picker callback, so the arrival time string looks alike
        // whether defaulted or picked.
        String formatDateTime = DateUtils.getFormatDateTime(currentTimeMillis, DateUtils.DATE_TIME_FORMAT);
        signInDate.setValue(formatDateTime);
    }

    /**
     * 初始化时间选择器
     */
    public void initDatePickerView(){
        // Built against the activity that is current at onCreate. The six true flags show year,
        // month, day, hour, minute and second columns.
        timePickerView = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), (date, v) -> {
            // The picked Date is turned into epoch milliseconds as a string, then parsed back for
            // formatting.
            String time = date.getTime() + "";
            if (TextUtils.isEmpty(time)) return;

            String formatDateTime = DateUtils.getFormatDateTime(Long.parseLong(time), DateUtils.DATE_TIME_FORMAT);
            signInDate.setValue(formatDateTime);
        }).setType(new boolean[]{true, true, true, true, true, true}).build();
    }

    /**
     * 签到
     */
    public void sign(){
        // Without a waybill road number, nothing is sent.
        if (TextUtils.isEmpty(roadNo.getValue())){
            ToastUtils.show(R.string.please_choose_sign_in_time);
            return;
        }

        showDialog();
        SignBean signBean = new SignBean();
        signBean.setRoadNo(roadNo.getValue());
        signBean.setLat(lat.getValue());
        signBean.setLng(lng.getValue());
        signBean.setSignAddr(signInAddress.getValue());
        // The arrival time is the picked or default time string, not the moment the request is
        // sent.
        signBean.setArrivalTime(signInDate.getValue());

        DriverRepository.getInstant().sign(signBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean httpResultBean) {
                // The dialog is dismissed on both paths before anything else.
                dismissDialog();
                if (httpResultBean==null)return;
                ToastUtils.show(httpResultBean.getMsg());
                // Closes the sign-in screen only after a non-null success body; a null body leaves
                // it open.
                finish();
            }
        }));
    }
}

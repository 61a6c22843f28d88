/*
 * Backs the waybill detail screen. It fetches a waybill by road id and splits its load and unload
 * stations into collapsed lists holding only the first station and full lists. From the waybill
 * state, getState derives the main button label, whether a reason is shown, and which screen the
 * button opens. Taps on the main button either start that prepared intent for a result or, when no
 * target is set and the state is "7", ask for confirmation and post a departure change, after
 * which the details reload. Each load also refills the shipper numbers used by the call dialog.
 */
package com.belrezo.driver.ui.waybillDetail;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.StationBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.assignLoadList.AssignLoadListActivity;
import com.belrezo.driver.ui.lookImg.LookImgActivity;
import com.belrezo.driver.ui.lookTrajectory.LookTrajectoryActivity;
import com.belrezo.driver.ui.startTruckSure.StartTruckSureActivity;
import com.belrezo.driver.ui.unloadList.UnloadListActivity;
import com.belrezo.driver.ui.upLoadList.UpLoadListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CallTelDialog;
import unnamed.DialogUtils;
import unnamed.HttpCallbackWrapper;
import unnamed.DriverRepository;
import androidx.lifecycle.MutableLiveData;
import unnamed.OnItemClickListener;
import unnamed.DateUtils;
import unnamed.ObjectCacheUtils;
import unnamed.PhoneUtils;
import unnamed.HttpCallback;
import unnamed.AppManager;
import unnamed.ToastUtils;

public class WaybillDetailViewModel extends ToolbarViewModel {
    /**
     * userType comes from the object cache in onCreate, and state is set by each getState call.
     */
    public String state, userType;
    /**
     * isLaunchStation is the expand flag for both station lists and starts false, so only the
     * first station shows. isShowPrice is true only for the carrier user type.
     */
    public MutableLiveData<Boolean> isShowReason = new MutableLiveData<>(false), isLaunchStation = new MutableLiveData<>(false),
            isShowPrice = new MutableLiveData<>(false);
    public MutableLiveData<WaybillBean> waybillEvent = new MutableLiveData<>();
    /**
     * The one* lists hold just the first station of the latest load, and the *Value lists hold all
     * stations from that load.
     */
    public List<StationBean> oneLoadStation = new ArrayList<>(), loadStationValue = new ArrayList<>(),
            oneUnloadStation = new ArrayList<>(), unloadStationValue = new ArrayList<>();
    public MutableLiveData<List<StationBean>> loadStation = new MutableLiveData<>(), unloadStation = new MutableLiveData<>();

    /**
     * btnOneText is an empty string when the state gives the button no label. unloadDetailedList
     * is a comma-separated string that the receipt tap opens in the image viewer.
     */
    public MutableLiveData<String> btnOneText = new MutableLiveData<>(), unloadDetailedList = new MutableLiveData<>();

    /**
     * Set by a main-button tap and cleared by nowStartTruck before it shows its dialog, so each
     * tap brings up at most one confirmation.
     */
    public boolean isClickOption = false;
    /**
     * Rebuilt by getState on every load, and null when the current state has no target screen.
     */
    public Intent intent = null;
    public Bundle bundle = null;

    public WaybillDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.detail);
        setRightText(R.string.contacts_shipowner);
    }

    @Override
    public void onCreate() {
        userType = ObjectCacheUtils.getString("userType");
        // Expects the cache to hold a userType, because equals is called on it.
        isShowPrice.setValue(userType.equals(UserType.carrier.name()));
        getWaybillDetail();
    }

    @Override
    protected void rightTextOnClick() {
        // The dialog is built once, on the first tap. Each load refills the same telList, so it
        // shows the latest numbers.
        if (callTelDialog == null)
            initCallTel();
        callTelDialog.show();
    }

    public void getWaybillDetail() {
        showDialog();
        // Uses the road id of the current waybillEvent, so a waybill must already be set before
        // the first call.
        DriverRepository.getInstant().getWaybillDetail(waybillEvent.getValue().getRoadId(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<WaybillBean>>() {
            @Override
            public void onSuccess(int code, HttpResultBean<WaybillBean> bean) {
                dismissDialog();
                // A null result leaves all previous values in place.
                if (bean == null) return;
                WaybillBean data = bean.getData();
                loadStationValue = data.getLoadStation();
                unloadStationValue = data.getUnloadStation();
                waybillEvent.setValue(data);
                oneLoadStation = new ArrayList<>();
                // get(0) requires each station list to hold at least one station.
                oneLoadStation.add(loadStationValue.get(0));
                // Uses the current expand flag, so a reload does not collapse lists the user has
                // expanded.
                loadStation.setValue(Boolean.TRUE.equals(isLaunchStation.getValue()) ? loadStationValue : oneLoadStation);
                oneUnloadStation = new ArrayList<>();
                oneUnloadStation.add(unloadStationValue.get(0));
                unloadStation.setValue(Boolean.TRUE.equals(isLaunchStation.getValue()) ? unloadStationValue : oneUnloadStation);

                unloadDetailedList.setValue(data.getUnloadDetailedList());
                getState(data);
                telList.clear();
                String shipperPhone = data.getShipperPhone();
                if (!TextUtils.isEmpty(shipperPhone)) {
                    // For example, "111,222" yields two numbers. An empty or null string leaves
                    // the list empty after the clear.
                    List<String> list = Arrays.asList(shipperPhone.split(","));
                    telList.addAll(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }
        }));
    }

    public void getState(WaybillBean data) {
        state = data.getState();
        // Reset first so that a state without a target does not keep the previous load's intent.
        intent = null;
        String str = "";
        switch (state) {
            case "1":
                // A hasEval of null or 0 gives an empty label.
                str = (data.getHasEval() == null || data.getHasEval() == 0) ? "" :
                        getApplication().getString(R.string.evaluate);
                break;
            case "7":
                // With no departure time the label is start_truck and no intent is set, so a tap
                // goes through the confirmation. Otherwise the button opens the unload list.
                str = TextUtils.isEmpty(data.getDepartTime()) ? getApplication().getString(R.string.start_truck) : getApplication().getString(R.string.immediate_unload);
                if (TextUtils.isEmpty(data.getDepartTime())) {
                    nowStartTruck(data);
                } else
                    intent = new Intent(AppManager.getAppManager().currentActivity(), UnloadListActivity.class);
                break;
            case "9":
                str = getApplication().getString(R.string.immediate_unload);
                intent = new Intent(AppManager.getAppManager().currentActivity(), UnloadListActivity.class);
                break;
            case "2":
            case "4":
                str = getApplication().getString(R.string.start_truck_request);
                // A type of "1" opens the upload list and any other type opens the assign list.
                // The type must not be null.
                intent = data.getType().equals("1") ? new Intent(AppManager.getAppManager().currentActivity(), UpLoadListActivity.class) : new Intent(AppManager.getAppManager().currentActivity(), AssignLoadListActivity.class);
                break;
            case "3":
            case "6":
                // Non-carrier users get an empty label, but the intent is still prepared.
                str = userType.equals(UserType.carrier.name()) ? getApplication().getString(R.string.start_truck_sure) : "";
                intent = new Intent(AppManager.getAppManager().currentActivity(), StartTruckSureActivity.class);
                break;
            // These states leave the label empty and the intent null.
            case "5":
            case "8":
            case "10":
            case "11":
                break;

        }
        isShowReason.setValue(state.equals("4") || state.equals("6") || state.equals("9") || state.equals("11"));
        btnOneText.setValue(str);
        // The intent carries the whole waybill under "data", the same key the detail activity
        // reads.
        if (intent != null) {
            bundle = new Bundle();
            bundle.putSerializable("data", data);
            intent.putExtras(bundle);
        }
    }

    public void nowStartTruck(WaybillBean bean) {
        // Only acts right after a main-button tap, so reloads that reach state "7" through
        // getState do not open the dialog on their own.
        if (!isClickOption) return;
        isClickOption = false;
        DialogUtils.showMsgDialog(AppManager.getAppManager().currentActivity(), R.string.tips, R.string.sure_start_truck, R.string.cancel, R.string.sure,
                new DialogUtils.OnPositiveListener() {
                    @Override
                    public void onPositiveSuccess() {
                        changeWaybill(bean);
                    }
                });
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_one:
                isClickOption = true;
                waybillOption();
                break;
            case R.id.tv_look_more:
                // Flips the expand flag, because FALSE.equals gives true only when the flag is
                // false, then re-posts both lists to match.
                isLaunchStation.setValue(Boolean.FALSE.equals(isLaunchStation.getValue()));
                loadStation.setValue(Boolean.TRUE.equals(isLaunchStation.getValue()) ? loadStationValue : oneLoadStation);
                unloadStation.setValue(Boolean.TRUE.equals(isLaunchStation.getValue()) ? unloadStationValue : oneUnloadStation);
                break;
            case R.id.tv_look_trajectory:
                bundle = new Bundle();
                bundle.putSerializable("data", waybillEvent.getValue());
                startActivity(LookTrajectoryActivity.class, bundle);
                break;
            case R.id.tv_driver_phone:
                PhoneUtils.callPhone(AppManager.getAppManager().currentActivity(), "拨打电话权限，是拨打司机电话的必要环节",
                        waybillEvent.getValue().getDriverPhone());
                break;
            case R.id.tv_receipt:
                // For a value such as "x,y", the viewer opens with two entries starting at index
                // 0.
                if (unloadDetailedList.getValue() == null) {
                    ToastUtils.show("暂无回单");
                    return;
                }
                List<String> list = Arrays.asList(unloadDetailedList.getValue().split(","));
                LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(), new ArrayList<>(list), 0);
                break;
        }
    }

    /**
     * Request code for child screens. The detail activity reloads on any OK result without
     * checking it.
     */
    public static final int REFRESH_DATA = 1;
    private void waybillOption() {
        if (intent == null) {
            // Only state "7" has an action without an intent; for every other state without one,
            // the tap does nothing.
            if (state.equals("7"))
                nowStartTruck(waybillEvent.getValue());
            return;
        }
        // Started from the current activity for a result, so its RESULT_OK reaches the detail
        // activity's onActivityResult.
        AppManager.getAppManager().currentActivity().startActivityForResult(intent, REFRESH_DATA);
    }

    public void changeWaybill(WaybillBean bean) {
        showDialog();
        String currentTime = DateUtils.getCurrentTime(DateUtils.DATE_TIME_FORMAT);
        WaybillBean waybillBean = new WaybillBean();
        waybillBean.setRoadId(bean.getRoadId());
        // Only the road id, state "0" and the departure time are sent. The departure time is now,
        // in DATE_TIME_FORMAT, as the waybill list sends it.
        waybillBean.setState("0");
        waybillBean.setDepartTime(currentTime);
        DriverRepository.getInstant().changeWaybill(waybillBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onSuccess(int code, HttpResultBean bean) {
                dismissDialog();
                if (bean == null) return;
                ToastUtils.show(bean.getMsg());
                // Reloads so the new state and departure time update the label and the next
                // action.
                getWaybillDetail();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
                dismissDialog();
            }
        }));
    }

    /**
     * Created lazily by initCallTel on the first toolbar tap.
     */
    public CallTelDialog callTelDialog;
    /**
     * Cleared and refilled in place by each load, never replaced, because the dialog was given
     * this list.
     */
    public List<String> telList = new ArrayList<>();

    public void initCallTel() {
        if (callTelDialog == null) {
            // The guard keeps a single dialog, which keeps its reference to telList.
            callTelDialog = new CallTelDialog(AppManager.getAppManager().currentActivity(), telList, new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position, String msg) {
                    // The tapped entry's text is used as the number to call.
                    PhoneUtils.callPhone(AppManager.getAppManager().currentActivity(), "拨打电话权限，是拨打货主电话的必要环节", msg);
                }
            });
        }
    }
}

/*
 * Loads and shows the details of one plan. It keeps two copies of each station list: the full list
 * from the server and a one-element list holding its first station. The expand flag decides which
 * copy goes to the LiveData the screen observes. On each resume it fetches the plan again by the
 * plan id of the AssignBean already held in assignEvent. From the result it rebuilds the station
 * lists, builds a comma-joined load-time string, and decides whether the assign-driver button is
 * visible. Clicks either open the assign-driver screen with the current bean or toggle the station
 * lists between collapsed and expanded.
 */
package com.belrezo.driver.ui.assignDetail;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.StationBean;
import com.belrezo.driver.ui.assignDriver.AssignDriverActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.NumberUtils;
import unnamed.PhoneUtils;
import unnamed.ToastUtils;
import androidx.lifecycle.MutableLiveData;

public class AssignDetailViewModel extends ToolbarViewModel {

    //上一个页面传递的数据
    public MutableLiveData<AssignBean> assignEvent = new MutableLiveData<>();
    //数据源
    public List<StationBean> oneLoadStation = new ArrayList<>();
    /**
     * The full lists are replaced on every fetch. The "one" lists are rebuilt around element 0 of
     * them.
     */
    public List<StationBean> loadStationValue = new ArrayList<>();
    public List<StationBean> oneUnloadStation = new ArrayList<>();
    public List<StationBean> unloadStationValue = new ArrayList<>();
    //展示用的数据
    public MutableLiveData<List<StationBean>> loadStation = new MutableLiveData<>();
    public MutableLiveData<List<StationBean>> unloadStation = new MutableLiveData<>();
    public MutableLiveData<String> loadTime = new MutableLiveData<>();
    /**
     * Starts collapsed, so only the first station of each kind shows until the first look-more
     * tap.
     */
    public MutableLiveData<Boolean> isLaunchStation = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowAssignDriverBtn = new MutableLiveData<>();

    public AssignDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.detail);
        setRightText(getApplication().getString(R.string.contacts_shipowner));
    }

    /**
     * Dials the shipper phone of the bean currently in assignEvent. The string passed to
     * PhoneUtils explains why the call permission is needed.
     */
    @Override
    protected void rightTextOnClick() {
        //联系货主
        PhoneUtils.callPhone(AppManager.getAppManager().currentActivity(), "拨打电话权限，是拨打货主电话的必要环节", assignEvent.getValue().getShipperPhone());
    }

    @Override
    public void onResume() {
        // Fetches again on every resume, so details change, such as the assigned state, appear
        // after returning from the assign-driver screen.
        getAssignDetail();
    }

    public void getAssignDetail(){
        showDialog();

        // assignEvent must already hold a bean, because its plan id selects the plan to fetch.
        DriverRepository.getInstant().getAssignDetail(assignEvent.getValue().getPlanId(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<AssignBean>>() {
            @Override
            public void onSuccess(int code, HttpResultBean<AssignBean> data) {
                dismissDialog();
                if(data == null){
                    return;
                }
                AssignBean assignBean = data.getData();
                if(assignBean == null){
                    return;
                }
                //全部装货点、卸货点
                loadStationValue = assignBean.getLoadStation();
                unloadStationValue = assignBean.getUnloadStation();

                assignEvent.setValue(assignBean);
                oneLoadStation = new ArrayList<>();
                // Each station list from the server must hold at least one entry, because element
                // 0 becomes the collapsed view.
                oneLoadStation.add(loadStationValue.get(0));
                // Boolean.TRUE.equals treats a null flag as collapsed.
                loadStation.setValue(Boolean.TRUE.equals(isLaunchStation.getValue()) ? loadStationValue : oneLoadStation);

                oneUnloadStation = new ArrayList<>();
                oneUnloadStation.add(unloadStationValue.get(0));
                unloadStation.setValue(Boolean.TRUE.equals(isLaunchStation.getValue()) ? unloadStationValue : oneUnloadStation);

                // Joins every load time with commas and no trailing comma. For example, times
                // "08:00" and "14:00" give "08:00,14:00", one station gives just its time, and an
                // empty list gives "".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < loadStationValue.size(); i++) {
                    String time = loadStationValue.get(i).getLoadTime();
                    if((i + 1) == loadStationValue.size()){
                        stringBuilder.append(time);
                    }else{
                        stringBuilder.append(time).append(",");
                    }
                }
                loadTime.setValue(stringBuilder.toString());

                // For type "2" the button is hidden only when beenAssigned is "1". For any other
                // type it is shown only when downInventory is non-empty and NumberUtils.compareTo
                // ranks it above "0". For example, "12" shows the button, while "0" or "" hides
                // it.
                if(assignBean.getType().equals("2")){
                    if(!TextUtils.isEmpty(assignBean.getBeenAssigned()) && assignBean.getBeenAssigned().equals("1")){
                        isShowAssignDriverBtn.setValue(false);
                    }else{
                        isShowAssignDriverBtn.setValue(true);
                    }
                }else {
                    if(!TextUtils.isEmpty(assignBean.getDownInventory()) && NumberUtils.compareTo(assignBean.getDownInventory(), "0") > 0){
                        isShowAssignDriverBtn.setValue(true);
                    }else{
                        isShowAssignDriverBtn.setValue(false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }
        }));
    }

    public void click(View view) {
        switch (view.getId()) {
            // For type "2", a plan whose beenAssigned is "1" is blocked with a toast. For other
            // types it goes straight to the assign screen with the current bean as "data".
            case R.id.btn_assign:
                //指派司车
                if(assignEvent.getValue().getType().equals("2")){
                    if(!TextUtils.isEmpty(assignEvent.getValue().getBeenAssigned()) && assignEvent.getValue().getBeenAssigned().equals("1")){
                        ToastUtils.show("不能重复指派司机");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", assignEvent.getValue());
                startActivity(AssignDriverActivity.class, bundle);
                break;
            case R.id.tv_look_more:
                // Flips the flag, and a null flag becomes false. Both lists are then re-published,
                // so the two station sections always expand or collapse together.
                isLaunchStation.setValue(Boolean.FALSE.equals(isLaunchStation.getValue()));
                loadStation.setValue(Boolean.TRUE.equals(isLaunchStation.getValue()) ? loadStationValue : oneLoadStation);
                unloadStation.setValue(Boolean.TRUE.equals(isLaunchStation.getValue()) ? unloadStationValue : oneUnloadStation);
                break;
        }
    }
}

/*
 * Holds the personal-center header state and badge counts, loads the user profile and the to-do
 * list from DriverRepository, and handles header taps. onCreate seeds telList and zeroes the three
 * counters; onResume either loads the profile for a logged-in user or resets the header. getTodo
 * stores counts and then broadcasts a LogisticsToDoEvent so the fragment can refresh its badges,
 * while getUserInfo fills nickName, enterpriseName and status per role and caches the role's info
 * objects. click sends logged-out users to login, except for the customer-service icon, which
 * builds and shows a call dialog.
 */
package com.belrezo.driver.ui.main.fragment;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseViewModel;
import com.belrezo.driver.model.CarrierInfoBean;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.LogisticsDriverVehicleCountVo;
import com.belrezo.driver.model.LogisticsToDo;
import com.belrezo.driver.model.UserBean;
import com.belrezo.driver.model.UserInfoBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.ui.carrierInfo.CarrierInfoActivity;
import com.belrezo.driver.ui.exCarrierInfo.ExCarrierInfoActivity;
import com.belrezo.driver.ui.login.LoginActivity;
import com.belrezo.driver.ui.userInfo.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppManager;
import unnamed.CallTelDialog;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.LogisticsToDoEvent;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObjectCacheUtils;
import unnamed.OnItemClickListener;
import unnamed.PhoneUtils;
import unnamed.TextFormatter;
import unnamed.ToastUtils;

public class MineViewModel extends BaseViewModel {
    public MutableLiveData<String> userType = new MutableLiveData<>();//用户类型
    public ObservableField<String> nickName = new ObservableField<>("登录/注册");//昵称
    public ObservableField<String> enterpriseName = new ObservableField<>("");//企业名称
    public ObservableField<String> status = new ObservableField<>();//认证状态，"1" 为审核通过
    /**
     * A plain int, not observable; it is set only in the driver and carrier branches of
     * getUserInfo.
     */
    public int statusIcon;//认证状态图标
    public MutableLiveData<Integer> todoCount = new MutableLiveData<>(), driverCount = new MutableLiveData<>(), truckCount = new MutableLiveData<>();
    public CallTelDialog callTelDialog;
    public List<String> telList = new ArrayList<>();//联系电话

    public MineViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        //联系电话
        telList.add("020000000001");
        telList.add("020000000002");

        // Seeding with 0 gives the fragment non-null values to read before the first response
        // arrives.
        todoCount.setValue(0);
        driverCount.setValue(0);
        truckCount.setValue(0);
    }

    @Override
    public void onResume() {
        if (ObjectCacheUtils.getBoolean("isLogin")) {
            // userType is refreshed from the cache on each resume, and click chooses the profile
            // screen from it.
            userType.setValue(ObjectCacheUtils.getString("userType"));
            getUserInfo();
        } else {
            nickName.set("登录/注册");
            // An empty status never equals "1", so the fragment's approval-gated entries stay
            // blocked.
            status.set("");
        }
    }

    public void getTodo() {
        if (ObjectCacheUtils.getBoolean("isLogin")) {
            DriverRepository.getInstant().getTodoList(new HttpCallbackWrapper(new HttpCallback<HttpResultBean<LogisticsToDo>>() {
                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onSuccess(int code, HttpResultBean<LogisticsToDo> result) {
                    //更新个人中心条目数量
                    todoCount.setValue(getTodoCount(result.getData()));
                    // If the response has no vehicle counts, driverCount and truckCount keep their
                    // previous values.
                    LogisticsDriverVehicleCountVo vehicleCountVo = result.getData().getLogisticsDriverVehicleCountVo();
                    if (vehicleCountVo != null) {
                        driverCount.setValue(vehicleCountVo.getDriverCount());
                        truckCount.setValue(vehicleCountVo.getVehicleCount());
                    }
                    //通知待办事项更新
                    LogisticsToDoEvent event = new LogisticsToDoEvent();
                    event.setLogisticsToDo(result.getData());
                    EventBus.getDefault().post(event);
                }
            }));
        }
    }

    /**
     * 待办事项总数：planAssigns、roads、drivers 三类之和
     */
    public int getTodoCount(LogisticsToDo todo) {
        // Null lists count as zero; for example 2 plan assigns, null roads and 3 drivers give 5.
        int todoCount = 0;
        if (todo.getPlanAssigns() != null) {
            todoCount += todo.getPlanAssigns().size();
        }
        if (todo.getRoads() != null) {
            todoCount += todo.getRoads().size();
        }
        if (todo.getDrivers() != null) {
            todoCount += todo.getDrivers().size();
        }
        return todoCount;
    }

    public void getUserInfo() {
        DriverRepository.getInstant().getUserInfo(new HttpCallbackWrapper(new HttpCallback<HttpResultBean<UserBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<UserBean> result) {
                // A null result ends the update silently, leaving the header as it was.
                if (result == null) {
                    return;
                }
                List<String> roles = result.getData().getRoles();
                // A shipper account gets a toast and nothing is cached or shown in the header.
                if (roles != null && roles.size() > 0 && roles.get(0).equals("shipper")) {//shipper 为货主角色
                    ToastUtils.show("您的账号是货主，请使用货主端登录");
                    return;
                }
                UserInfoBean userInfoBean = result.getData().getUser();
                // An empty nickname stops the update before any header field is set or anything is
                // cached.
                if (TextUtils.isEmpty(userInfoBean.getNickName())) {
                    return;
                }
                String role = result.getData().getRoles().get(0);
                if (role.equals(UserType.driver.name())) {
                    nickName.set(userInfoBean.getNickName());

                    if (result.getData().getDriverInfo() == null) {
                        // A driver with no driver info is marked "0" and returns early, so
                        // statusIcon is left unchanged and userInfo is not cached.
                        status.set("0");
                        return;
                    }
                    DriverInfoBean driverInfoBean = result.getData().getDriverInfo();
                    ObjectCacheUtils.putObj("driverInfo", driverInfoBean);

                    // A state of 0 maps to "3" and any other state is used as its digits; for
                    // example state 1 gives "1", which the fragment treats as approved.
                    status.set(driverInfoBean.getState() != 0 ? driverInfoBean.getState() + "" : "3");
                    statusIcon = TextFormatter.getUserStatusIv(status.get());
                } else if (role.equals(UserType.carrier.name())) {
                    // Carriers always get this icon, whatever their status.
                    statusIcon = R.drawable.ic_not_certifi;
                    CarrierInfoBean carrierInfoBean = result.getData().getCarrierInfo();
                    nickName.set(userInfoBean.getNickName());
                    enterpriseName.set(carrierInfoBean.getCarrierName());

                    ObjectCacheUtils.putObj("carrierInfo", carrierInfoBean);
                    status.set(carrierInfoBean.getState() != 0 ? carrierInfoBean.getState() + "" : "3");
                } else {//其他角色
                    // For other roles the main name line shows the carrier name and the second
                    // line shows the user's nickname, the reverse of the carrier branch.
                    CarrierInfoBean carrierInfoBean = result.getData().getExCarrierInfo();
                    nickName.set(carrierInfoBean.getCarrierName());
                    String userName = "";
                    if (!TextUtils.isEmpty(userInfoBean.getNickName())) {
                        userName = userInfoBean.getNickName();
                    }
                    enterpriseName.set(userName);

                    ObjectCacheUtils.putObj("carrierInfo", carrierInfoBean);
                    status.set(carrierInfoBean.getState() != 0 ? carrierInfoBean.getState() + "" : "3");
                }
                // Reached only by the branches that do not return early, so userInfo is cached
                // after the role-specific info.
                ObjectCacheUtils.putObj("userInfo", userInfoBean);
            }
        }));
    }

    public void initCallTel() {
        // Built on each tap, so the dialog belongs to the activity that is current then.
        callTelDialog = new CallTelDialog(AppManager.getAppManager().currentActivity(), telList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String item) {
                PhoneUtils.callPhone(AppManager.getAppManager().currentActivity(), "拨打电话权限，是拨打客服电话的必要环节", item);
            }
        });
    }

    public void click(View v) {
        // Every header tap needs a login except the customer-service icon.
        if (!ObjectCacheUtils.getBoolean("isLogin") && v.getId() != R.id.iv_customer_service) {//客服电话无需登录
            startActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_head: //头像
            case R.id.tv_name: //用户名称
            case R.id.tv_enterprise_name: //承运商名称
            case R.id.iv_user_type: //角色类型
            case R.id.iv_status: //认证状态
                // A null or unrecognised role falls through to the external carrier info screen.
                if (Objects.equals(userType.getValue(), UserType.driver.name())) {
                    startActivity(UserInfoActivity.class);
                } else if (Objects.equals(userType.getValue(), UserType.carrier.name())) {
                    startActivity(CarrierInfoActivity.class);
                } else {
                    startActivity(ExCarrierInfoActivity.class);
                }
                break;
            case R.id.iv_customer_service:
                // The dialog is rebuilt before each show, so it always belongs to the current
                // activity.
                initCallTel();
                callTelDialog.show();
                break;
        }
    }
}

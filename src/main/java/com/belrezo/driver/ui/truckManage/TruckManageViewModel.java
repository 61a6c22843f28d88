/*
 * Backs the truck management screen: it keeps the plate-number search text and the loaded truck
 * list as LiveData, fetches the list through DriverRepository filtered by user type, audit state
 * and search text, and drives a bottom dialog for adding a truck and a status popup for filtering.
 * initToolbar reads the cached user type and fills the dialog choices, and onCreate builds the
 * status popup that click() later relies on. Pressing search or picking a status signals
 * getUC().getRefresh(), and the constructor's refresh listener reloads the list. Unbinding asks
 * for confirmation, calls the repository, then posts a RefreshEvent on the default EventBus.
 */
package com.belrezo.driver.ui.truckManage;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.PopupSingleChoiceBean;
import com.belrezo.driver.model.TruckInfoBean;
import com.belrezo.driver.model.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppManager;
import unnamed.CallTelDialog;
import unnamed.ClickUtils;
import unnamed.DialogUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.ObjectCacheUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.RefreshEvent;
import unnamed.SettlementStatusPopup;
import unnamed.ToastUtils;

/**
 * 货车管理
 *
 */
public class TruckManageViewModel extends ToolbarViewModel {
    /**
     * Rebuilt on every addTruck call and kept in a field so the item listener can dismiss it.
     */
    private CallTelDialog bottomChoiceDialog;
    /**
     * Labels for the add dialog, filled by initToolbar: register is always first (position 0), and
     * bind is added second only for drivers, so position 1 can only be picked by a driver.
     */
    private List<String> bottomChoiceItems = new ArrayList<>();
    /**
     * Read from the cached "userType" value in initToolbar and passed unchanged as the first
     * filter of every list request.
     */
    private String userType;
    // 搜索车牌号
    public MutableLiveData<String> vehicleNumberSearch = new MutableLiveData<>();
    public MutableLiveData<List<TruckInfoBean>> truckList = new MutableLiveData<>();
    /**
     * Audit filter sent with the list request; null means no filter, which is the popup's first
     * entry.
     */
    private Integer state = null; // 审核状态
    private List<PopupSingleChoiceBean> popupSingleChoiceBeanList = new ArrayList<>();
    private SettlementStatusPopup popupSettlement;
    private String[] itemList;
    /**
     * Index of the chosen popup entry, 0 being the first entry (all).
     */
    public MutableLiveData<Integer> statusPosition = new MutableLiveData<>(0);
    /**
     * True while the status popup is open; set on opening in click() and cleared by the popup's
     * dismiss listener.
     */
    public MutableLiveData<Boolean> isShowStatusPopup = new MutableLiveData<>(false);
    public OnRefreshListener onRefreshListener;

    public TruckManageViewModel(Application application) {
        super(application);
        // Pull-to-refresh reloads the list with whatever search text and state are current at that
        // moment.
        this.onRefreshListener = refreshLayout -> getTruckList();
    }

    /**
     * Creates a fresh dialog bound to the current activity and to the labels prepared in
     * initToolbar, then shows it.
     */
    protected void addTruck() {
        bottomChoiceDialog = new CallTelDialog(AppManager.getAppManager().currentActivity(), bottomChoiceItems, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String choiceItem) {
                // Positions follow bottomChoiceItems: 0 registers a new truck, 1 binds an existing
                // one, anything else only closes the dialog.
                switch (postion) {
                    case 0:
                        Bundle bundle = new Bundle();
                        // Same extras keys as the short-truck branch in click(), with a different
                        // title and a different "from" marker.
                        bundle.putString("title",AppManager.getAppManager().currentActivity().getString(R.string.register_truck));
                        bundle.putString("from", "registerTruck");
                        startActivity(RegisterTruckActivity.class, bundle);
                        break;
                    case 1:
                        startActivity(BindTruckActivity.class);
                        break;
                    default:
                        break;
                }
                // Dismissed after every choice, including one that matches no case.
                bottomChoiceDialog.dismiss();
            }
        });
        if (!bottomChoiceDialog.isShowing()) {
            bottomChoiceDialog.show();
        }
    }

    public void click(View view) {
        // Fast repeated taps are ignored so one tap cannot open a screen or the popup twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.cl_add_short_truck) {
            Bundle bundle = new Bundle();
            bundle.putString("title","短途车辆");
            bundle.putString("from", "registerShortTruck");
            startActivity(RegisterShortTruckActivity.class, bundle);
        } else if (id == R.id.tv_state) {
            // popupSettlement exists only after initStatusPopup has run; the check keeps a second
            // tap from reopening a popup that is already showing.
            if (!popupSettlement.isShowing()) {
                popupSettlement.showAsDropDown(view);
                isShowStatusPopup.setValue(true);
            }
        } else if (id == R.id.cl_add_truck) {
            addTruck();

        } else if (id == R.id.tv_search) {
            // Search does not call getTruckList directly; it signals the view, and the current
            // vehicleNumberSearch value is read when the list is fetched.
            getUC().getRefresh().call();
        }

    }

    /**
     * 获取货车列表数据
     */
    public void getTruckList() {
        // A null search value or null state is passed through as is; the state comes from the
        // status popup.
        DriverRepository.getInstant().getBindingTruck(userType,state,
                vehicleNumberSearch.getValue(),
                new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<TruckInfoBean>>>() {
                    @Override
                    public void onSuccess(int code, HttpResultBean<List<TruckInfoBean>> result) {
                        // Called before the null check so the refresh indicator stops even when
                        // the result is null.
                        getUC().getFinishRefresh().call();
                        if (result == null) {
                            return;
                        }
                        List<TruckInfoBean> data = result.getData();
                        // The list is replaced, not appended; a null data field is set as null
                        // too.
                        truckList.setValue(data);
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        ToastUtils.show(errMsg);
                        getUC().getFinishRefresh().call();
                    }
                }));
    }

    public void initStatusPopup() {
        // Order matters: index 0 is all, then waiting, passed and refused, matching the state
        // mapping in the click listener below.
        itemList = new String[]{
                getApplication().getString(R.string.all),
                getApplication().getString(R.string.wait_audit),
                getApplication().getString(R.string.audit_pass),
                getApplication().getString(R.string.audit_refuse),
        };
        for (int i = 0; i < itemList.length; i++) {
            PopupSingleChoiceBean choiceBean = new PopupSingleChoiceBean();
            choiceBean.setItem(itemList[i]);
            choiceBean.setCheck(false);
            popupSingleChoiceBeanList.add(choiceBean);
        }
        // Only the first entry (all) starts checked, matching the initial null state and
        // statusPosition of 0.
        popupSingleChoiceBeanList.get(0).setCheck(true);
        popupSettlement = new SettlementStatusPopup(AppManager.getAppManager().currentActivity(), popupSingleChoiceBeanList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String choiceItem) {
                statusPosition.setValue(position);
                popupSettlement.setCurrentChoiceItem(position);
                // Position 0 clears the filter; other positions shift down by one, e.g. wait audit
                // (1) gives 0, audit pass (2) gives 1, audit refuse (3) gives 2.
                state = position == 0 ? null : position-1;
                getUC().getRefresh().call();
            }
        });

        // Runs however the popup closes, so the open flag cannot stay true after it disappears.
        popupSettlement.setOnDismissListener(() -> isShowStatusPopup.setValue(false));
    }

    @Override
    protected void initToolbar() {
        setTitleText(getApplication().getString(R.string.truck_manage));
        // Must run before addTruck and getTruckList, since both the dialog labels and the list
        // filter depend on this value.
        userType = ObjectCacheUtils.getString("userType");
        bottomChoiceItems.add(getApplication().getString(R.string.register_truck));
        // Objects.equals tolerates a missing cached user type: a null value just means no bind
        // option.
        if (Objects.equals(userType, UserType.driver.name())) {
            bottomChoiceItems.add(getApplication().getString(R.string.bind_truck));
        }
    }

    @Override
    public void onCreate() {
        initStatusPopup();
    }

    /**
     * 解绑车辆
     */
    public void unbindTruck(String truckId) {
        // Asks for confirmation first; only the positive button leads to unbind, cancel does
        // nothing.
        DialogUtils.showMsgDialog(
                AppManager.getAppManager().currentActivity(),
                R.string.tips,
                R.string.sure_unbind_truck,
                R.string.cancel,
                R.string.sure,
                new DialogUtils.OnPositiveListener() {
                    @Override
                    public void onPositiveSuccess() {
                        unbind(truckId);
                    }
                });

    }

    public void unbind(String truckId) {
        // The loading dialog is closed in both callbacks, so it does not stay open after a reply.
        showDialog();
        DriverRepository.getInstant().unbindTruck(truckId, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onSuccess(int code, HttpResultBean result) {
                // 解绑更新列表数据，刷新data
                EventBus.getDefault().post(new RefreshEvent());
                // Shows the server's own message rather than a fixed text.
                ToastUtils.show(result.getMsg());
                dismissDialog();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                ToastUtils.show(errMsg);
                dismissDialog();
            }
        }));
    }
}

/*
 * Fetches drivers in pages filtered by name, phone and audit status, and handles the screen's
 * buttons and its status popup. pageNum is shared state. The refresh/load-more listener sets or
 * increments it before calling getDriverList, a failure rolls it back, and the activity reads it
 * to choose between replacing and appending. Results go out on driverInfoEvent, and the finish and
 * no-more-data signals go through getUC(). initToolbar must run before any tap on tv_driver_state,
 * because it builds the popup that click uses.
 */
package com.belrezo.driver.ui.driverManage;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.PopupSingleChoiceBean;
import com.belrezo.driver.ui.driverInfo.DriverInfoActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.SettlementStatusPopup;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * desc   : 司机管理
 */
public class DriverManageViewModel extends ToolbarViewModel {

    private SettlementStatusPopup popupSettlement;
    private String[] itemList;
    /**
     * Audit-status filter sent with each request. It is null for no filter, otherwise the popup
     * position minus one, so positions 1 to 3 give 0 to 2.
     */
    private Integer state = null;
    /**
     * Page index starting at 1, with pageSize rows per page.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public MutableLiveData<List<DriverInfoBean>> driverInfoEvent = new MutableLiveData<>();
    public MutableLiveData<String> nameSearch = new MutableLiveData<>();
    public MutableLiveData<String> phoneSearch = new MutableLiveData<>();
    private List<PopupSingleChoiceBean> popupSingleChoiceBeanList = new ArrayList<>();
    /**
     * Index of the chosen popup entry. It starts at 0, the R.string.all entry.
     */
    public MutableLiveData<Integer> driverStatusPosition = new MutableLiveData<>(0);
    /**
     * True while the status popup is open. The activity reads it with driverStatusPosition to pick
     * the filter icon.
     */
    public MutableLiveData<Boolean> isShowDriverStatusPopup = new MutableLiveData<>(false);

    public DriverManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText(R.string.driver_manage);
        initDriverStatusPopup();
    }

    public void click(@NonNull View view) {
        int id = view.getId();
        Bundle bundle = new Bundle();
        if (id == R.id.tv_search) {
            // Search does not call getDriverList directly; like picking a status, it goes through
            // the getUC() refresh signal.
            getUC().getRefresh().call();
        } else if (id == R.id.cl_add_driver) {
            bundle.putString("title", "长途司机");
            // An empty id is passed here, while list taps in the activity pass a real driver id.
            bundle.putString("id", "");
            startActivity(DriverInfoActivity.class, bundle);
        } else if (id == R.id.cl_add_short_driver) {
            bundle.putString("title", "短途司机");
            startActivity(RegisterShortDriverActivity.class, bundle);
        } else if (id == R.id.tv_driver_state) {
            // The guard keeps a second tap from re-showing a popup that is already visible. The
            // flag is set only when the popup actually opens.
            if (!popupSettlement.isShowing()) {
                popupSettlement.showAsDropDown(view);
                isShowDriverStatusPopup.setValue(true);
            }
        }
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // A refresh always restarts from the first page.
            pageNum = 1;
            getDriverList();
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // pageNum is raised before the request, and onFailure lowers it again so a failed
            // load-more retries the same page.
            pageNum++;
            getDriverList();
        }
    };

    public void getDriverList() {
        DriverRepository.getInstant().getDriverList(nameSearch.getValue(), phoneSearch.getValue(),
                state, pageNum, pageSize,
                new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<List<DriverInfoBean>>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                        // pageNum never drops below 1, so a failed first-page load leaves it at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Both finish signals are sent whichever gesture started the request.
                        getUC().getFinishRefresh().call();
                        getUC().getFinishLoading().call();
                    }

                    @Override
                    public void onSuccess(int code, HttpResultBean<List<DriverInfoBean>> result) {
                        getUC().getFinishRefresh().call();
                        getUC().getFinishLoading().call();
                        if (result == null) {
                            return;
                        }
                        int total = result.getTotal();
                        List<DriverInfoBean> data = result.getData();
                        // The activity's observer runs now and reads pageNum to decide whether to
                        // replace or append.
                        driverInfoEvent.setValue(data);

                        // Example with pageSize 20 and total 45: page 2 gives 40 < 45, so more can
                        // load. Page 3 gives 60 >= 45, so no-more-data is signaled. A total of 0
                        // signals it on page 1.
                        if (pageNum * pageSize >= total) {   //数据全部加载完毕
                            getUC().getFinishNoMoreData().call();
                        }
                    }
                }));
    }

    public void initDriverStatusPopup() {
        // The array order fixes the popup positions: R.string.all, wait_audit, audit_pass and
        // audit_refuse at positions 0 to 3, which the state mapping below relies on.
        itemList = new String[]{getApplication().getString(R.string.all), getApplication().getString(R.string.wait_audit),
                getApplication().getString(R.string.audit_pass), getApplication().getString(R.string.audit_refuse)};
        for (int i = 0; i < itemList.length; i++) {
            PopupSingleChoiceBean popupSingleChoiceBean = new PopupSingleChoiceBean();
            popupSingleChoiceBean.setItem(itemList[i]);
            popupSingleChoiceBean.setCheck(false);
            popupSingleChoiceBeanList.add(popupSingleChoiceBean);
        }
        // Only the first entry starts checked, matching driverStatusPosition's initial 0 and
        // state's initial null.
        popupSingleChoiceBeanList.get(0).setCheck(true);
        // The popup is created with whatever activity AppManager reports as current when this
        // runs.
        popupSettlement = new SettlementStatusPopup(AppManager.getAppManager().currentActivity(), popupSingleChoiceBeanList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String s) {
                driverStatusPosition.setValue(position);
                popupSettlement.setCurrentChoiceItem(position);
                // For example, tapping position 2 sets state to 1, and position 0 clears it to
                // null. The refresh signal then reloads from page 1 with the new filter.
                state = position == 0 ? null : position - 1;
                getUC().getRefresh().call();
            }
        });
        // Any dismissal resets the flag, and the activity observes that change to redraw the
        // filter icon.
        popupSettlement.setOnDismissListener(() -> isShowDriverStatusPopup.setValue(false));
    }
}

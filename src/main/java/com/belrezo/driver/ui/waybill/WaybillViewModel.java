/*
 * Backs the waybill list screen: it holds paging and filter state, fetches pages from
 * DriverRepository and publishes each page through waybillEvent. The search and status popups
 * store filter values and fire the base UI refresh event, while the refresh/load-more listener
 * resets or advances pageNo before each fetch. Starting a truck and revoking first ask the user
 * through a dialog, and evaluating sends what the fragment's dialog collected. Each then calls the
 * repository behind a progress dialog and shows the result as a toast. The toolbar's right text
 * leads to sign-in once the user is logged in and location permission is granted.
 */
package com.belrezo.driver.ui.waybill;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.EvaluateBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.PopupSingleChoiceBean;
import com.belrezo.driver.model.ScoreBean;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.login.LoginActivity;
import com.belrezo.driver.ui.signIn.SignInActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogUtils;
import unnamed.HttpCallbackWrapper;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.DriverRepository;
import unnamed.PermissionCallback;
import androidx.lifecycle.MutableLiveData;
import unnamed.OnItemClickListener;
import unnamed.DateUtils;
import unnamed.SearchPopup;
import unnamed.SettlementStatusPopup;
import unnamed.PermissionRequester;
import unnamed.HttpCallback;
import unnamed.RemarkDialog;
import unnamed.AppManager;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WaybillViewModel extends ToolbarViewModel {

    public MutableLiveData<List<WaybillBean>> waybillEvent = new MutableLiveData<>();
    /**
     * Page index starting at 1; the end-of-data check multiplies it by pageSize.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    public String searchWaybillNo;
    public String searchDriver;
    public String searchTruckNumber;
    /**
     * Status filter sent with each list request; null until a status is chosen and "" after the
     * all entry is picked.
     */
    public String status;
    /**
     * Set by nowStartTruck and read later in changeWaybill's success callback to decide whether to
     * refresh.
     */
    public boolean refreshData = false;

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener;

    //搜索弹窗
    public SearchPopup popupSearch;
    public MutableLiveData<Boolean> isInputSearch = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowSearchPopup = new MutableLiveData<>(false);

    //运单状态
    public List<String> waybillStatusTitles = new ArrayList<>();
    public MutableLiveData<String> waybillStatusText = new MutableLiveData<>("运单状态");
    public MutableLiveData<Integer> waybillStatusPosition = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> isShowWaybillStatusPopup = new MutableLiveData<>(false);
    public SettlementStatusPopup popupSingleChoice;
    public List<PopupSingleChoiceBean> singleChoiceList = new ArrayList<>();

    public RemarkDialog remarkDialog;

    public WaybillViewModel(Application application) {
        super(application);
        // Refresh resets to page 1 and load more advances one page; both fetch with the current
        // filters.
        onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the fetch so getWaybillList requests the next page; onFailure
                // steps it back.
                pageNo++;
                getWaybillList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getWaybillList();
            }
        };
    }

    @Override
    protected void initToolbar() {
        setIvBackVisible(View.GONE);
        setTitleText(getApplication().getString(R.string.waybill));
        setRightText(getApplication().getString(R.string.sign));
    }

    public void initSearchPopup() {
        popupSearch = new SearchPopup(AppManager.getAppManager().currentActivity(), "请输入运单号",
                "请输入司机名称", "请输入车牌号", new SearchPopup.OnSearchListener() {
            @Override
            public void searchSuccess(String waybillNo, String driver, String truckNumber) {
                // The filter counts as active if any one field is filled; all three empty restores
                // the plain arrow.
                isInputSearch.setValue(!TextUtils.isEmpty(waybillNo) || !TextUtils.isEmpty(driver) || !TextUtils.isEmpty(truckNumber));
                searchWaybillNo = waybillNo;
                searchDriver = driver;
                searchTruckNumber = truckNumber;
                // Fires the shared refresh event rather than fetching here directly.
                getUC().getRefresh().call();
            }
        });
        // Keeps the open flag in sync however the popup closes, so the arrow flips back down.
        popupSearch.setOnDismissListener(() -> isShowSearchPopup.setValue(false));
    }

    public void initWaybillStatusPopup() {
        // Order matters: for most entries the status code is derived from the index in this list.
        waybillStatusTitles.add("全部");
        waybillStatusTitles.add("待发车");
        waybillStatusTitles.add("发车初审");
        waybillStatusTitles.add("发车初审拒绝");
        waybillStatusTitles.add("发车复审");
        waybillStatusTitles.add("发车复审拒绝");
        waybillStatusTitles.add("运输中");
        waybillStatusTitles.add("卸货初审");
        waybillStatusTitles.add("卸货初审拒绝");
        waybillStatusTitles.add("卸货复审");
        waybillStatusTitles.add("卸货复审拒绝");
        waybillStatusTitles.add("已完成");
        waybillStatusTitles.add("已撤销");

        for (int i = 0; i < waybillStatusTitles.size(); i++) {
            PopupSingleChoiceBean singleChoiceBean = new PopupSingleChoiceBean();
            singleChoiceBean.setItem(waybillStatusTitles.get(i));
            singleChoiceBean.setCheck(false);
            singleChoiceList.add(singleChoiceBean);
        }
        popupSingleChoice = new SettlementStatusPopup(AppManager.getAppManager().currentActivity(),
                singleChoiceList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String title) {
                waybillStatusPosition.setValue(position);
                popupSingleChoice.setCurrentChoiceItem(position);
                // Index 0 restores the default label instead of showing the all title.
                waybillStatusText.setValue(position == 0 ? "运单状态" : title);
                // Three titles get fixed codes; every other title maps to its index plus one, so
                // "待发车" at index 1 sends "2" and "卸货复审拒绝" at index 10 sends "11".
                switch (title) {
                    case "全部":
                        status = "";
                        break;
                    case "已完成":
                        status = "1";
                        break;
                    case "已撤销":
                        status = "12";
                        break;
                    default:
                        status = "" + (position + 1);
                        break;
                }
                getUC().getRefresh().call();
            }
        });
        popupSingleChoice.setOnDismissListener(() -> isShowWaybillStatusPopup.setValue(false));
    }

    @Override
    public void onCreate() {
        // Both popups are built here, so click relies on onCreate having run first.
        initSearchPopup();
        initWaybillStatusPopup();
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.view_search:
                //点击搜索
                if (!popupSearch.isShowing()) {
                    popupSearch.showAsDropDown(v);
                    isShowSearchPopup.setValue(true);
                }
                break;
            case R.id.view_waybill_status:
                //点击运单状态
                if (!popupSingleChoice.isShowing()) {
                    popupSingleChoice.showAsDropDown(v);
                    isShowWaybillStatusPopup.setValue(true);
                }
                break;
        }
    }

    public void getWaybillList() {
        // Without login no request is made, but the refresh and load indicators are still stopped.
        if (!isLogin()) {
            getUC().getFinishRefresh().call();
            getUC().getFinishLoading().call();
            return;
        }
        DriverRepository.getInstant().getWaybillList(null, searchWaybillNo, searchDriver, searchTruckNumber, status,
                pageNo, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<WaybillBean>>>() {
            @Override
            public void onSuccess(int code, HttpResultBean<List<WaybillBean>> bean) {
                // Indicators stop before the null check so they also stop on an empty body.
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                if (bean == null) {
                    return;
                }
                int total = bean.getTotal();
                List<WaybillBean> items = bean.getData();
                waybillEvent.setValue(items);
                // No-more is signalled once the fetched pages cover the total, e.g. page 3 with
                // size 10 against a total of 25 gives 30 ≥ 25.
                if (pageNo * pageSize >= total) {
                    getUC().getFinishNoMoreData().call();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
                // Undoes the load-more increment so the next load-more retries the same page; page
                // 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
            }
        }));
    }

    @Override
    protected void rightTextOnClick() {
        // A user who is not logged in goes to login instead of sign-in.
        if (!isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        // Sign-in opens only when the permission callback reports that everything was allowed.
        new PermissionRequester(AppManager.getAppManager().currentActivity()).mapNeedPermission("使用定位获取当前位置，是完成签到必要环节",
                new PermissionCallback(AppManager.getAppManager().currentActivity()) {
                    @Override
                    public void allAllow() {
                        WaybillViewModel.this.startActivity(SignInActivity.class);
                    }
                });
    }

    /**
     * 发车
     *
     * @param refresh     true-刷新数据，false-不刷新数据
     */
    public void nowStartTruck(WaybillBean waybillBean, boolean refresh) {
        // Stored in the field because the network callback runs later and reads it from there.
        refreshData = refresh;
        DialogUtils.showMsgDialog(AppManager.getAppManager().currentActivity(), R.string.tips,
                R.string.sure_start_truck, R.string.cancel, R.string.sure, new DialogUtils.OnPositiveListener() {
                    @Override
                    public void onPositiveSuccess() {
                        // The request goes out only after the user confirms the dialog.
                        changeWaybill(waybillBean);
                    }
                });
    }

    /**
     * 车辆启运
     */
    public void changeWaybill(WaybillBean waybillBean) {
        showDialog();
        String currentTime = DateUtils.getCurrentTime(DateUtils.DATE_TIME_FORMAT);
        // A fresh bean carries just the road id, state "0" and the current time as depart time,
        // not the whole row.
        WaybillBean params = new WaybillBean();
        params.setRoadId(waybillBean.getRoadId());
        params.setState("0");
        params.setDepartTime(currentTime);
        DriverRepository.getInstant().changeWaybill(params, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onSuccess(int code, HttpResultBean bean) {
                dismissDialog();
                // Stops the list's refresh indicator even when no list refresh follows.
                getUC().getFinishRefresh().call();
                if (bean == null) {
                    return;
                }
                if (refreshData) {
                    getUC().getRefresh().call();
                }
                ToastUtils.show(bean.getMsg());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
                dismissDialog();
            }
        }));
    }

    public void sureRevokeWaybill(WaybillBean waybillBean) {
        refreshData = refreshData;
        // The remark dialog collects a reason; submitting sends the revoke with this row's road id
        // and closes the dialog.
        remarkDialog = new RemarkDialog(AppManager.getAppManager().currentActivity(), aRemark -> {
            revokeWaybill(waybillBean.getRoadId(), aRemark);
            remarkDialog.dismiss();
        });
        remarkDialog.show();
    }

    /**
     * 司机撤销运单
     */
    public void revokeWaybill(String billRoadId, String remark) {
        showDialog();
        DriverRepository.getInstant().revokeWaybill(billRoadId, remark, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onSuccess(int code, HttpResultBean bean) {
                dismissDialog();
                if (bean == null) {
                    return;
                }
                // Reloads so the revoked waybill's new status shows.
                getUC().getRefresh().call();
                ToastUtils.show(bean.getMsg());
            }

            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                ToastUtils.show(message);
            }
        }));
    }

    public void evaluate(String roadNo, String quality, String content) {
        showDialog();
        EvaluateBean evaluateBean = new EvaluateBean();
        ScoreBean score = new ScoreBean();
        score.setSatisfy(quality);
        // Efficiency is always sent as "5"; only satisfaction and content come from the dialog.
        score.setEfficiency("5");
        evaluateBean.setRoadNo(roadNo);
        evaluateBean.setContent(content);
        evaluateBean.setScore(score);
        DriverRepository.getInstant().evaluate(evaluateBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onSuccess(int code, HttpResultBean bean) {
                dismissDialog();
                if (bean == null) {
                    return;
                }
                // Success reloads the list; a null body only closes the progress dialog.
                getUC().getRefresh().call();
                ToastUtils.show(bean.getMsg());
            }

            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                ToastUtils.show(message);
            }
        }));
    }

}

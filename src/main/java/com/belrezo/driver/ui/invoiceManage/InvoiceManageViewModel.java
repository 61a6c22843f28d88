/*
 * Drives the invoice management list by holding the paging cursor and the status and apply-time
 * filters, and sending them with each page request. onCreate builds the status popup and the time
 * popup. Picking in either one updates the filter fields and fires the refresh event, and the
 * refresh listener then resets to page 1 and fetches again. Each response is posted to
 * invoiceListEvent for the activity, and the show flags and isChooseTime let it draw the header
 * arrows.
 */
package com.belrezo.driver.ui.invoiceManage;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.InvoiceBean;
import com.belrezo.driver.model.PopupSingleChoiceBean;
import com.belrezo.driver.ui.applyInvoice.ApplyInvoiceActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SettlementStatusPopup;
import unnamed.TimeChoicePopup;
import unnamed.ToastUtils;

public class InvoiceManageViewModel extends ToolbarViewModel {
    public MutableLiveData<List<InvoiceBean>> invoiceListEvent = new MutableLiveData<>();
    /**
     * Status filter sent with the request. Null means no filter ("All"); otherwise it is a state
     * code from 0 upwards.
     */
    public Integer state = null;
    /**
     * 1-based page index, which the activity reads to choose between replacing and appending rows.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    private TimeChoicePopup popupTimeChoice;
    private SettlementStatusPopup popupSingleChoice;
    private String[] itemList;
    private List<PopupSingleChoiceBean> popupSingleChoiceBeanList = new ArrayList<>();
    /**
     * Index of the chosen status entry in popupSingleChoiceBeanList, starting at 0 for "All".
     */
    public MutableLiveData<Integer> invoiceStatusPosition = new MutableLiveData<>(0);
    private String applyStartTime;//开始时间
    private String applyEndTIme;//结束时间
    public MutableLiveData<Boolean> isShowInvoiceStatusPopup = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowApplyPopup = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isChooseTime = new MutableLiveData<>(false);

    public InvoiceManageViewModel(Application application) {
        super(application);
    }

    /**
     * Both popups are created in onCreate, so this handler relies on it having run. Opening the
     * status popup first dismisses the time popup, and the popups' dismiss listeners clear the
     * show flags.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.view_invoic_status: {
                if (popupTimeChoice != null && popupTimeChoice.isShowing()) {
                    popupTimeChoice.dismiss();
                }
                if (!popupSingleChoice.isShowing()) {
                    popupSingleChoice.showAsDropDown(view);
                    isShowInvoiceStatusPopup.setValue(true);
                }
                break;
            }
            case R.id.view_apply_time: {
                if (!popupTimeChoice.isShowing()) {
                    popupTimeChoice.showAsDropDown(view);
                    isShowApplyPopup.setValue(true);
                }

                break;
            }
        }
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page is raised before the request, and onFailure steps it back so a retry asks
            // for the same page.
            pageNum++;
            getInvoiceList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNum = 1;
            getInvoiceList();
        }
    };

    public void getInvoiceList() {
        DriverRepository.getInstant().getInvoiceList(state, applyStartTime, applyEndTIme, pageNum, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<InvoiceBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
                if (pageNum > 1) {
                    pageNum--;
                }
                // Both finish events are fired so that whichever of refresh or load-more is
                // running stops its indicator.
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<InvoiceBean>> data) {
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                if (data == null) {
                    return;
                }
                int total = data.getTotal();
                List<InvoiceBean> list = data.getData();
                invoiceListEvent.setValue(list);
                // There are no more pages once the rows requested so far cover the total. With
                // total 45 and pageSize 20, page 2 gives 40 and loading continues, while page 3
                // gives 60 and stops.
                if (pageNum * pageSize >= total) {
                    getUC().getFinishNoMoreData().call();
                }
            }
        }));
    }

    public void initTime() {
        popupTimeChoice = new TimeChoicePopup(AppManager.getAppManager().currentActivity(), new TimeChoicePopup.TimeChoiceListener() {
            @Override
            public void onChooseTime(String start, String end) {
                applyStartTime = start;
                applyEndTIme = end;
                // A range counts as chosen when either bound is non-empty, so a start date alone
                // still colours the arrow.
                isChooseTime.setValue(!TextUtils.isEmpty(start) || !TextUtils.isEmpty(end));
                getUC().getRefresh().call();
            }

            @Override
            public void onReset() {
                applyStartTime = null;
                applyEndTIme = null;
                isChooseTime.setValue(false);
                getUC().getRefresh().call();
            }
        });
        popupTimeChoice.setOnDismissListener(() -> isShowApplyPopup.setValue(false));
    }

    @Override
    protected void initToolbar() {
        setTitleText(getApplication().getString(R.string.invoic_manage));
        setRightText(getApplication().getString(R.string.apply_invoic));
    }


    /**
     * Entries follow a leading "All" and then the order of the detail screen's state labels, so
     * position p maps to state p - 1. Beans are appended to the list without clearing it first, so
     * the list is built once from onCreate.
     */
    public void initVoiceState() {
        itemList = new String[]{
                getApplication().getString(R.string.all),
                getApplication().getString(R.string.wait_invoic),
                getApplication().getString(R.string.invoice_finish),
                getApplication().getString(R.string.invoicing),
                getApplication().getString(R.string.wait_sure),
                getApplication().getString(R.string.sure_refuse),
                getApplication().getString(R.string.wait_audit),
                getApplication().getString(R.string.audit_not_pass)
        };

        for (int i = 0; i < itemList.length; i++) {
            PopupSingleChoiceBean bean = new PopupSingleChoiceBean();
            bean.setItem(itemList[i]);
            bean.setCheck(false);
            popupSingleChoiceBeanList.add(bean);
        }
        /*添加默认选中值*/
        popupSingleChoiceBeanList.get(0).setCheck(true);
        popupSingleChoice = new SettlementStatusPopup(AppManager.getAppManager().currentActivity(), popupSingleChoiceBeanList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String key) {
                invoiceStatusPosition.setValue(position);
                PopupSingleChoiceBean canAmend = popupSingleChoiceBeanList.get(position);
                String item = canAmend.getItem();
                popupSingleChoice.setCurrentChoiceItem(position);
                // For example, position 3 (invoicing) sends state 2, and position 0 sends null to
                // drop the filter.
                state = position == 0 ? null : position - 1;
                getUC().getRefresh().call();
            }
        });
        popupSingleChoice.setOnDismissListener(() -> isShowInvoiceStatusPopup.setValue(false));
    }

    @Override
    public void onCreate() {
        // Both popups are built here, before click can use them, and their context is whichever
        // activity is current at this point.
        initVoiceState();
        initTime();
    }

    @Override
    protected void rightTextOnClick() {
        startActivity(ApplyInvoiceActivity.class);

    }
}

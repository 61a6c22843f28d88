/*
 * Holds the filter and paging state for the settlement list and fetches pages from
 * DriverRepository. onCreate builds two dropdown popups, a status list and a time-range chooser.
 * Their callbacks update the status or time strings and call the UI refresh event. The
 * refresh/load-more listener sets pageNum and then calls getSettlementList. Each page is posted
 * through singleLiveEvent, while the visibility flags and selections let the activity swap arrow
 * icons. Both popups are built against whichever activity AppManager reports as current when
 * onCreate runs.
 */
package com.belrezo.driver.ui.settlementManage;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.PopupSingleChoiceBean;
import com.belrezo.driver.model.SettlementBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.SettlementStatusPopup;
import unnamed.TimeChoicePopup;
import unnamed.ToastUtils;

/**
 * 结算管理
 */
public class SettlementManageViewModel extends ToolbarViewModel implements OnItemClickListener, TimeChoicePopup.TimeChoiceListener {

    /**
     * Status filter sent to the server. null means all statuses; otherwise it is the status popup
     * position minus one (see onItemClick).
     */
    private Integer state = null;
    public String startTimeStr;
    public String endTimeStr;

    /**
     * Each value posted here is one page; the activity decides from pageNum whether to replace or
     * append it.
     */
    public MutableLiveData<List<SettlementBean>> singleLiveEvent = new MutableLiveData<>();

    private String[] itemList;
    private List<PopupSingleChoiceBean> popupSingleChoiceBeanList = new ArrayList<>();
    private SettlementStatusPopup popupSettlement;
    private TimeChoicePopup popupTimeChoice;
    public MutableLiveData<Integer> settlementStatusPosition = new MutableLiveData<>(0);
    //结算状态弹窗
    public MutableLiveData<Boolean> isShowSettlementStatusPopup = new MutableLiveData<>(false);
    //申请时间弹窗
    public MutableLiveData<Boolean> isShowApplyPopup = new MutableLiveData<>(false);
    //是否选择申请时间
    public MutableLiveData<Boolean> isChooseTime = new MutableLiveData<>(false);

    /**
     * 1-based page index. With pageSize 20, page 3 covers rows 41 to 60.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    public SettlementManageViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.settlement_manage);
    }

    @Override
    public void onCreate() {
        initSettlementPopup();
        initTimePopup();
    }

    /**
     * 初始化结算状态弹窗
     */
    public void initSettlementPopup(){
        // Order matters: position 0 is "all", and positions 1 and 2 map to state 0 and 1 in
        // onItemClick.
        itemList = new String[]{getApplication().getString(R.string.all), getApplication().getString(R.string.already_payment), getApplication().getString(R.string.payment_in_progress)};
        for (int i=0;i<itemList.length;i++){
            PopupSingleChoiceBean itemStrBean = new PopupSingleChoiceBean();
            itemStrBean.setItem(itemList[i]);
            itemStrBean.setCheck(false);
            popupSingleChoiceBeanList.add(itemStrBean);
        }

        // Starts with "all" checked, matching the null state and the initial
        // settlementStatusPosition of 0.
        popupSingleChoiceBeanList.get(0).setCheck(true);

        popupSettlement = new SettlementStatusPopup(AppManager.getAppManager().currentActivity(), popupSingleChoiceBeanList, this);
        // Clearing the flag on dismiss lets the activity turn the arrow back down however the
        // popup closes.
        popupSettlement.setOnDismissListener(() -> isShowSettlementStatusPopup.setValue(false));
    }

    /**
     * 时间选择弹窗
     */
    public void initTimePopup(){
        popupTimeChoice = new TimeChoicePopup(AppManager.getAppManager().currentActivity(),this);
        popupTimeChoice.setOnDismissListener(() -> isShowApplyPopup.setValue(false));
    }

    /**
     * 点击事件
     */
    public void click(View view){
        int id = view.getId();
        if (id == R.id.view_apply_time) {
            // The isShowing check keeps a second tap from re-showing an open popup and setting the
            // flag again.
            if (!popupTimeChoice.isShowing()){
                popupTimeChoice.showAsDropDown(view);
                isShowApplyPopup.setValue(true);
            }
        } else if (id == R.id.view_settlement_status) {
            if (!popupSettlement.isShowing()){
                popupSettlement.showAsDropDown(view);
                isShowSettlementStatusPopup.setValue(true);
            }
        }
    }

    /**
     * 结算清单列表
     */
    public void getSettlementList() {
        // state, the time bounds and pageNum are read when the call is made, so callers set the
        // page or filters first.
        DriverRepository.getInstant().getSettlementList(state, startTimeStr, endTimeStr, pageNum, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<SettlementBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failed load-more steps the page back so the same page is requested again.
                if (pageNum > 1) pageNum--;
                // Both finish events fire on failure and on success, because the same request
                // serves pull-to-refresh and load-more.
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<SettlementBean>> httpResultBean) {
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                // The spinners are stopped before this null check, so a null body still ends
                // loading.
                if (httpResultBean == null) return;
                int total = httpResultBean.getTotal();
                List<SettlementBean> data = httpResultBean.getData();
                singleLiveEvent.setValue(data);
                // No-more is signalled once the pages fetched cover total. For example, page 3 of
                // size 20 against a total of 55 gives 60 >= 55.
                if (pageNum * pageSize >= total) {
                    getUC().getFinishNoMoreData().call();
                }
            }
        }));
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // Incremented before the request; onFailure steps it back if the load fails.
            pageNum++;
            getSettlementList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            pageNum = 1;
            getSettlementList();
        }
    };

    /**
     * 是否已付款、支付中item点击监听
     */
    @Override
    public void onItemClick(View view, int position, String item) {
        // Published so the activity can pick the status arrow icon.
        settlementStatusPosition.setValue(position);
        PopupSingleChoiceBean bean = popupSingleChoiceBeanList.get(position);
        String text = bean.getItem();
        popupSettlement.setCurrentChoiceItem(position);
        // Position 0 ("all") sends no status; position 1 gives 0 and position 2 gives 1.
        state = position==0?null:(position-1);
        // The filter changed, so the list restarts through the refresh event instead of fetching
        // directly.
        getUC().getRefresh().call();
    }


    /**
     * 选择时间回调
     */
    @Override
    public void onChooseTime(String startTime, String endTime) {
        this.startTimeStr = startTime;
        this.endTimeStr = endTime;
        // A range counts as chosen if either bound is non-empty, and only then does the time arrow
        // use its primary variant.
        isChooseTime.setValue(!TextUtils.isEmpty(startTime)||!TextUtils.isEmpty(endTime));
        getUC().getRefresh().call();
    }

    /**
     * 重置
     */
    @Override
    public void onReset() {
        // Clearing both bounds drops the time filter from the next request.
        startTimeStr = null;
        endTimeStr = null;
        isChooseTime.setValue(false);
        getUC().getRefresh().call();
    }
}

/*
 * Loads waybills page by page for the picker screen. The refresh/load-more listener resets or
 * advances pageNo and calls getWaybillList. That method queries the repository with the status
 * filter and page, and publishes each page's rows through waybillEvent. It also fires the
 * finish-refresh and finish-loading events, and on the last page the no-more-data event.
 */
package com.belrezo.driver.ui.chooseWaybill;

import android.app.Application;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.WaybillBean;

import java.util.List;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

// 选择运单
public class ChooseWaybillViewModel extends ToolbarViewModel {

    public MutableLiveData<List<WaybillBean>> waybillEvent = new MutableLiveData<>();
    /**
     * Status filter sent with each request; it starts as "1" until the activity overwrites it from
     * its intent.
     */
    public MutableLiveData<String> state = new MutableLiveData<>("1");
    /**
     * pageNo is 1-based; the activity reads it to decide between replacing and appending rows.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    public ChooseWaybillViewModel(Application application) {
        super(application);
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            pageNo += 1;
            getWaybillList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNo = 1;
            getWaybillList();
        }
    };

    public void getWaybillList() {
        DriverRepository.getInstant().chooseWaybillList(state.getValue(), pageNo, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<WaybillBean>>>() {

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
                // A failed load-more steps back so the same page is asked for again.
                if (pageNo > 1) {
                    pageNo -= 1;
                }
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
            }


            @Override
            public void onSuccess(int code, HttpResultBean<List<WaybillBean>> data) {
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                // Both finish events are fired before this check, so a null body still fires them
                // and leaves the list unchanged.
                if (data == null) {
                    return;
                }
                int total = data.getTotal();
                List<WaybillBean> rows = data.getData();
                waybillEvent.setValue(rows);
                // Example: with pageSize 20 and total 45, page 3 gives 60 >= 45, so no-more-data
                // is signalled, while page 2 gives 40, which is not.
                if (pageNo * pageSize >= total) {
                    getUC().getFinishNoMoreData().call();
                }
            }
        }));
    }

    @Override
    protected void initToolbar() {
        setTitleText(getApplication().getString(R.string.choose_waybill));
    }
}

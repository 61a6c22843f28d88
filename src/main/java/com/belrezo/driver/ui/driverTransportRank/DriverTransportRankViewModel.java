/*
 * Loads driver transport rankings page by page and, for drivers, the driver's own rank and road
 * count. One request method serves both uses. A non-empty current argument asks for the driver's
 * own figures, which are read from the first returned entry. A null argument asks for a ranking
 * page, which is published through transportRankEvent. The refresh and load-more listeners move
 * pageNo before each page request, and a failed page request moves it back.
 */
package com.belrezo.driver.ui.driverTransportRank;

import android.app.Application;
import android.text.TextUtils;

import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.TransportRankBean;
import com.belrezo.driver.model.UserType;

import java.util.List;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import androidx.lifecycle.MutableLiveData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DriverTransportRankViewModel extends ToolbarViewModel {
    public MutableLiveData<String> userType = new MutableLiveData<>();
    /**
     * Placeholder text that stays on screen until the driver's own rank arrives; an empty result
     * leaves it unchanged.
     */
    public MutableLiveData<String> driverRank = new MutableLiveData<>("--");
    public MutableLiveData<String> roadCount = new MutableLiveData<>("--");
    public MutableLiveData<List<TransportRankBean>> transportRankEvent = new MutableLiveData<>();

    /**
     * The activity reads this value to choose between replacing the list and appending to it, so
     * it must be set before the page's data is published.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    public DriverTransportRankViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText("司机运输排名");
    }

    @Override
    public void onCreate() {
        // The activity fills userType from the cache in initData; only the driver value triggers
        // the request for the driver's own figures.
        if (!TextUtils.isEmpty(userType.getValue()) && userType.getValue().equals(UserType.driver.name())) {
            // The value "1" only needs to be non-empty, so that onSuccess takes the own-rank path
            // rather than the page path.
            getTransportRank("1");
        }
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Advanced before the request; onFailure steps it back so the next attempt asks for
            // the same page again.
            pageNo++;
            getTransportRank(null);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNo = 1;
            getTransportRank(null);
        }
    };

    //获取运输排名
    public void getTransportRank(String current) {

        DriverRepository.getInstant().getTransportRank(current, pageNo, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<TransportRankBean>>>() {

            @Override
            public void onSuccess(int code, HttpResultBean<List<TransportRankBean>> resultBean) {
                // Both finish signals are sent whichever gesture started the request, and before
                // the null check, so the layout stops spinning even when no result arrives.
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                if (resultBean == null) {
                    return;
                }
                List<TransportRankBean> transportRankBeanList = resultBean.getData();
                if (TextUtils.isEmpty(current)) {
                    int total = resultBean.getTotal();
                    transportRankEvent.setValue(transportRankBeanList);
                    // Example: pageNo 3 and pageSize 20 give 60, and with total 55 the check 60 >=
                    // 55 holds, so no-more-data is signalled. With total 61 it is not signalled.
                    if (pageNo * pageSize >= total) {
                        getUC().getFinishNoMoreData().call();
                    }
                    return;
                }
                if (transportRankBeanList == null || transportRankBeanList.size() == 0) {
                    return;
                } else {
                    // Only the first entry is used; the driver's own figures are expected as a
                    // single row.
                    driverRank.setValue(transportRankBeanList.get(0).getDriverRank());
                    roadCount.setValue(transportRankBeanList.get(0).getRoadCount() + "");
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Only page requests roll back, because the own-rank request never changed pageNo;
                // page 1 is never rolled back.
                if (TextUtils.isEmpty(current) && pageNo > 1) {
                    pageNo--;
                }
                dismissDialog();
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
            }
        }));
    }

}

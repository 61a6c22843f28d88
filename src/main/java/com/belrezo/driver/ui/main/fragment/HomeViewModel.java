/*
 * Holds home-screen state and loads paged lists for HomeFragment. The refresh/load-more listener
 * sets pageNum and calls getList, which picks the request by userType and publishes the page to
 * the matching LiveData. Every path signals finish-refresh and finish-loading through getUC(), and
 * also signals no-more-data once the pages fetched cover the server total. A failed load-more
 * steps pageNum back so the same page is requested again.
 */
package com.belrezo.driver.ui.main.fragment;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseViewModel;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.BannerData;
import com.belrezo.driver.model.ExpressBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.model.WaybillBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.HttpCallbackWrapper;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.DriverRepository;
import unnamed.ObjectCacheUtils;
import unnamed.HttpCallback;
import androidx.lifecycle.MutableLiveData;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Home页面
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Seeded from the cache in onCreate and replaced by HomeFragment after a login; getList reads
     * it on each call.
     */
    public MutableLiveData<String> userType = new MutableLiveData<>();
    //货源事件
    public MutableLiveData<List<AssignBean>> assignEvent = new MutableLiveData<>();
    //运单事件
    public MutableLiveData<List<WaybillBean>> waybillEvent = new MutableLiveData<>();
    //零担事件
    public MutableLiveData<List<ExpressBean>> expressEvent = new MutableLiveData<>();

    //轮播图
    public MutableLiveData<List<BannerData>> bannerDataList = new MutableLiveData<>();

    //搜索内容
    public MutableLiveData<String> searchContent = new MutableLiveData<>();

    //审批状态
    public String userState;

    /**
     * Page numbers start at 1 and are shared with HomeFragment, whose observers replace the list
     * on page 1 and append on later pages.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化轮播数据
        initBanner();
        //初始化用户类型
        userType.setValue(ObjectCacheUtils.getString("userType"));
    }

    /**
     * 初始化轮播图的数据
     */
    private void initBanner() {

        //模拟轮播图的数据
        List<BannerData> bannerList = new ArrayList<>();

        // The loop runs once, so the banner list holds exactly one empty BannerData.
        for (int i = 0; i< 1 ; i++){
            bannerList.add(new BannerData());
        }
        bannerDataList.setValue(bannerList);
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {
            getUC().getRefresh().call();
        } else if (id == R.id.tv_reset) {
            // Reset clears the filter before refreshing; only the carrier request sends
            // searchContent.
            searchContent.setValue("");
            getUC().getRefresh().call();
        }
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // pageNum is advanced before the request, and the failure callbacks undo it.
            pageNum++;
            getList();
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            pageNum = 1;
            getList();

        }
    };

    public void getList() {
        // Without a login no request is made, but both indicators are still closed so the refresh
        // layout doesn't stay spinning.
        if (!isLogin()) {
            getUC().getFinishRefresh().call();
            getUC().getFinishLoading().call();

            return;
        }

        String userType = this.userType.getValue();

        if (userType.equals(UserType.carrier.name())) {
            DriverRepository.getInstant().getAssignList(searchContent.getValue(), 1, pageNum, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<AssignBean>>>() {
                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.show(msg);
                    // Worked case: a load-more to page 3 fails, pageNum returns to 2, and the next
                    // load-more asks for page 3 again; a failed refresh keeps pageNum at 1.
                    if (pageNum > 1) pageNum--;
                    getUC().getFinishRefresh().call();
                    getUC().getFinishLoading().call();
                }

                @Override
                public void onSuccess(int code, HttpResultBean<List<AssignBean>> response) {
                    // The indicators are closed before the null check so they stop even when the
                    // response is null.
                    getUC().getFinishRefresh().call();
                    getUC().getFinishLoading().call();
                    if (response == null)
                        return;

                    List<AssignBean> assignList = response.getData();

                    assignEvent.setValue(assignList);

                    int total = response.getTotal();

                    // With pageSize 20 and a total of 45, page 2 gives 40 and more can load, while
                    // page 3 gives 60 and no-more is signalled; a total of 0 signals it on page 1.
                    if (pageNum * pageSize >= total) {
                        getUC().getFinishNoMoreData().call();
                    }
                }
            }));
        } else if (userType.equals(UserType.driver.name())) {

            // The driver list takes no search filter.
            DriverRepository.getInstant().getHomeWaybillList(1, pageNum, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<WaybillBean>>>() {
                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.show(msg);
                    if (pageNum > 1) pageNum--;
                    getUC().getFinishRefresh().call();
                    getUC().getFinishLoading().call();
                }

                @Override
                public void onSuccess(int code, HttpResultBean<List<WaybillBean>> response) {

                    getUC().getFinishRefresh().call();
                    getUC().getFinishLoading().call();
                    if (response == null)
                        return;

                    List<WaybillBean> waybillList = response.getData();

                    waybillEvent.setValue(waybillList);

                    int total = response.getTotal();

                    if (pageNum * pageSize >= total) {
                        getUC().getFinishNoMoreData().call();
                    }

                }
            }));
        } else {
            // Every other user type loads the express list, also without the filter.
            DriverRepository.getInstant().getExpList(pageNum, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<ExpressBean>>>() {
                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.show(msg);
                    if (pageNum > 1) pageNum--;
                    getUC().getFinishRefresh().call();
                    getUC().getFinishLoading().call();
                }

                @Override
                public void onSuccess(int code, HttpResultBean<List<ExpressBean>> response) {
                    getUC().getFinishRefresh().call();
                    getUC().getFinishLoading().call();
                    if (response == null)
                        return;

                    List<ExpressBean> expressList = response.getData();

                    expressEvent.setValue(expressList);

                    int total = response.getTotal();

                    if (pageNum * pageSize >= total) {
                        getUC().getFinishNoMoreData().call();
                    }
                }
            }));
        }
    }
}

/*
 * Loads account entries page by page from DriverRepository and publishes each page through
 * accountDetailEvent; the activity swaps in or appends the page depending on pageNum. pageNum is
 * shared state: the refresh/load-more listener sets or increments it before calling
 * getAccountDetail, and the failure path rolls back an increment. userType is read from
 * ObjectCacheUtils in initToolbar, so initToolbar must run before a fetch for the driver check to
 * see it. Each exit signals finish-refresh and finish-loading so the refresh layout stops its
 * indicators.
 */
package com.belrezo.driver.ui.accountDetail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AccountDetailBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserType;

import java.util.List;
import java.util.Objects;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObjectCacheUtils;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AccountDetailViewModel extends ToolbarViewModel {

    public MutableLiveData<List<AccountDetailBean>> accountDetailEvent = new MutableLiveData<>();
    public int pageNum = 1;
    public int pageSize = 20;

    private String userType;

    public AccountDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAccountDetail() {
        // When the cached user type equals UserType.driver's name, no request is sent, but both
        // indicators are still closed so the layout does not stay busy.
        if (Objects.equals(userType, UserType.driver.name())) {
            getUC().getFinishRefresh().call();
            getUC().getFinishLoading().call();
            return;
        }
        DriverRepository.getInstant().getAccountDetail(pageNum, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<AccountDetailBean>>>() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 1 is never decremented.
                if (pageNum > 1) pageNum--;
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(int statusCode, HttpResultBean<List<AccountDetailBean>> data) {
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                // With a null response the indicators are already closed and no list is posted, so
                // the adapter keeps its rows.
                if (data == null) return;
                int total = data.getTotal();
                List<AccountDetailBean> accountDetailBeans = data.getData();

                accountDetailEvent.setValue(accountDetailBeans);
                // Paging ends once the fetched pages cover the total. For example, pageNum 3 with
                // pageSize 20 gives 60, so a total of 55 ends paging, while 61 leaves more to
                // load.
                if (pageNum * pageSize >= total) {
                    getUC().getFinishNoMoreData().call();
                }
            }
        }));
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.account_detail);
        userType = ObjectCacheUtils.getString("userType");
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Incremented before the fetch so the request asks for the next page, and the activity
            // then appends instead of replacing.
            pageNum++;
            getAccountDetail();
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Resetting to 1 makes the activity replace its rows with the first page.
            pageNum = 1;
            getAccountDetail();
        }

    };
}

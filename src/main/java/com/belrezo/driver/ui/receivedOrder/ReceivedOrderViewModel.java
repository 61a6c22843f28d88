/*
 * Loads the assignment list page by page from DriverRepository, filtered by searchContent, and
 * publishes each page through assignEvent. Refresh resets pageNum to 1, and load-more increments
 * it before the request. The fragment reads pageNum when a page arrives to choose between
 * replacing and appending, so pageNum must still hold the requested page number when assignEvent
 * fires.
 */
package com.belrezo.driver.ui.receivedOrder;

import android.app.Application;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.HttpResultBean;

import java.util.List;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ToastUtils;
import androidx.lifecycle.MutableLiveData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ReceivedOrderViewModel extends ToolbarViewModel {

    //页码&长度
    public int pageNum = 1;
    public int pageSize = 20;
    //搜索内容
    public MutableLiveData<String> searchContent = new MutableLiveData<>();
    //分派事件
    public MutableLiveData<List<AssignBean>> assignEvent = new MutableLiveData<>();

    public ReceivedOrderViewModel(Application application) {
        super(application);
    }

    //通用的Toolbar
    @Override
    protected void initToolbar() {
        setIvBackVisible(View.GONE);
        setTitleText(R.string.already_received_order);
    }

    //界面统一点击事件
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                // The text is cleared before the refresh is requested, so the next load sends an
                // empty filter.
                searchContent.setValue("");
                getUC().getRefresh().call();
                break;
            case R.id.tv_search:
                getUC().getRefresh().call();
                break;
        }
    }

    //刷新事件监听
    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // pageNum is advanced before the request so the callback and the fragment see the page
            // being loaded. onFailure rolls it back.
            pageNum++;
            getAssignList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNum = 1;
            getAssignList();
        }
    };

    //获取派单列表
    public void getAssignList() {
        DriverRepository.getInstant().getAssignList(searchContent.getValue(), null, pageNum, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<AssignBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
                // This undoes the load-more increment so the next attempt asks for the same page.
                // Page 1 is never decremented, so pageNum stays at least 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<AssignBean>> result) {
                // Both finish signals fire on every response, because one callback serves both
                // refresh and load-more and does not track which of them started the request.
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                // A null result still ends the refresh and loading state, but it publishes
                // nothing, so the list stays as it was.
                if (result == null)
                    return;
                List<AssignBean> list = result.getData();
                assignEvent.setValue(list);
                int total = result.getTotal();
                // With pageSize 20 and total 45, page 2 gives 40 < 45, so more can load. Page 3
                // gives 60 >= 45, so no-more-data is signalled.
                if (pageNum * pageSize >= total) {
                    getUC().getFinishNoMoreData().call();
                }
            }
        }));
    }
}

/*
 * Loads the message list page by page for the alias cached under jpushAlias and publishes each
 * page through messageLiseEvent. The refresh listener resets pageNum to 1 and the load-more
 * listener advances it, so pageNum also tells the activity whether to replace or append.
 */
package com.belrezo.driver.ui.message;

import android.app.Application;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.MessageBean;

import java.util.List;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObjectCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ToastUtils;

public class MessageViewModel extends ToolbarViewModel {
    public MutableLiveData<List<MessageBean>> messageLiseEvent = new MutableLiveData<>();
    /**
     * 1-based page index, also read by the activity when a page arrives.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * Loaded in onCreate and sent with every page request.
     */
    private String jpushAlias;

    public MessageViewModel(Application application) {
        super(application);
    }

    private void getMessageList() {
        DriverRepository.getInstant().getMessageList(jpushAlias, pageNum, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<MessageBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; a failed refresh leaves pageNum at 1.
                if (pageNum > 1) pageNum--;
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<MessageBean>> response) {
                // Both finish signals are sent on every response, since the same request serves
                // refresh and load-more.
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                if (response == null) return;
                int total = response.getTotal();
                List<MessageBean> data = response.getData();
                messageLiseEvent.setValue(data);
                // With pageSize 20 and total 45, page 3 gives 60 > 45 and stops further loading
                // while page 2 gives 40 and does not; the strict test lets a total of exactly 40
                // still request page 3.
                if (pageNum * pageSize > total) {
                    getUC().getFinishNoMoreData().call();
                }
            }
        }));
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNum = 1;
            getMessageList();
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page is advanced before the request and stepped back if the request fails.
            pageNum++;
            getMessageList();
        }
    };

    @Override
    protected void initToolbar() {
        setTitleText(R.string.message);
    }

    @Override
    public void onCreate() {
        jpushAlias = ObjectCacheUtils.getString("jpushAlias");
    }
}

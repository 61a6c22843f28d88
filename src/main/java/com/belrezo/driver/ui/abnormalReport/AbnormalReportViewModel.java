/*
 * Loads abnormal reports page by page from DriverRepository and publishes each page through
 * abnormalListEvent for the activity to render. The refresh listener resets pageNo to 1 and the
 * load-more listener increments it before requesting. This makes pageNo shared state that the
 * request callbacks and the activity's observer both read. The toolbar's right-hand text asks for
 * location permission and, once that is granted, opens UpAbnormalActivity for a result.
 */
package com.belrezo.driver.ui.abnormalReport;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AbnormalBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.ui.upAbnormal.UpAbnormalActivity;

import java.util.List;

import unnamed.AppManager;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.PermissionCallback;
import unnamed.PermissionRequester;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ToastUtils;

public class AbnormalReportViewModel extends ToolbarViewModel {
    public int pageNo = 1;
    public int pageSize = 20;
    private static final int UP_ABNORMAL = 1;
    public MutableLiveData<List<AbnormalBean>> abnormalListEvent = new MutableLiveData<>();
    public AbnormalReportViewModel(Application application) {
        super(application);
    }

    public void getAbnormalReportList() {
        DriverRepository.getInstant().getAbnormalList(pageNo, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<AbnormalBean>>>() {
            @Override
            public void onFailure(int httpCode, String msg) {
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                // Undoes the increment made in onLoadMore so that the next load-more asks for the
                // same page again. Page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int httpCode, HttpResultBean<List<AbnormalBean>> result) {
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                // A null result posts nothing and leaves pageNo unchanged. The refresh and loading
                // indicators have already been stopped above.
                if (result == null) {
                    return;
                }
                int total = result.getTotal();
                List<AbnormalBean> list = result.getData();
                abnormalListEvent.setValue(list);
                // Signals no more data once the pages fetched so far cover the total. With
                // pageSize 20 and total 45, page 2 gives 40 < 45, so more can load; page 3 gives
                // 60 >= 45, so load-more stops. A total of 0 stops it on page 1.
                if (pageNo * pageSize >= total) {
                    getUC().getFinishNoMoreData().call();
                }
            }
        }));
    }
    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText(R.string.abnormal_record);
        toolbarViewModel.setRightTextVisible(View.VISIBLE);
        toolbarViewModel.setRightText("新增");
    }

    @Override
    protected void rightTextOnClick() {
        //检查权限
        new PermissionRequester(AppManager.getAppManager().currentActivity())
                .mapNeedPermission("使用定位获取当前位置，是完成异常上报必要环节", new PermissionCallback(AppManager.getAppManager().currentActivity()) {
                    @Override
                    public void allAllow() {
                        Intent it = new Intent(AppManager.getAppManager().currentActivity(), UpAbnormalActivity.class);
                        // The result for request code UP_ABNORMAL goes to whichever activity is
                        // current. AbnormalReportActivity reloads its list when that result is
                        // RESULT_OK.
                        AppManager.getAppManager().currentActivity().startActivityForResult(it, UP_ABNORMAL);
                    }
                });
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener(){

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Incremented before the request so that the no-more check in onSuccess uses the page
            // just asked for.
            pageNo++;
            getAbnormalReportList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNo = 1;
            getAbnormalReportList();
        }
    };
}

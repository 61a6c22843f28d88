/*
 * Pages evaluations from DriverRepository and deletes a chosen evaluation after the user confirms.
 * Refresh resets pageNo to 1 and load-more advances it before getEvalList runs. The activity then
 * replaces or appends the delivered page according to pageNo. A successful delete raises the
 * refresh event, which the activity answers by refreshing the layout.
 */
package com.belrezo.driver.ui.eval;

import android.app.Application;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.EvalBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserInfoBean;

import java.util.List;

import unnamed.AppManager;
import unnamed.DialogUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.ObjectCacheUtils;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import androidx.lifecycle.MutableLiveData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class EvalViewModel extends ToolbarViewModel {
    /**
     * Loaded from the cache in onCreate; no method in this class reads it afterwards.
     */
    public UserInfoBean userInfoBean;
    public int pageNo = 1;
    public int pageSize = 10;
    public MutableLiveData<List<EvalBean>> evalList = new MutableLiveData<>();

    public EvalViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText(R.string.evaluate_manage);
    }

    @Override
    public void onCreate() {
        userInfoBean = ObjectCacheUtils.getObj("userInfo", UserInfoBean.class);
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            pageNo++;
            getEvalList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNo = 1;
            getEvalList();
        }
    };

    public void getEvalList() {
        DriverRepository.getInstant().getEvalList(pageNo, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<EvalBean>>>() {

            @Override
            public void onSuccess(int code, HttpResultBean<List<EvalBean>> resultBean) {

                // Finish signals go out before the null check, so the refresh and load-more
                // indicators stop even when no result comes back.
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                if (resultBean == null) {
                    return;
                }
                // The server message is shown as a toast on every successful page load, not only
                // on errors.
                ToastUtils.show(resultBean.getMsg());
                int total = resultBean.getTotal();
                List<EvalBean> evalBean = resultBean.getData();
                evalList.setValue(evalBean);
                // Example: pageNo 2 and pageSize 10 give 20, and with total 20 the check holds, so
                // no-more-data is signalled. A total of 0 on page 1 signals it as well.
                if (pageNo * pageSize >= total) {
                    getUC().getFinishNoMoreData().call();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                // Undoes the load-more increment so a retry requests the same page; page 1 is
                // never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.show(msg);
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
            }
        }));
    }

    public void deleteEval(String evalId) {
        // The dialog is attached to whichever activity is current, and the delete request runs
        // only from the positive button.
        DialogUtils.showMsgDialog(AppManager.getAppManager().currentActivity(), R.string.tips, R.string.sure_delete_eval, R.string.cancel, R.string.sure, new DialogUtils.OnPositiveListener() {

            @Override
            public void onPositiveSuccess() {
                // The progress dialog is dismissed in both the success and failure callbacks.
                showDialog();
                DriverRepository.getInstant().deleteEval(evalId, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {

                    @Override
                    public void onSuccess(int code, HttpResultBean resultBean) {
                        dismissDialog();
                        if (resultBean == null) {
                            return;
                        }
                        ToastUtils.show(resultBean.getMsg());
                        getUC().getRefresh().call();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils.show(msg);
                    }
                }));
            }
        });
    }
}

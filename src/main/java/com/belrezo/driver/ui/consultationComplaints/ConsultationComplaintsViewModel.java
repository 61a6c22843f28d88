/*
 * Loads the consultation/complaint list page by page and deletes entries. pageNum and pageSize are
 * shared with the activity, which reads pageNum to choose between replacing and appending. A
 * refresh resets pageNum to 1, a load-more raises it before the request, and a failed load-more
 * rolls it back. Deleting asks for confirmation, calls the server, then fires the refresh event.
 * The toolbar's right text opens the add form.
 */
package com.belrezo.driver.ui.consultationComplaints;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.ConsultationComplaintsBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserInfoBean;

import java.util.List;

import unnamed.AppManager;
import unnamed.DialogUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObjectCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ToastUtils;

public class ConsultationComplaintsViewModel extends ToolbarViewModel {

    public MutableLiveData<List<ConsultationComplaintsBean>> consultationComplaintsEvent = new MutableLiveData<>();
    public UserInfoBean userInfoBean;
    public int pageNum = 1;
    public int pageSize = 20;
    private static final int ADD_CONSULTATION_COMPLAINTS = 1;
    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Raised before the request so the callback and the activity both see the page being
            // loaded.
            pageNum++;
            getConsultationComplaints();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNum = 1;
            // Restarting at page 1 makes the activity replace its data instead of appending.
            getConsultationComplaints();
        }
    };

    public ConsultationComplaintsViewModel(Application application) {
        super(application);
    }

    public void delete(ConsultationComplaintsBean consultationComplaintsBean){
         showDialog();
         // The loading dialog stays open until either callback closes it.
         DriverRepository.getInstant().deleteConsultationComplaints(consultationComplaintsBean.getComplaintId(),new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
             @Override
             public void onFailure(int code, String message) {
                 dismissDialog();
                 ToastUtils.show(message);
             }

             @Override
             public void onSuccess(int code, HttpResultBean bean) {
                 dismissDialog();
                 ToastUtils.show(bean.getMsg());
                 // Fires the same refresh event the list activity uses after a successful add, so
                 // the list reloads without the deleted entry.
                 getUC().getRefresh().call();
             }
         }));
    }

    public void getConsultationComplaints(){
        DriverRepository.getInstant().getConsultationComplaints(pageNum,pageSize,new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<ConsultationComplaintsBean>>>() {
            @Override
            public void onFailure(int code, String message) {
                // Undoes the load-more increment so a retry asks for the same page; page 1 is
                // never rolled back below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Both finish events fire whichever gesture started the load, so the refresh
                // header and load-more footer both stop.
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
            }

            @Override
            public void onSuccess(int code, HttpResultBean <List<ConsultationComplaintsBean>> bean) {
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                if (bean == null){
                    return;
                }
                int total = bean.getTotal();
                List<ConsultationComplaintsBean> consultationComplaintsBeans = bean.getData();
                // The page is posted before the no-more check; the activity then replaces or
                // appends it based on pageNum.
                consultationComplaintsEvent.setValue(consultationComplaintsBeans);

                // Compares the count loaded so far with the total, e.g. page 2 with size 20 and
                // total 35 gives 40 >= 35, so no more pages are offered; a total of 41 would allow
                // a page 3.
                if (pageNum * pageSize >= total) {
                    getUC().getFinishNoMoreData().call();
                }
            }
        }));
    }

    @Override
    protected void initToolbar() {
        setTitleText(getApplication().getString(R.string.consultation_complaint));
        setRightText(getApplication().getString(R.string.newly_add));
    }

    @Override
    public void onCreate() {
        // Read from the object cache under the "userInfo" key when the view model is created.
        userInfoBean = (UserInfoBean) ObjectCacheUtils.getObj("userInfo", UserInfoBean.class);
    }

    @Override
    protected void rightTextOnClick() {
        // Always opens as a consultation with no waybill. The request code is not checked on
        // return; only RESULT_OK matters.
        Intent intent = new Intent(AppManager.getAppManager().currentActivity(),AddConsultComplainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type","0");
        intent.putExtras(bundle);
        AppManager.getAppManager().currentActivity().startActivityForResult(intent,ADD_CONSULTATION_COMPLAINTS);
    }

    public void sureDeleteConsultationComplaints(ConsultationComplaintsBean consultationComplaintsBean){
       // Type 1 picks the consultation prompt and any other type the complaint prompt, matching
       // submit, which stores consultations as 1 and complaints as 2.
       int id = consultationComplaintsBean.getType() == 1 ? R.string.sure_delete_consultation : R.string.sure_delete_complaints;
         DialogUtils.showMsgDialog(AppManager.getAppManager().currentActivity(), R.string.tips,
                 id,R.string.cancel, R.string.sure, new DialogUtils.OnPositiveListener() {
                     @Override
                     public void onPositiveSuccess() {
                        // Deletion runs only from the positive button; cancelling leaves the entry
                        // untouched.
                        delete(consultationComplaintsBean);
                     }
                 });
    }
}

/*
 * Holds and loads the state of the express detail screen. getExpDetail asks DriverRepository for
 * the record whose id is in expId and shows a dialog while the call runs. It then publishes the
 * record and its getDownSettleImg string through LiveData that the activity observes. Loading
 * starts in onCreate and runs again whenever getExpDetail is called.
 */
package com.belrezo.driver.ui.expressDetail;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.ExpressBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.ui.upExpress.UpExpressInfoActivity;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.ToastUtils;

public class ExpressDetailViewModel extends ToolbarViewModel {
    public MutableLiveData<Integer> expId = new MutableLiveData<>();
    public MutableLiveData<ExpressBean> expressBean = new MutableLiveData<>();
    public MutableLiveData<String> downSettleImg = new MutableLiveData<>();

    public ExpressDetailViewModel(Application application) {
        super(application);
    }

    public void click(View view) {
        if (view.getId() == R.id.btn_send_plan) {
            Bundle bundle = new Bundle();
            // The value is whatever the last successful load stored, or null if none has finished;
            // it is passed as a Serializable under "data".
            bundle.putSerializable("data", expressBean.getValue());
            startActivity(UpExpressInfoActivity.class, bundle);
        }
    }

    public void getExpDetail() {
        showDialog();
        // expId is read when the call is made, so its value at that moment decides which record
        // loads; both callbacks dismiss the dialog.
        DriverRepository.getInstant().getExpDetail(expId.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<ExpressBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean<ExpressBean> t) {
                dismissDialog();
                // A null response only closes the dialog and leaves the published values
                // unchanged.
                if (t == null) return;
                ExpressBean data = t.getData();
                expressBean.setValue(data);
                // The record is set before its image string, so expressBean is already updated
                // when the image observer runs.
                String s = data.getDownSettleImg();
                downSettleImg.setValue(s);
            }
        }));
    }


    @Override
    protected void initToolbar() {
        setTitleText(R.string.detail);
    }


    @Override
    public void onCreate() {
        getExpDetail();
    }

}

/*
 * Runs the carrier search for the text bound to searchValue and publishes the results on
 * carrierList. It also binds the driver to a chosen carrier after a confirmation dialog. A blank
 * search clears the list locally without a request, and a successful bind shows the server's
 * message and closes the screen.
 */
package com.belrezo.driver.ui.belongsCarrier;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.CarrierInfoBean;
import com.belrezo.driver.model.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.ClickUtils;
import unnamed.DialogUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.ToastUtils;
import androidx.lifecycle.MutableLiveData;

public class SearchCarrierViewModel extends ToolbarViewModel {
    /**
     * Bound to the search field and read only when the search button is tapped.
     */
    public MutableLiveData<String> searchValue = new MutableLiveData<>();
    public MutableLiveData<List<CarrierInfoBean>> carrierList = new MutableLiveData<>();

    public SearchCarrierViewModel(Application application) {
        super(application);
    }

    public void click(View view){
        if (ClickUtils.isFastDoubleClick()) return;

        // Only the search button is handled here; row taps go through the activity's adapter
        // listener.
        if (view.getId() == R.id.tv_search){
            searchCarrier();
        }
    }

    /**
     * 搜索承运商
     */
    public void searchCarrier(){
        // Null or empty text posts an empty list instead of calling the server, so stale results
        // disappear.
        if (TextUtils.isEmpty(searchValue.getValue())){
            List<CarrierInfoBean> data = new ArrayList<>();
            carrierList.setValue(data);
            return;
        }
        showDialog();
        DriverRepository.getInstant().searchCarrier(searchValue.getValue(),new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<CarrierInfoBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }

                @Override
                public void onSuccess(int code, HttpResultBean<List<CarrierInfoBean>> data) {
                    dismissDialog();
                    // A response without data leaves the previous results on screen.
                    if (data != null && data.getData() != null) {
                        List<CarrierInfoBean> bean = data.getData();
                        carrierList.setValue(bean);
                    }
                }
        }));
    }

    public void bindingCarrier(String carrierId){
        // The dialog is attached to the current activity; cancelling does nothing, and the request
        // starts only on confirmation.
        DialogUtils.showMsgDialog(AppManager.getAppManager().currentActivity(), R.string.tips, R.string.sure_bind_carrier, R.string.cancel, R.string.sure, new DialogUtils.OnPositiveListener() {
            @Override
            public void onPositiveSuccess() {
                showDialog();
                DriverRepository.getInstant().bindingCarrier(carrierId, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(int code, HttpResultBean data) {
                        dismissDialog();
                        ToastUtils.show(data.getMsg());
                        // When opened from BelongsCarrierActivity, closing here lets its onResume
                        // reload the carrier just bound.
                        finish();
                    }
                }));
            }
        });
    }

    /**
     * 初始化工具栏的方法
     */
    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText(R.string.belongs_to_the_carrier);
    }

}

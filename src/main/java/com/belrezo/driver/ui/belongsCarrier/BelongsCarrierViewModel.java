/*
 * Loads the carrier the driver belongs to and exposes whether one exists, plus its details, for
 * the layout. The fetch runs in onResume, so the data reloads each time the screen comes back,
 * including after a carrier is bound in SearchCarrierActivity. Both the add and the replace
 * buttons open that search screen in binding mode.
 */
package com.belrezo.driver.ui.belongsCarrier;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.CarrierInfoBean;
import com.belrezo.driver.model.HttpResultBean;

import unnamed.ClickUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;

public class BelongsCarrierViewModel extends ToolbarViewModel {
    /**
     * Starts false, so the layout shows the no-carrier state until the first response.
     */
    public MutableLiveData<Boolean> isHaveCarrier = new MutableLiveData<>(false);
    public MutableLiveData<CarrierInfoBean> carrierInfoBeanEvent = new MutableLiveData<>();

    public BelongsCarrierViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        // Refetching on every resume picks up a carrier bound on the search screen without passing
        // a result back.
        getBelongsCarrier();
    }

    /**
     * 点击
     */
    public void click(View view){
        if (ClickUtils.isFastDoubleClick()) return;
        Bundle bundle;
        switch (view.getId()){
            case R.id.btn_add_carrier:
            case R.id.tv_replace:
                bundle = new Bundle();
                // This "from" value makes SearchCarrierActivity bind the tapped carrier instead of
                // returning it.
                bundle.putString("from","addOrReplaceCarrier");
                startActivity(SearchCarrierActivity.class,bundle);
                break;
        }
    }

    /**
     * 获取所属承运商数据
     */
    public void getBelongsCarrier(){
        DriverRepository.getInstant().getBelongsCarrier(new HttpCallbackWrapper(new HttpCallback<HttpResultBean<CarrierInfoBean>>() {
            // A failed request changes nothing, so the screen keeps its last known state.
            @Override
            public void onFailure(int code, String msg) {

            }
            @Override
            public void onSuccess(int code, HttpResultBean<CarrierInfoBean> data) {
                // An empty response means no carrier is bound; carrierInfoBeanEvent keeps its
                // previous value.
                if (data==null || data.getData()==null){
                    isHaveCarrier.setValue(false);
                    return;
                }
                isHaveCarrier.setValue(true);
                CarrierInfoBean bean = data.getData();
                carrierInfoBeanEvent.setValue(bean);
            }
        }));
    }






    /**
     * 初始化工具栏的方法
     */
    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText(R.string.belongs_to_the_carrier);
    }

}

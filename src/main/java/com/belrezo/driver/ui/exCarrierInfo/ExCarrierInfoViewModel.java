/*
 * Supplies the carrier information screen with its title and with carrier information. In onCreate
 * it reads a CarrierInfoBean from the object cache under "carrierInfo" and exposes it through
 * LiveData for the bound layout to display.
 */
package com.belrezo.driver.ui.exCarrierInfo;

import android.app.Application;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.CarrierInfoBean;

import unnamed.ObjectCacheUtils;
import androidx.lifecycle.MutableLiveData;

public class ExCarrierInfoViewModel extends ToolbarViewModel {
    public MutableLiveData<CarrierInfoBean> carrierInfo = new MutableLiveData<>();

    public ExCarrierInfoViewModel(Application application) {
        super(application);
    }


    @Override
    protected void initToolbar() {
        setTitleText(R.string.authentication_info);
    }

    @Override
    public void onCreate() {

        CarrierInfoBean carrierInfoBean = ObjectCacheUtils.getObj("carrierInfo", CarrierInfoBean.class);
        carrierInfo.setValue(carrierInfoBean);
    }


}

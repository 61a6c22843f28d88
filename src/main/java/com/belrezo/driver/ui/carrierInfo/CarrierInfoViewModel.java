/*
 * Holds the carrier authentication details for display: onCreate loads a cached carrier record and
 * derives a type label and a refusal-reason line from it. Taps on the four document thumbnails
 * open the matching photo in a full-screen viewer. Click handling reads carrierInfo, so it relies
 * on onCreate having filled it first.
 */
package com.belrezo.driver.ui.carrierInfo;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.CarrierInfoBean;
import com.belrezo.driver.ui.lookImg.LookImgActivity;

import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.DictUtils;
import unnamed.ObjectCacheUtils;
import androidx.lifecycle.MutableLiveData;

public class CarrierInfoViewModel extends ToolbarViewModel {
    public MutableLiveData<CarrierInfoBean> carrierInfo = new MutableLiveData<>();
    public MutableLiveData<String> carrierType = new MutableLiveData<>();
    public MutableLiveData<String> reason = new MutableLiveData<>();

    public CarrierInfoViewModel(Application application) {
        super(application);
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_id_reverse:
                lookImg(carrierInfo.getValue().getIdentityCardPhotoBack());
                break;
            case R.id.iv_id_front:
                lookImg(carrierInfo.getValue().getIdentityCardPhotoFront());
                break;
            case R.id.iv_business_license:
                lookImg(carrierInfo.getValue().getBusinessLicensePhoto());
                break;
            case R.id.iv_road_transport:
                lookImg(carrierInfo.getValue().getRoadTransportPermitPhoto());
                break;
        }
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.authentication_info);
    }

    public void lookImg(String img) {
        ArrayList<String> list = new ArrayList<>();
        list.add(img);
        Bundle bundle = new Bundle();
        // The viewer gets a one-item list, so index 0 always selects the tapped photo.
        bundle.putInt("image_index", 0);
        bundle.putStringArrayList("image_urls", list);
        startActivity(LookImgActivity.class, bundle);
    }

    @Override
    public void onCreate() {
        // The record comes from the object cache under the key "carrierInfo" rather than from a
        // network call.
        CarrierInfoBean info = (CarrierInfoBean) ObjectCacheUtils.getObj("carrierInfo", CarrierInfoBean.class);
        carrierInfo.setValue(info);
        // The type code is turned into its dictionary label for CARRIER_TYPE and suffixed with 承运人
        // before display.
        carrierType.setValue(DictUtils.getLabelByValue(AppConstants.DictType.CARRIER_TYPE, info.getType()) + "承运人");
        // An empty or missing reason yields an empty string; otherwise the reason is prefixed with
        // 拒绝原因：.
        reason.setValue(!TextUtils.isEmpty(info.getReason()) ? "拒绝原因：" + info.getReason() : "");
    }
}

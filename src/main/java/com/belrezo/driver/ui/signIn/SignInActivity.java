/*
 * Sign-in screen that gets the device location through the AMap SDK and lets the driver pick a
 * waybill. initLocation creates one location client that reports to onLocationChanged. A
 * successful fix writes the address and coordinates into the view model and stops updates, and
 * onResume starts them again. Tapping the waybill row opens ChooseWaybillActivity, and its result
 * fills the view model's waybill and road number, which sign() requires.
 */
package com.belrezo.driver.ui.signIn;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.chooseWaybill.ChooseWaybillActivity;

import unnamed.ActivitySignInBinding;
import unnamed.AppConstants;
import unnamed.Logger;

/**
 * 签到页面
 */
public class SignInActivity extends BaseActivity<ActivitySignInBinding, SignInViewModel> implements AMapLocationListener {

    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient mlocationClient;
    /**
     * 声明mLocationOption对象
     */
    private AMapLocationClientOption mLocationOption;

    /**
     * Request code used when the waybill chooser is started from initData.
     */
    private static final int CHOOSE_WAYBILL = 0x01;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_in;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();

        initLocation();

        binding.waybillLayout.setOnClickListener(view -> {
            //跳转至选择运单界面
            Intent intent = new Intent(this, ChooseWaybillActivity.class);
            // Tells the chooser it was opened from sign-in.
            intent.putExtra("data",AppConstants.SIGN_IN);
            startActivityForResult(intent,CHOOSE_WAYBILL);
        });

    }

    /**
     * 定位
     */
    public void initLocation() {

        // The guard keeps a single client, so onResume can call this without creating a second
        // one.
        if (mlocationClient == null) {

            try {
                //初始化client
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置定位模式为高精度模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();

            } catch (Exception e) {
                // If the client constructor throws, the field stays null and onResume tries
                // initLocation again.
                e.printStackTrace();
            }
        }

    }

    /**
     * 页面返回结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen waybill comes back as a Serializable under the "data" key. Its road number is
        // copied separately because sign() checks roadNo.
        if (resultCode == RESULT_OK&&data!=null){
            WaybillBean bean = (WaybillBean)data.getSerializableExtra("data");
            //选择的订单
            viewModel.waybillEvent.setValue(bean);
            //订单编号
            viewModel.roadNo.setValue(bean.getRoadNo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK client; the field is null if creation failed.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // In the AMap SDK, error code 0 means the fix is usable; anything else is only logged.
            if (amapLocation.getErrorCode() == 0) {
                String address = amapLocation.getAddress();
                double lat = amapLocation.getLatitude();
                double lng = amapLocation.getLongitude();
                Logger.e("" + address);
                viewModel.signInAddress.setValue(address);
                viewModel.lat.setValue(lat);
                viewModel.lng.setValue(lng);
                // Stops after one good fix, so the stored position is the one taken after the
                // screen was last resumed.
                mlocationClient.stopLocation();
            } else {
                //定位失败
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Logger.e("AMapErr" + errText);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts location each time the screen returns, refreshing the address; if setup failed
        // earlier, it is retried here.
        if (mlocationClient!=null){
            mlocationClient.startLocation();
        }else {
            initLocation();
        }
    }
}

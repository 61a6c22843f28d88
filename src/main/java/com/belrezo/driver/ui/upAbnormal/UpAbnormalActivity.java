/*
 * Reports a shipment abnormality: it locates the device with the AMap client and lets the user
 * attach pictures before the view model sends the report. The first successful fix writes a JSON
 * lat/lng and the address into viewModel.abnormalBean and then stops locating; onResume starts it
 * again. The picture grid starts with the AppConstants.ADD_PIC tile, which opens the picker for
 * the remaining slots. Chosen paths come back through onActivityResult to be shown and passed to
 * viewModel.upLoadPic. Removing a tile drops it from both the grid and the view model's URL map.
 */
package com.belrezo.driver.ui.upAbnormal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.LatLngBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUpAbnormalBinding;
import unnamed.AppConstants;
import unnamed.AppManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChoosePicAdapter;
import unnamed.GridSpacingItemDecoration;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.JsonUtils;
import unnamed.Logger;
import unnamed.PathResultUtils;
import unnamed.PictureSelectHelper;

/**
 * 上传异常
 */
public class UpAbnormalActivity extends BaseActivity<ActivityUpAbnormalBinding, UpAbnormalViewModel> implements AMapLocationListener {

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    public ChoosePicAdapter choosePicAdapter;
    /**
     * Upper limit on chosen pictures, not counting the add tile.
     */
    public int maxPic = 9;
    public static final int CHOOSE_PIC = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_up_abnormal;
    }

    @Override
    protected int initVariableId() {
        // data-binding variable id
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        initLocation();
        List<String> picList = new ArrayList<>();
        picList.add(AppConstants.ADD_PIC);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        choosePicAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, picList);
        choosePicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each grid entry is a local path or the add-tile placeholder.
                String path = (String) adapter.getData().get(position);
                switch (view.getId()) {
                    // 删除图片
                    case R.id.iv_remove:
                        choosePicAdapter.removePic(path);
                        // The URL map is keyed by the same local path, so that picture's uploaded
                        // URL is no longer submitted.
                        viewModel.picUrlList.remove(path);
                        break;
                    //选择图片
                    case R.id.iv_pic:
                        if (path.equals(AppConstants.ADD_PIC)) {
                            // The data list holds the add tile plus each chosen picture. With 4
                            // chosen it has 5 entries, so 9 - 4 = 5 more may be picked; at 9
                            // chosen nothing opens.
                            if (maxPic - (adapter.getData().size() - 1) > 0) {
                                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), maxPic - (adapter.getData().size() - 1), CHOOSE_PIC);
                            }
                        }
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(choosePicAdapter);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 24, false));
    }

    public void initLocation() {
        if (mlocationClient == null) {
            try {
                // If the constructor throws, mlocationClient stays null and the next onResume
                // calls initLocation again.
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // 相册回传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Cancelled or empty results add nothing and start no uploads.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 处理选择过的图片
        List<String> pathList = PathResultUtils.obtainPathResult(data);
        // The dialog is closed by upLoadPic's callbacks once no picture is still uploading.
        showDialog();
        choosePicAdapter.addData(pathList);
        viewModel.upLoadPic(pathList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            // Releases the location client together with the activity.
            mlocationClient.onDestroy();
        }
    }

    /**
     * 返回定位信息。
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (null != location) {
            // Error code 0 marks a successful fix. Failures are only logged and leave position and
            // address unset.
            if (location.getErrorCode() == 0) {
                String address = location.getAddress();
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                Logger.e(address + "");
                LatLngBean latLngBean = new LatLngBean();
                latLngBean.setLat(String.valueOf(latitude));
                latLngBean.setLng(String.valueOf(longitude));
                viewModel.abnormalBean.setPosition(JsonUtils.toJson(latLngBean));
                viewModel.abnormalBean.setAddress(address);
                // Locating stops after the first fix; onResume restarts it, so returning to the
                // screen refreshes the position.
                mlocationClient.stopLocation();
            } else {
                //定位失败
                String errText = "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo();
                Logger.e("AMapErr" + errText);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        } else {

            initLocation();
        }
    }

}

/*
 * One screen for registering, changing, reviewing or viewing a truck, with the mode passed in the
 * "from" extra. The mode sets the view model's edit flag (registerTruck or changeTruck) and its
 * review flag (vehicleReview), and the "data" bean fills the form. In register mode, leaving the
 * plate field triggers the view model's plate check. Picked photos come back through
 * onActivityResult. The request code selects which photo LiveData receives the path and is then
 * passed on to uploadFile.
 */
package com.belrezo.driver.ui.truckManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.TruckInfoBean;

import java.util.List;

import unnamed.ActivityDataBindingBase;
import unnamed.Logger;
import unnamed.PathResultUtils;

public class RegisterTruckActivity extends BaseActivity<ActivityDataBindingBase, RegisterTruckViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register_truck;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        String from = bundle.getString("from");
        viewModel.initToolbar(title);
        viewModel.from.setValue(from);
        // from must be non-null here. For "truckDetail" both flags end up false, so the form is
        // read-only.
        viewModel.isCanEditValue.setValue(from.equals("registerTruck") || from.equals("changeTruck"));
        viewModel.isTruckReview.setValue(from.equals("vehicleReview"));

        TruckInfoBean bean = (TruckInfoBean) bundle.getSerializable("data");
        viewModel.bindData(bean);

        // The plate check on focus loss is attached only when registering a new truck.
        if (from.equals("registerTruck")) {
            binding.etVehicleNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The check runs only when focus leaves the field, not while the user is
                    // typing.
                    if (!hasFocus) {
                        viewModel.isRegisterVehicleNumber();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data there is no path to read, so nothing is previewed or uploaded.
        if (data == null) {
            return;
        }
        List<String> strings = PathResultUtils.obtainPathResult(data);
        String pathResult = "";
        // Only the last path is kept. With three paths, pathResult ends as the third; with an
        // empty list it stays "".
        for (int i = 0; i < strings.size(); i++) {
            pathResult = strings.get(i);
        }
        // Request codes other than 1 to 4 update no preview but still reach uploadFile below.
        switch (requestCode) {
            case 1://行驶证正面
                viewModel.drivingLicensePhotoFront.postValue(pathResult);
                break;
            case 2://行驶证背面
                viewModel.drivingLicensePhotoBack.postValue(pathResult);
                break;
            case 3://道路运输证
                viewModel.roadTransportCertificatePhoto.postValue(pathResult);
                break;
            case 4://驾驶证
                viewModel.driverLicenseTest.postValue(pathResult);
                break;
        }
        Logger.e("图片路径 == " + pathResult);
        // The request code goes along with the path so the view model knows which document the
        // uploaded file belongs to.
        viewModel.uploadFile(pathResult, requestCode);
    }
}

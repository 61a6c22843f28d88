/*
 * Shows and edits the driver's own license. initData passes the DriverInfoBean from the "data"
 * extra and the "isShowBtn" flag to DriverLicenseViewModel. Image picks come back through
 * onActivityResult and are forwarded for upload. When the view model emits the saved bean, the
 * screen returns it under "data" with RESULT_OK and closes. Back leaves at once in read-only mode
 * and asks for confirmation when editing is on.
 */
package com.belrezo.driver.ui.driverLicense;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.DriverInfoBean;

import java.util.List;

import unnamed.BackConfirmUtils;
import androidx.lifecycle.Observer;
import unnamed.LicenseBindingBase;
import unnamed.Logger;
import unnamed.PathResultUtils;

/**
 * 本人驾驶证
 */
public class DriverLicenseActivity extends BaseActivity<LicenseBindingBase, DriverLicenseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_driver_license;
    }

    @Override
    protected int initVariableId() {
        return 2;           // data-binding variable id
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        DriverInfoBean driverInfoBean = (DriverInfoBean) getIntent().getSerializableExtra("data");
        // isShowBtn defaults to false, so a caller that omits it gets the read-only preview mode.
        boolean isShowBtn = getIntent().getBooleanExtra("isShowBtn", false);
        viewModel.setParams(driverInfoBean, isShowBtn);

        // driverInfoEvent fires only from saveData, after every field passes validation; the
        // launching intent is reused, so its other extras go back to the caller along with the
        // updated bean.
        viewModel.driverInfoEvent.observe(this, new Observer<DriverInfoBean>() {
            @Override
            public void onChanged(DriverInfoBean driverInfoBean) {
                Intent intent = getIntent();
                intent.putExtra("data", driverInfoBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data==null) {
            return;
        }
        // Only the last returned path is kept; if none come back, path stays empty and uploadFile
        // shows a failure toast instead of uploading.
        List<String> paths = PathResultUtils.obtainPathResult(data);
        String path = "";
        for (int i = 0; i < paths.size(); i++) {
            path = paths.get(i);
            Logger.e("图片地址:" + path);
        }
        // The local path is posted first so the picked image shows at once; a successful upload
        // later replaces it with the server URL.
        switch (requestCode) {
            case DriverLicenseViewModel.CHOOSE_DRIVER_FRONT:            // 正面
                viewModel.driverFrontPic.postValue(path);
                break;
            case DriverLicenseViewModel.CHOOSE_DRIVER_REVERSE:          // 背面
                viewModel.driverReversePic.postValue(path);
                break;
        }
        viewModel.uploadFile(path, requestCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // isShowOptionBtn is the edit-mode flag set in setParams; the view model's finishClick
        // applies the same rule to the toolbar back button.
        if (Boolean.TRUE.equals(viewModel.isShowOptionBtn.getValue())) {
            BackConfirmUtils.isSureBack();
        } else {
            finish();
        }

        return true;
    }
}

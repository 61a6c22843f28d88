package com.belrezo.driver.ui.driverInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.CarrierInfoBean;

import java.util.List;

import unnamed.BackConfirmUtils;
import unnamed.DriverInfoBindingBase;
import unnamed.Logger;
import unnamed.PathResultUtils;

/**
 * 司机信息
 */
public class DriverInfoActivity extends BaseActivity<DriverInfoBindingBase, DriverInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_driver_info;
    }

    @Override
    protected int initVariableId() {
        return 2;           // data-binding variable id
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        String driverId = bundle.getString("id");

        viewModel.driverId.setValue(driverId);                                          //司机ID
        // The mode comes from an exact match on the title text. Any other title leaves both flags
        // false, so a caller that changes the title wording also changes what the screen allows.
        viewModel.isCanEditValue.setValue(title.equals("修改司机信息"));           //是否可以编辑
        viewModel.isCanAudit.setValue(title.equals("审核司机信息"));               //是否可以审核


        viewModel.initToolbar(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is dropped here. resultCode is never checked.
        if (data==null) {
            return;
        }
        // CHOOSE_CARRIER is the carrier picker, which returns a CarrierInfoBean under "data".
        // Every other code counts as an image pick, and that same code is passed on to uploadFile.
        if (requestCode == DriverInfoViewModel.CHOOSE_CARRIER) {
            CarrierInfoBean dataBean = (CarrierInfoBean) data.getSerializableExtra("data");
            viewModel.carrierName.setValue(dataBean.getCarrierName());
            viewModel.carrierId.setValue(dataBean.getCarrierId());
        } else {
            List<String> paths = PathResultUtils.obtainPathResult(data);
            String path = "";
            // Only the last path is kept. An empty result leaves path as "", which still reaches
            // uploadFile.
            for (int i = 0; i < paths.size(); i++) {
                path = paths.get(i);
            }

            switch (requestCode) {
                case 1:             // 人像面
                    viewModel.idHumanFacePic.postValue(path);
                    break;
                case 2:             // 国徽面
                    viewModel.idNationalEmblemPic.postValue(path);
                    break;
                case 4:                 // 正面
                    viewModel.driverFrontPic.postValue(path);
                    break;
                case 5:                 // 背面
                    viewModel.driverReversePic.postValue(path);
                    break;
                case 6:                 // 从业者资格证
                    viewModel.certificationPic.postValue(path);
                    break;
                case 7:                 // 银行卡
                    viewModel.bankPic.postValue(path);
                    break;
            }

            Logger.e("图片路径 == " + path);
            viewModel.uploadFile(path, requestCode);
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back leaves: in edit mode the user must confirm before leaving; otherwise the screen
        // closes at once. Every other key is passed on.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (Boolean.TRUE.equals(viewModel.isCanEditValue.getValue())) {             // 可以编辑 表示 修改司机信息
            BackConfirmUtils.isSureBack();
        } else {
            finish();
        }
        return true;
    }
}

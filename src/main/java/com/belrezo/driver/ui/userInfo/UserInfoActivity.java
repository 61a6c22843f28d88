/*
 * Menu of four driver-profile sections, each opening its own screen with the current
 * DriverInfoBean under "data" and the view model's isShowOptionBtn flag under "isShowBtn". When a
 * section returns RESULT_OK with an updated bean under "data", it replaces driverInfoEvent, so
 * later sections and the view model's submit checks see the edits.
 */
package com.belrezo.driver.ui.userInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.ui.bankInfo.BankInfoActivity;
import com.belrezo.driver.ui.driverLicense.DriverLicenseActivity;
import com.belrezo.driver.ui.idInfo.IdInfoActivity;
import com.belrezo.driver.ui.qualificationCertificate.QualificationCertificateActivity;

import unnamed.ActivityUserInfoBinding;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoViewModel> {

    /**
     * The four request codes tell the sections apart when launching; onActivityResult does not
     * check them, so every OK result is handled alike.
     */
    private final static int UP_ID_INFO = 1;
    private final static int UP_DRIVER_LICENSE_INFO = 2;

    private final static int UP_QUALIFICATION_CERTIFICATE = 3;
    private final static int UP_BANK_INFO = 4;

    @Override
    protected int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.itemIdInfo.setOnClickListener(v -> startActivity(IdInfoActivity.class, UP_ID_INFO));
        binding.itemDriverLicense.setOnClickListener(v -> startActivity(DriverLicenseActivity.class, UP_DRIVER_LICENSE_INFO));
        binding.itemQualificationCertificate.setOnClickListener(v -> startActivity(QualificationCertificateActivity.class, UP_QUALIFICATION_CERTIFICATE));
        binding.itemBankInfo.setOnClickListener(v -> startActivity(BankInfoActivity.class, UP_BANK_INFO));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null result intent is ignored before the result code is read.
        if (intent == null) return;
        if (resultCode == Activity.RESULT_OK) {
            // Replaces the whole bean, so the section screen must return every field, not only its
            // own.
            DriverInfoBean data = (DriverInfoBean) intent.getSerializableExtra("data");
            viewModel.driverInfoEvent.setValue(data);
        }
    }

    public void startActivity(Class<?> clazz, int requestCode) {
        DriverInfoBean value = viewModel.driverInfoEvent.getValue();
        // Before the server response arrives the value is null, so an empty bean is sent instead
        // and section screens always receive one.
        if (value == null) {
            value = new DriverInfoBean();
        }
        Intent intent = new Intent(this, clazz);
        intent.putExtra("data", value);
        intent.putExtra("isShowBtn", viewModel.isShowOptionBtn.getValue());
        startActivityIfNeeded(intent, requestCode);
    }


}

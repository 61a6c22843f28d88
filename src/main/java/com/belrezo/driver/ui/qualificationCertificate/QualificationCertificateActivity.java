/*
 * Hosts the qualification certificate form: it hands the incoming driver info and an edit flag to
 * the view model, feeds a picked image path back into it, and returns the saved driver info to the
 * caller as the activity result. When isShowBtn is true, back goes through a confirmation;
 * otherwise it just closes.
 */
package com.belrezo.driver.ui.qualificationCertificate;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.DriverInfoBean;

import java.util.List;

import unnamed.AbstractQualificationCertificateBinding;
import androidx.lifecycle.Observer;
import unnamed.PathResultUtils;
import unnamed.BackConfirmUtils;

public class QualificationCertificateActivity extends BaseActivity<AbstractQualificationCertificateBinding, QualificationCertificateViewModel> {

    @Override
    public void initData() {
        viewModel.initToolbar();
    }

    @Override
    public void initViewObservable() {
        Intent intent = getIntent();
        DriverInfoBean driverInfoBean = (DriverInfoBean) intent.getSerializableExtra("data");
        boolean isShowOptionBtn = intent.getBooleanExtra("isShowBtn", false);
        // The bean is null when no data extra was sent; isShowBtn defaults to false, giving the
        // view-only behaviour.
        viewModel.setParams(driverInfoBean, isShowOptionBtn);
        //保存事件观察
        viewModel.driverInfoEvent.observe(this, new Observer<DriverInfoBean>() {
            @Override
            public void onChanged(DriverInfoBean driverInfoBean) {
                Intent intent = getIntent();
                // The same launch intent is reused as the result, with data replaced by the saved
                // bean.
                intent.putExtra("data", driverInfoBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Any returned intent with data is treated as a picker result, and only the first path is
        // used.
        List<String> pathList = PathResultUtils.obtainPathResult(data);
        if (pathList.isEmpty()) return;
        String compressPath = pathList.get(0);
        // The local path is shown right away; uploadFile replaces it with the server URL on
        // success.
        viewModel.certificationPic.postValue(compressPath);
        viewModel.uploadFile(compressPath);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (Boolean.TRUE.equals(viewModel.isShowOptionBtn.getValue())) {
            BackConfirmUtils.isSureBack();
        } else {
            finish();
        }
        // The back key is always consumed here, so the default back handling never runs.
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qualification_certificate;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }
}

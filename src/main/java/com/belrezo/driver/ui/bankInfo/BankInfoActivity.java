/*
 * Screen for entering a driver's bank card details. It passes the incoming DriverInfoBean and
 * button flag to BankInfoViewModel, and forwards picked photo paths to it for upload. It also
 * hands the saved bean back to its caller: when the view model posts the filled bean on
 * driverInfoEvent, the observer returns it with RESULT_OK and closes the screen.
 */
package com.belrezo.driver.ui.bankInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.DriverInfoBean;

import java.util.List;

import unnamed.ActivityBankInfoBinding;
import unnamed.BackConfirmUtils;
import androidx.lifecycle.Observer;
import unnamed.PathResultUtils;

public class BankInfoActivity extends BaseActivity<ActivityBankInfoBinding, BankInfoViewModel> {

    @Override
    public void initData() {
        //使用了MVVM模式和Databinding,在这里调用了ViewModel的初始化工具栏方法,
        viewModel.initToolbar();
        // A missing "data" extra gives null; setParams fills the form only when the bean exists
        // and already holds a bank account.
        DriverInfoBean driverInfoBean = (DriverInfoBean) getIntent().getSerializableExtra("data");
        // Defaults to false, so back closes the screen without asking for confirmation.
        boolean isShowBtn = getIntent().getBooleanExtra("isShowBtn", false);
        viewModel.setParams(driverInfoBean, isShowBtn);
    }

    @Override
    public void initViewObservable() {
        viewModel.driverInfoEvent.observe(this, new Observer<DriverInfoBean>() {
            @Override
            public void onChanged(DriverInfoBean driverInfoBean) {
                Intent intent = getIntent();
                // Reuses the launching intent, so the caller gets back its own extras plus the
                // updated bean under the same "data" key.
                intent.putExtra("data", driverInfoBean);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bank_info;
    }


    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Any result that carries data is treated as a picture pick, because request and result
        // codes are not checked; only the first path is uploaded.
        List<String> fileList  = PathResultUtils.obtainPathResult(data);
        if (fileList.isEmpty()) return;
        viewModel.uploadFile(fileList.get(0));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Same rule as the view model's finishClick: a screen showing the save button asks before
        // leaving. Returning true consumes the key in both branches.
        if (Boolean.TRUE.equals(viewModel.isShowOptionBtn.getValue())){
            BackConfirmUtils.isSureBack();
        }else {
            finish();
        }
        return true;
    }
}

/*
 * Hosts the identity-card form and passes results between the system and its view model. initData
 * hands the incoming "data" driver bean and the "isShowBtn" edit flag to the view model. Results
 * from the image picker and the carrier search are fed back into the view model. When the view
 * model posts a saved bean through driverInfoEvent, the activity returns it to its caller with
 * RESULT_OK. The back key follows the same edit-mode rule as the toolbar back button.
 */
package com.belrezo.driver.ui.idInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.CarrierInfoBean;
import com.belrezo.driver.model.DriverInfoBean;

import java.util.List;

import unnamed.ActivityIdInfoBinding;
import androidx.lifecycle.Observer;
import unnamed.BackConfirmUtils;
import unnamed.Logger;
import unnamed.PathResultUtils;

public class IdInfoActivity extends BaseActivity<ActivityIdInfoBinding, IdInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_id_info;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        DriverInfoBean driverInfoBean = (DriverInfoBean) getIntent().getSerializableExtra("data");
        boolean isShowOptionBtn = getIntent().getBooleanExtra("isShowBtn", false);
        viewModel.setParams(driverInfoBean, isShowOptionBtn);
    }

    @Override
    public void initViewObservable() {
        viewModel.driverInfoEvent.observe(this, new Observer<DriverInfoBean>() {
            @Override
            public void onChanged(DriverInfoBean bean) {
                Intent intent = getIntent();
                // The bean goes back on the launching intent under the same "data" key it arrived
                // under, so the caller reads it the way it wrote it.
                intent.putExtra("data", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or search delivers no intent, so nothing in the form changes.
        if (data == null) {
            return;
        }

        if (requestCode == IdInfoViewModel.CHOOSE_CARRIER) {
            CarrierInfoBean carrierInfoBean = (CarrierInfoBean) data.getSerializableExtra("data");
            viewModel.carrierName.setValue(carrierInfoBean.getCarrierName());
            viewModel.carrierId.setValue(carrierInfoBean.getCarrierId());
        } else {
            //图片选择结果回调,取最后一个路径
            List<String> result = PathResultUtils.obtainPathResult(data);
            // If the result list is empty the path stays "", which uploadFile rejects with a
            // toast.
            String path = "";
            for (int i = 0; i < result.size(); i++) {
                path = result.get(i);
            }
            // The local path shows at once as a preview; uploadFile later replaces it with the
            // uploaded URL once the upload succeeds.
            if (requestCode == IdInfoViewModel.CHOOSE_ID_FRONT) {
                viewModel.idHumanFacePic.postValue(path);
            } else if (requestCode == IdInfoViewModel.CHOOSE_ID_REVERSE) {
                viewModel.idNationalEmblemPic.postValue(path);
            }
            Logger.e("图片路径 == " + path);
            viewModel.uploadFile(path, requestCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Only the back key leaves. In editable mode it asks for confirmation instead of closing, so
        // unsaved edits are not dropped silently.
        if (Boolean.TRUE.equals(viewModel.isShowOptionBtn.getValue())) {
            BackConfirmUtils.isSureBack();
            return true;
        }
        finish();
        return true;
    }
}

/*
 * Hosts the form for adding a consultation or complaint. It reads a type code and an optional
 * waybill from the launching intent's extras and hands them to the view model. It then routes the
 * results of the picture picker and the waybill chooser back into that view model, using the view
 * model's request-code constants.
 */
package com.belrezo.driver.ui.consultationComplaints;

import android.content.Intent;
import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.WaybillBean;

import java.util.List;

import unnamed.ActivityAddConsultComplainBinding;
import unnamed.PathResultUtils;

public class AddConsultComplainActivity extends BaseActivity<ActivityAddConsultComplainBinding, AddConsultComplainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_consult_complain;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        // Expects a "type" string extra, which bindView maps to a label, and an optional
        // serializable "data" waybill; bindView returns early when the waybill is null.
        Bundle bundle = getIntent().getExtras();
        String type = bundle.getString("type");
        WaybillBean waybillBean = (WaybillBean) bundle.getSerializable("data");
        viewModel.bindView(type,waybillBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker or chooser closed without a result returns no intent, so neither branch runs.
        if (data == null){
            return;
        }
        switch (requestCode){
            case AddConsultComplainViewModel.CHOOSE_PIC:
                List<String> pathList = PathResultUtils.obtainPathResult(data);
                // Only the first path is used, since the picker is opened for a single image in
                // the view model's click handler.
                if (pathList.isEmpty()) break;
                viewModel.pic.setValue(pathList.get(0));
                // The local path is shown at once; uploadFile later overwrites pic with the URL
                // the server returns.
                viewModel.uploadFile(pathList.get(0));
                break;
            case AddConsultComplainViewModel.CHOOSE_WAYBILL:
                WaybillBean waybillBean = (WaybillBean) data.getSerializableExtra("data");
                viewModel.complainWaybill.setValue(waybillBean.getRoadNo());
                break;
        }

    }
}

/*
 * Shows the unload form for one waybill passed in the "data" extra and hands every input to
 * UnloadListViewModel. initData seeds the view model and builds the receipt list. The list's rows
 * come from getAssignOwnerInfo and reach the adapter through the assignLoadingDetailList observer.
 * The submit button runs checkData before calling submit, and picker results come back through
 * onActivityResult to be uploaded.
 */
package com.belrezo.driver.ui.unloadList;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.WaybillBean;

import java.util.List;

import unnamed.ActivityUnloadListBinding;
import unnamed.PathResultUtils;
import unnamed.ReceiptAdapter;

public class UnloadListActivity extends BaseActivity<ActivityUnloadListBinding, UnloadListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unload_list;
    }

    @Override
    protected int initVariableId() {
        // data-binding variable id
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        WaybillBean waybillBean = (WaybillBean) getIntent().getExtras().getSerializable("data");
        // roadId must be set before initReceiptPic runs, because getAssignOwnerInfo reads it for
        // the detail request.
        viewModel.roadId.setValue(waybillBean.getRoadId());
        viewModel.bindView(waybillBean);
        initReceiptPic();

    }

    public void initReceiptPic() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is stored on the view model because checkData, submit and uploadFile all
        // read the receipt rows from it.
        viewModel.receiptAdapter = new ReceiptAdapter(R.layout.item_receipt);
        binding.recyclerView.setAdapter(viewModel.receiptAdapter);
        viewModel.getAssignOwnerInfo();
    }

    @Override
    public void initViewObservable() {
        viewModel.assignLoadingDetailList.observe(this, assignLoadingDetailList -> viewModel.receiptAdapter.setNewData(assignLoadingDetailList));
        binding.btnSubmit.setOnClickListener(v -> {
            // The dialog opened here is closed either when the check fails or by the changeWaybill
            // callbacks after submit.
            showDialog();
            if (!viewModel.checkData()) {
                dismissDialog();
                return;
            }
            viewModel.submit();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        List<String> pathList = PathResultUtils.obtainPathResult(data);
        if (requestCode == UnloadListViewModel.CHOOSE_UNLOAD_PIC) {
            // For the unload picture, only the first path is shown locally before its upload
            // starts.
            if (pathList.isEmpty()) return;
            viewModel.unloadPic.setValue(pathList.get(0));
            viewModel.uploadFile(pathList, UnloadListViewModel.CHOOSE_UNLOAD_PIC, 0);
            return;
        }
        // Any other request code is read as 1000 plus a receipt row index, so 1002 uploads into
        // row index 2. Passing 99 only makes uploadFile take its receipt branch rather than the
        // unload-picture one.
        viewModel.uploadFile(pathList, 99, requestCode - 1000);
    }

}

/*
 * Shows abnormal reports as a vertical, paged list fed by AbnormalReportViewModel. initData sets
 * up the toolbar, layout manager and adapter that the observer registered in initViewObservable
 * later fills. A page-1 result replaces the list and any later page is appended to it. A
 * successful result from a launched screen reloads the list.
 */
package com.belrezo.driver.ui.abnormalReport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.AbnormalBean;

import java.util.List;

import unnamed.ActivityAbnormalReportBinding;
import unnamed.AbnormalAdapter;
import androidx.lifecycle.Observer;

public class AbnormalReportActivity extends BaseActivity<ActivityAbnormalReportBinding, AbnormalReportViewModel> {

    private AbnormalAdapter abnormalAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_abnormal_report;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        abnormalAdapter = new AbnormalAdapter(R.layout.item_abnormal);
        binding.recyclerView.setAdapter(abnormalAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.abnormalListEvent.observe(this, new Observer<List<AbnormalBean>>() {
            @Override
            public void onChanged(List<AbnormalBean> beans) {
                // The view model resets pageNo to 1 only on refresh, so page 1 replaces the
                // adapter's data and later pages append to it. The check reads pageNo when the
                // response arrives, not when the request was made.
                if (viewModel.pageNo == 1) {
                    abnormalAdapter.setNewData(beans);
                } else {
                    abnormalAdapter.addData(beans);
                }
            }
        });
        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode isn't checked, so any launched screen that returns RESULT_OK triggers
        // autoRefresh and a reload from page 1.
        if (resultCode == Activity.RESULT_OK) {
            binding.refreshLayout.autoRefresh();
        }

    }

}

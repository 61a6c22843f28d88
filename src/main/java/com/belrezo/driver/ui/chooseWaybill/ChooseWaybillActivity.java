/*
 * Lets the user pick a waybill from a paged list and hands it back to the caller. The intent's
 * "data" string becomes the view model's status filter, and pages delivered through waybillEvent
 * fill the adapter. Tapping a child view of a row returns that WaybillBean as the result.
 */
package com.belrezo.driver.ui.chooseWaybill;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.WaybillBean;

import java.util.List;

import androidx.lifecycle.Observer;
import unnamed.ChooseWaybillAdapter;
import unnamed.ChooseWaybillBindingBase;

// 选择运单
public class ChooseWaybillActivity extends BaseActivity<ChooseWaybillBindingBase, ChooseWaybillViewModel> {

    private ChooseWaybillAdapter chooseWaybillAdapter;

    @Override
    public void initData() {
        viewModel.initToolbar();
        String data = getIntent().getStringExtra("data");
        viewModel.state.setValue(data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        chooseWaybillAdapter = new ChooseWaybillAdapter(R.layout.item_choose_waybill);
        chooseWaybillAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WaybillBean item = (WaybillBean) adapter.getData().get(position);
            // The launching intent is reused as the result, with the chosen waybill stored under
            // the same "data" key that carried the filter in.
            Intent intent = getIntent();
            intent.putExtra("data", item);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.recyclerView.setAdapter(chooseWaybillAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.waybillEvent.observe(this, new Observer<List<WaybillBean>>() {
            @Override
            public void onChanged(List<WaybillBean> returnOrderDetailBeans) {
                // Page 1 replaces the list (a refresh), while later pages are appended
                // (load-more).
                if (viewModel.pageNo == 1) {
                    chooseWaybillAdapter.setNewData(returnOrderDetailBeans);
                } else {
                    chooseWaybillAdapter.addData(returnOrderDetailBeans);
                }
            }
        });
        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_waybill;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }
}

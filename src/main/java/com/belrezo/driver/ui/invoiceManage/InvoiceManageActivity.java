/*
 * Lists the driver's invoices in a paged, pull-to-refresh list and reflects the two filter popups
 * in their header arrows. The view model fetches pages and posts each one to invoiceListEvent. The
 * observer here replaces the adapter data for page 1 and appends it for later pages. Tapping an
 * item opens the detail screen with the item's invoicing id, and the view model's filter flags
 * decide which arrow icon each header shows.
 */
package com.belrezo.driver.ui.invoiceManage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.InvoiceBean;
import com.belrezo.driver.ui.invoiceDetail.InvoiceDetailActivity;

import unnamed.ActivityInvoicManageBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.Observer;
import unnamed.InvoicManageAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.ToastUtils;

public class InvoiceManageActivity extends BaseActivity<ActivityInvoicManageBinding, InvoiceManageViewModel> {
    private InvoicManageAdapter invoicManageAdapter;

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        invoicManageAdapter = new InvoicManageAdapter(R.layout.item_invoic_manage);
        invoicManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row's bean is looked up by position in the adapter's current data,
                // which the observer below keeps in step with the loaded pages.
                InvoiceBean invoiceBean = (InvoiceBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.cl_item: {
                        Bundle bundle = new Bundle();
                        // Stored under "id", the key the detail activity reads back with
                        // getString.
                        bundle.putSerializable("id", invoiceBean.getInvoicingId());
                        startActivity(InvoiceDetailActivity.class, bundle);
                        break;
                    }
                    case R.id.tv_look_voucher: {
                        // The voucher button only shows a fixed toast.
                        ToastUtils.show("暂无数据");
                        break;
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(invoicManageAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.invoiceListEvent.observe(this, invoiceBeans -> {
            // pageNum is read when the list arrives. The view model's refresh resets it to 1 and
            // load-more raises it, so a refresh replaces the rows and later pages add to them.
            if (viewModel.pageNum == 1) {
                invoicManageAdapter.setNewData(invoiceBeans);
            } else {
                invoicManageAdapter.addData(invoiceBeans);
            }

        });

        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);
        viewModel.isShowInvoiceStatusPopup.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The arrow is primary-coloured when a filter other than "All" (position 0) is
                // chosen, and it points up while the popup is open. For example, position 3 with
                // the popup dismissed gives ic_down_primary.
                int invoiceStatusPosition = viewModel.invoiceStatusPosition.getValue();
                int drawId = 0;
                if (invoiceStatusPosition == 0 && Boolean.TRUE.equals(viewModel.isShowInvoiceStatusPopup.getValue())) {
                    drawId = R.drawable.ic_up;
                } else if (invoiceStatusPosition == 0 && Boolean.FALSE.equals(viewModel.isShowInvoiceStatusPopup.getValue())) {
                    drawId = R.drawable.ic_down;
                } else if (invoiceStatusPosition != 0 && Boolean.TRUE.equals(viewModel.isShowInvoiceStatusPopup.getValue())) {
                    drawId = R.drawable.ic_up_primary;
                } else {
                    drawId = R.drawable.ic_down_primary;
                }
                binding.tvInvoiceStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(drawId), null);
            }
        });

        viewModel.isShowApplyPopup.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                int drawId = 0;
                Boolean isChoose = viewModel.isChooseTime.getValue();
                // This is the same four-way choice as the status header, keyed on whether a time
                // range is set instead of on the status position. Both values are unboxed, so both
                // LiveData must hold non-null values, as their initial false values do.
                if (!isChoose && aBoolean) {
                    drawId = R.drawable.ic_up;
                } else if (!isChoose && !aBoolean) {
                    drawId = R.drawable.ic_down;
                } else if (isChoose && aBoolean) {
                    drawId = R.drawable.ic_up_primary;
                } else {
                    drawId = R.drawable.ic_down_primary;
                }
                binding.tvApplyTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(drawId), null);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invoic_manage;
    }

    @Override
    protected int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }
}

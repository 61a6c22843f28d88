/*
 * Lists waybills that can go on an invoice request, lets the user select rows, and submits the
 * selected ids through the view model. Pages from waybillEvent replace or extend the adapter
 * according to pageNum. Selection changes arrive on the main thread as SelectState EventBus
 * events, which update the shown money total and the toolbar's right-hand label. Taps on that
 * label come back through isClickAllSelect and select or unselect every row.
 */
package com.belrezo.driver.ui.applyInvoice;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.WaybillBean;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityApplyInvoiceBinding;
import unnamed.ApplyInvoiceAdapter;
import unnamed.SelectState;
import unnamed.ToastUtils;
import androidx.lifecycle.Observer;
import org.greenrobot.eventbus.Subscribe;

public class ApplyInvoiceActivity extends BaseActivity<ActivityApplyInvoiceBinding, ApplyInvoiceViewModel> {

    private ApplyInvoiceAdapter applyInvoiceAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true has the base class register this activity with EventBus, which is what
        // lets selectInvoice receive SelectState posts.
        return true;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        applyInvoiceAdapter = new ApplyInvoiceAdapter(R.layout.item_apply_invoice);
        binding.recyclerView.setAdapter(applyInvoiceAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.waybillEvent.observe(this, new Observer<List<WaybillBean>>() {
            @Override
            public void onChanged(List<WaybillBean> waybillBeans) {
                // Page 1 replaces the rows and later pages append, the same rule the view model's
                // pageNum drives.
                if (viewModel.pageNum == 1) {
                    applyInvoiceAdapter.setNewData(waybillBeans);
                } else {
                    applyInvoiceAdapter.addData(waybillBeans);
                }
            }
        });
        viewModel.getUC().getFinishRefresh().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The view model signals finish-refresh after every response, including load-more
                // and failures, so the adapter's reset runs after each page, not only after a
                // pull-to-refresh.
                binding.refreshLayout.finishRefresh();
                applyInvoiceAdapter.reset();
            }
        });
        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);
        viewModel.isClickAllSelect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSelect) {

                // isClickAllSelect starts as false, so this observer receives false as soon as it
                // becomes active and unselectAll runs once before any tap.
                if (isSelect) {
                    applyInvoiceAdapter.selectAll();
                } else {
                    applyInvoiceAdapter.unselectAll();
                }
            }
        });

        binding.applyButton.setOnClickListener(v -> {
            List<String> selectIds = applyInvoiceAdapter.getSelectIds();
            // A null or empty selection only shows a toast, so addInvoice is never called without
            // ids.
            if (selectIds == null || selectIds.size() == 0) {
                ToastUtils.show(R.string.please_choose_apply_waybill);
                return;
            }

            viewModel.addInvoice(selectIds);
        });
    }

    /**
     * Runs on the main thread, which is why setValue on the LiveData is allowed here. It mirrors
     * the adapter's selection: the summed money, and whether all rows are selected, which picks
     * the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectInvoice(SelectState selectState) {
        String selectMoney = selectState.getSelectMoney();
        viewModel.invoiceMoney.setValue(selectMoney);
        viewModel.setRightText(selectState.isAllSelect());
    }
}

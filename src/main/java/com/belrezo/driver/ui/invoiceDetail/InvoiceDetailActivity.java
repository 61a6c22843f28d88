/*
 * Shows one invoice's details by copying the "id" extra from the launching intent into the view
 * model, after setting the toolbar title.
 */
package com.belrezo.driver.ui.invoiceDetail;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;

import unnamed.ActivityInvoiceDetailBinding;

public class InvoiceDetailActivity extends BaseActivity<ActivityInvoiceDetailBinding, InvoiceDetailViewModel> {
    @Override
    public void initData() {
        viewModel.initToolbar();
        // The id must be in invoiceId before the view model's onCreate sends the detail request,
        // because that request reads it.
        Bundle bundle = getIntent().getExtras();
        String id = bundle.getString("id");
        viewModel.invoiceId.setValue(id);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_detail;
    }

    @Override
    protected int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }

}

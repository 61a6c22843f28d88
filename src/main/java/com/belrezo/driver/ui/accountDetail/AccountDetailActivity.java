/*
 * Shows a paged list of account entries in a vertical RecyclerView, fed by the view model's
 * accountDetailEvent LiveData. The observer writes into the adapter created in initData, so that
 * adapter must exist before any list is posted. Tapping a child view of a row opens
 * LookImgActivity with that row's pay voucher. The base helper links the view model's finish
 * signals to refreshLayout.
 */
package com.belrezo.driver.ui.accountDetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.AccountDetailBean;
import com.belrezo.driver.ui.lookImg.LookImgActivity;

import unnamed.AccountDetailAdapter;
import unnamed.ActivityAccountDetailBinding;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AccountDetailActivity extends BaseActivity<ActivityAccountDetailBinding, AccountDetailViewModel> {

    private AccountDetailAdapter accountDetailAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_detail;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        accountDetailAdapter = new AccountDetailAdapter(R.layout.item_account_detail);
        accountDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the row from the adapter's current data at the clicked position, so the
                // bean matches what is on screen even after pages were appended.
                AccountDetailBean item = (AccountDetailBean) adapter.getData().get(position);
                LookImgActivity.startActivity(AccountDetailActivity.this, item.getPayVoucher(), position);
            }
        });
        binding.recyclerView.setAdapter(accountDetailAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.accountDetailEvent.observe(this, list -> {
            // pageNum 1 means a first load or a pull-to-refresh, so the list replaces the old
            // rows; a higher page appends. For example, page 2 adds its 20 rows after page 1's.
            if (viewModel.pageNum == 1) {
                accountDetailAdapter.setNewData(list);
            } else {
                accountDetailAdapter.addData(list);
            }
        });

        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);
    }
}

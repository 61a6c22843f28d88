/*
 * Shows the evaluation list with pull-to-refresh and load-more, backed by EvalViewModel. Clicking
 * a child view inside a row hands that row's evaluation id to the view model for deletion. When a
 * deletion succeeds, the view model's refresh event starts a refresh on the layout. The other
 * observers turn the view model's finish events into the matching finish calls on the layout.
 */
package com.belrezo.driver.ui.eval;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.EvalBean;

import java.util.List;

import unnamed.EvalAdapter;
import unnamed.EvalDataBinding;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class EvalActivity extends BaseActivity<EvalDataBinding, EvalViewModel> {


    private EvalAdapter evalAdapter;

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        evalAdapter = new EvalAdapter(R.layout.item_eval);
        // Deletion is not immediate: deleteEval first shows a confirmation dialog, and the request
        // is sent only on confirm.
        evalAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast relies on the adapter holding EvalBean items; position indexes the
                // adapter's current data.
                EvalBean evalBean = (EvalBean) adapter.getData().get(position);
                viewModel.deleteEval(evalBean.getEvalId());
            }
        });
        binding.recyclerView.setAdapter(evalAdapter);
    }

    @Override
    public void initViewObservable() {

        viewModel.evalList.observe(this, evalBeanList -> {
            // Same rule as the ranking screen: page 1 replaces the rows, and later pages append
            // them.
            if (viewModel.pageNo == 1) {
                evalAdapter.setNewData(evalBeanList);
            } else {
                evalAdapter.addData(evalBeanList);
            }
        });
        // Raised after a successful delete, so the list reloads and the deleted row disappears.
        viewModel.getUC().getRefresh().observe(this, aVoid -> {
            binding.refreshLayout.autoRefresh();
        });
        viewModel.getUC().getFinishRefresh().observe(this, aVoid -> {
            binding.refreshLayout.finishRefresh();
        });

        viewModel.getUC().getFinishLoading().observe(this, aVoid -> {
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.getUC().getFinishNoMoreData().observe(this, aVoid -> {
            // Stops further load-more gestures once the view model finds the last page has been
            // reached.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_eval;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

}

/*
 * Shows a paged list of settlements and reflects the view model's filter state on screen. initData
 * sets up the toolbar and a vertical RecyclerView with its adapter. initViewObservable then
 * watches the view model's LiveData. Each page of results either replaces or extends the adapter's
 * data, depending on the view model's pageNum. Two popup-visibility flags, each combined with its
 * filter's current selection, pick the arrow icon beside the settlement-status and apply-time
 * filters.
 */
package com.belrezo.driver.ui.settlementManage;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.SettlementBean;

import java.util.List;

import unnamed.ActivitySettlementManageBinding;
import androidx.lifecycle.Observer;
import unnamed.SettlementListAdapter;

public class SettlementManageActivity extends BaseActivity<ActivitySettlementManageBinding,SettlementManageViewModel>{

    /**
     * Stays null until initData runs, and the list observer writes every page into it.
     */
    private SettlementListAdapter settlementManageAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_settlement_manage;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();

        binding.rvSettlement.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        settlementManageAdapter = new SettlementListAdapter(R.layout.item_settlement_manage);
        binding.rvSettlement.setAdapter(settlementManageAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.singleLiveEvent.observe(this, new Observer<List<SettlementBean>>() {
            @Override
            public void onChanged(List<SettlementBean> list) {
                // pageNum is 1 after a refresh or a filter change, so the page replaces the list.
                // A larger value means load-more, and the rows are appended; for example, page 2's
                // 20 rows land after page 1's 20.
                if (viewModel.pageNum==1){
                    settlementManageAdapter.setNewData(list);
                }else {
                    settlementManageAdapter.addData(list);
                }
            }
        });

        viewModel.isShowSettlementStatusPopup.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The arrow uses the primary variant when a status other than "all" (position 0)
                // is selected, and points up while the popup is open. For example, position 2 with
                // the popup shown picks ic_up_primary.
                int statusPosition = viewModel.settlementStatusPosition.getValue();
                int drawableRes;

                if (statusPosition==0&&Boolean.TRUE.equals(viewModel.isShowSettlementStatusPopup.getValue())){
                    drawableRes = R.drawable.ic_up;
                }else if (statusPosition==0&&Boolean.FALSE.equals(viewModel.isShowSettlementStatusPopup.getValue())){
                    drawableRes = R.drawable.ic_down;
                }else if (statusPosition!=0&&Boolean.TRUE.equals(viewModel.isShowSettlementStatusPopup.getValue())){
                    drawableRes = R.drawable.ic_up_primary;
                }else {
                    drawableRes = R.drawable.ic_down_primary;
                }

                binding.tvSettlementStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,getDrawable(drawableRes),null);
            }
        });

        viewModel.isShowApplyPopup.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Boolean isChooseTime = viewModel.isChooseTime.getValue();
                int drawableRes;

                // Same four-way choice for the apply-time filter, keyed on whether a time range is
                // set rather than on the status position.
                if (!isChooseTime&&aBoolean){
                    drawableRes = R.drawable.ic_up;
                }else if (!isChooseTime&&!aBoolean){
                    drawableRes = R.drawable.ic_down;
                }else if (isChooseTime&&aBoolean){
                    drawableRes = R.drawable.ic_up_primary;
                }else {
                    drawableRes = R.drawable.ic_down_primary;
                }

                binding.tvApplyTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,getDrawable(drawableRes),null);
            }
        });

        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);
    }
}

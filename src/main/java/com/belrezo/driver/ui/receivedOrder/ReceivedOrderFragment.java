/*
 * Shows the received-order list in a vertical RecyclerView, fed by the view model's assignEvent,
 * and opens a detail or assign screen for a tapped row. The observer uses assignAdapter, so
 * initData must have built the adapter before the first page arrives. The view model's pageNum
 * decides whether a delivered page replaces the list or extends it.
 */
package com.belrezo.driver.ui.receivedOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseFragment;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.ui.assignDetail.AssignDetailActivity;
import com.belrezo.driver.ui.assignDriver.AssignDriverActivity;

import unnamed.AssignAdapter;
import unnamed.FragmentReceivedOrderBinding;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ReceivedOrderFragment extends BaseFragment<FragmentReceivedOrderBinding, ReceivedOrderViewModel> {

    private AssignAdapter assignAdapter;

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_received_order;
    }

    @Override
    public void initData() {
        //初始化标题
        viewModel.initToolbar();
        // A vertical, non-reversed layout stacks rows top to bottom in the order the server
        // returns them.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //设置适配器和监听事件
        assignAdapter = new AssignAdapter(R.layout.item_assign);
        assignAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row's bean is read from the adapter's current data and passed under
                // the key "data". Both target screens receive the same bundle.
                AssignBean bean = assignAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                //增加监听点击事件
                switch (view.getId()) {
                    //item
                    case R.id.cl_item:
                        startActivity(AssignDetailActivity.class, bundle);
                        break;
                    //分派
                    case R.id.tv_assign:
                        startActivity(AssignDriverActivity.class, bundle);

                        break;

                }
            }
        });
        binding.recyclerView.setAdapter(assignAdapter);
    }

    @Override
    public void initViewObservable() {
        //上拉加载下拉刷新
        viewModel.assignEvent.observe(this, list -> {
            // pageNum 1 means a refresh or search, so the page replaces the list. For example,
            // after two load-mores pageNum is 3 and the new rows are appended below the earlier
            // 40.
            if (viewModel.pageNum == 1) {
                assignAdapter.setNewData(list);
            } else {
                assignAdapter.addData(list);
            }
        });
        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);



    }


}

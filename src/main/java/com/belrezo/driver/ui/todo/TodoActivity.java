package com.belrezo.driver.ui.todo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.TodoBean;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.assignDetail.AssignDetailActivity;
import com.belrezo.driver.ui.userInfo.UserInfoActivity;
import com.belrezo.driver.ui.waybillDetail.WaybillDetailActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityTodoBinding;
import unnamed.TodoAdapter;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;

public class TodoActivity extends BaseActivity<ActivityTodoBinding, TodoViewModel> {
    private TodoAdapter todoAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_todo;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        todoAdapter = new TodoAdapter(R.layout.item_todo);
        // The item is looked up by adapter position in the adapter's current data, so it reflects
        // whatever the last setNewData or addData left there.
        todoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            TodoBean bean = (TodoBean) adapter.getData().get(position);
            String topic = bean.getTopic();
            String id = bean.getId();
            // Items with no id show a toast and stop here, so no screen is opened for them.
            if (TextUtils.isEmpty(id)) {
                ToastUtils.show("该消息不支持查看详情");
                return;
            }
            Intent intent = null;
            switch (topic) {
                case "ALERT_ROAD_UNDERWAY":
                    // Only the road id is filled in, so the waybill detail screen receives a bean
                    // that carries just that id.
                    WaybillBean waybillBean = new WaybillBean();
                    waybillBean.setRoadId(id);
                    Bundle waybillBundle = new Bundle();
                    waybillBundle.putSerializable("data", waybillBean);
                    intent = new Intent(this, WaybillDetailActivity.class);
                    intent.putExtras(waybillBundle);
                    break;
                case "ALERT_ASSIGN_COMPLETED":
                    AssignBean assignBean = new AssignBean();
                    assignBean.setPlanId(id);
                    Bundle assignBundle = new Bundle();
                    assignBundle.putSerializable("data", assignBean);
                    intent = new Intent(this, AssignDetailActivity.class);
                    intent.putExtras(assignBundle);
                    break;
                // Driver items open the user info screen with no extras; the id is only used for
                // the empty check above.
                case "driverInfo":
                    intent = new Intent(this, UserInfoActivity.class);
                    break;
            }
            if (intent != null) {
                // With CLEAR_TOP, if the target activity is already in the task, the activities
                // above it are closed and that instance is reused.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(todoAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.todoList.observe(this, todoBeans -> {
            // pageNum is read when the observer fires. The view model sets it before each fetch: 1
            // on refresh, incremented on load-more.
            if (viewModel.pageNum == 1) {
                todoAdapter.setNewData(todoBeans);
            } else {
                todoAdapter.addData(todoBeans);
            }
        });

        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user returns from a detail screen, so items handled there can drop off
        // the list.
        refreshExpList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshExpList() {
        binding.refreshLayout.autoRefresh();
    }
}

package com.belrezo.driver.ui.todo;

import android.app.Application;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.LogisticsDriverTodo;
import com.belrezo.driver.model.LogisticsPlanAssignTodo;
import com.belrezo.driver.model.LogisticsRoadTodo;
import com.belrezo.driver.model.LogisticsToDo;
import com.belrezo.driver.model.TodoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.LogisticsToDoEvent;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.MutableLiveData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TodoViewModel extends ToolbarViewModel {
    /**
     * 表格数据
     */
    public MutableLiveData<List<TodoBean>> todoList = new MutableLiveData<>();
    /**
     * 分页信息
     */
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * 刷新控件监听
     */
    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Incremented before the fetch so that, when the result arrives, the activity sees a
            // page above 1 and appends.
            pageNum++;
            getList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Reset before the fetch so the result replaces the list instead of being appended.
            pageNum = 1;
            getList();
        }
    };

    public TodoViewModel(Application application) {
        super(application);
    }

    private void getList() {
        DriverRepository.getInstant().getTodoList(new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<LogisticsToDo>>() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
                // Both finish signals are sent because the failed fetch may have come from either
                // a pull-to-refresh or a load-more.
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
            }

            @Override
            public void onSuccess(int code, HttpResultBean<LogisticsToDo> response) {
                ArrayList<TodoBean> dataList = new ArrayList<>();

                LogisticsToDo data = response.getData();
                // A null group is skipped, so a response with only some groups still produces a
                // list.
                if (data.getPlanAssigns() != null) {
                    for (int i = 0; i < data.getPlanAssigns().size(); i++) {
                        LogisticsPlanAssignTodo planAssignTodo = data.getPlanAssigns().get(i);
                        TodoBean todoBean = new TodoBean();
                        todoBean.setTopic("ALERT_ASSIGN_COMPLETED");
                        todoBean.setBody("计划单" + planAssignTodo.getPlanNo() + "未完成");
                        todoBean.setTitle("计划单");
                        todoBean.setId(planAssignTodo.getPlanId().toString());
                        todoBean.setTime(planAssignTodo.getUpdateTime());
                        dataList.add(todoBean);
                    }
                }
                if (data.getRoads() != null) {
                    for (int i = 0; i < data.getRoads().size(); i++) {
                        LogisticsRoadTodo roadTodo = data.getRoads().get(i);
                        TodoBean todoBean = new TodoBean();
                        todoBean.setTopic("ALERT_ROAD_UNDERWAY");
                        todoBean.setBody("运单" + roadTodo.getRoadNo() + "未完成");
                        todoBean.setTitle("运单");
                        todoBean.setId(roadTodo.getRoadId().toString());
                        todoBean.setTime(roadTodo.getUpdateTime());
                        dataList.add(todoBean);
                    }
                }
                if (data.getDrivers() != null) {
                    for (int i = 0; i < data.getDrivers().size(); i++) {
                        LogisticsDriverTodo driverTodo = data.getDrivers().get(i);
                        TodoBean todoBean = new TodoBean();
                        todoBean.setTopic("driverInfo");
                        todoBean.setBody("司机" + driverTodo.getDriverName() + "信息审核拒绝");
                        todoBean.setTitle("司机");
                        todoBean.setId(driverTodo.getDriverId().toString());
                        todoBean.setTime(driverTodo.getUpdateTime());
                        dataList.add(todoBean);
                    }
                }
                // Descending by time. For times 5 and 9, compare(5, 9) returns 9 - 5 = 4, so 5
                // sorts after 9 and the order becomes 9, 5.
                Collections.sort(dataList, (o1, o2) -> o2.getTime().intValue() - o1.getTime().intValue());//降序排列
                // LiveData.setValue must run on the main thread, so this relies on the callback
                // being delivered there.
                todoList.setValue(dataList);
                getUC().getFinishRefresh().call();
                // Every successful fetch ends with the no-more-data signal, whatever the page.
                getUC().getFinishNoMoreData().call();

                // The unconverted response data is also posted as a LogisticsToDoEvent through
                // EventBus.getDefault().
                LogisticsToDoEvent logisticsToDoEvent = new LogisticsToDoEvent();
                logisticsToDoEvent.setLogisticsToDo(response.getData());
                EventBus.getDefault().post(logisticsToDoEvent);
            }
        }));
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.user_todo);
    }
}

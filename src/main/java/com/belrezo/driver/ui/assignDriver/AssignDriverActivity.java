/*
 * Edits a list of driver-and-truck rows for one plan, then lets the view model submit them. The
 * adapter rows and the view model's assignDriverEvent list are kept in step by position. Each edit
 * records the tapped row in currentPosition, opens a truck dialog, a time picker or the
 * driver-list screen, and writes the result into both the adapter row and the list entry at that
 * position. New rows arrive through the assignDriver LiveData and are appended to the adapter.
 * Deletion removes the same bean from both lists.
 */
package com.belrezo.driver.ui.assignDriver;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.AssignDriverBean;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.TruckInfoBean;
import com.belrezo.driver.ui.driverList.DriverListActivity;

import java.util.Date;
import java.util.List;

import unnamed.ActivityAssignDriverBinding;
import unnamed.AppManager;
import unnamed.AssignDriverAdapter;
import unnamed.DateUtils;
import unnamed.DialogUtils;
import unnamed.OnItemClickListener;
import unnamed.ToastUtils;
import unnamed.TruckOptionSelectDialog;
import unnamed.OnTruckSelectCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

public class AssignDriverActivity extends BaseActivity<ActivityAssignDriverBinding, AssignDriverViewModel> {
    /**
     * Request code for the driver-list screen, checked implicitly in onActivityResult, which only
     * looks at the result code.
     */
    private static final int CHOOSE_DRIVER = 1;

    //指派司车适配器
    private AssignDriverAdapter assignDriverAdapter;
    //当前点击position
    private int currentPosition;

    //车牌选择筐
    public TruckOptionSelectDialog truckOptionSelectDialog;

    //时间选择框
    public TimePickerView timePickerView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_assign_driver;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();

        // The caller must pass a Serializable AssignBean under "data". Its plan id and the bean
        // itself feed the view model, which reads them when it builds rows.
        AssignBean assignBean = (AssignBean) getIntent().getExtras().getSerializable("data");

        viewModel.planId.setValue(assignBean.getPlanId());
        viewModel.assignBean.setValue(assignBean);

        binding.rvAssignDriver.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        assignDriverAdapter = new AssignDriverAdapter(R.layout.item_assign_driver);

        // Text typed into a row's tonnage field is written only to the view model list entry at
        // that position, not through the adapter.
        assignDriverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String str) {
                //吨数-输入事件
                viewModel.assignDriverEvent.getValue().get(position).setPredictTons(str);
            }
        });

        assignDriverAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Saved before any dialog opens, because each dialog callback and onActivityResult
                // write to the row at this index.
                currentPosition = position;
                AssignDriverBean bean = (AssignDriverBean) adapter.getData().get(position);

                switch (view.getId()){
                    //车牌号
                    case R.id.tv_truck:
                        // The dismiss listener sets the field to null, so the dialog is built
                        // again the next time it is needed.
                        if (truckOptionSelectDialog == null) {
                            initTruckOptionDialog();
                        }
                        truckOptionSelectDialog.show();
                        break;
                    //司机
                    case R.id.tv_driver:
                        Intent intent = new Intent(AssignDriverActivity.this, DriverListActivity.class);

                        startActivityForResult(intent, CHOOSE_DRIVER);
                        break;
                    //到厂时间
                    case R.id.tv_arrival_time:
                        if (timePickerView == null) {
                            initTimePicker();
                        }
                        timePickerView.show();
                        break;
                    //删除
                    case R.id.tv_delete:
                        // The prompt shows a 1-based row number. For example, position 0 reads as
                        // driver 1.
                        DialogUtils.showMsgDialog(AssignDriverActivity.this, "", "要删除司机" + (position + 1) + "吗？", "取消", "确定", new DialogUtils.OnPositiveListener() {
                            @Override
                            public void onPositiveSuccess() {
                                // Removes by object rather than by index, so the adapter and the
                                // view model list both drop the same bean even if their indices
                                // differ.
                                assignDriverAdapter.remove(bean);
                                viewModel.assignDriverEvent.getValue().remove(bean);
                                assignDriverAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                }
            }
        });

        binding.rvAssignDriver.setAdapter(assignDriverAdapter);

        //初始化选择车牌对话框
        initTruckOptionDialog();
        //初始化时间选择框
        initTimePicker();
    }

    @Override
    public void initViewObservable() {
        // Each new row the view model publishes, including the first one created in its onCreate,
        // is appended to the adapter.
        viewModel.assignDriver.observe(this, new androidx.lifecycle.Observer<AssignDriverBean>() {
            @Override
            public void onChanged(AssignDriverBean assignDriverBean) {
                assignDriverAdapter.addData(assignDriverBean);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the row unchanged.
        if(resultCode != RESULT_OK){
            return;
        }
        DriverInfoBean driverInfoBean = (DriverInfoBean) data.getSerializableExtra("data");
        if(driverInfoBean == null){
            return;
        }
        List<AssignDriverBean> assignDriverBeans = viewModel.assignDriverEvent.getValue();
        // The duplicate check runs only when there are two or more rows. It rejects the pick if
        // any row, the edited one included, already holds the chosen driver id. With a single row,
        // any driver is accepted.
        if(assignDriverBeans != null && assignDriverBeans.size() > 1){
            for(AssignDriverBean item:assignDriverBeans){
                if(item.getDriverId() != null && item.getDriverId().equals(driverInfoBean.getDriverId())) {
                    ToastUtils.show(R.string.assign_one_driver_hint);
                    return;
                }
            }
        }
        String driverName = driverInfoBean.getDriverName();
        String driverId = driverInfoBean.getDriverId();
        // The adapter row gets only the name for display. The view model entry gets both the name
        // and the id that are submitted.
        assignDriverAdapter.getData().get(currentPosition).setDriverName(driverName);
        assignDriverAdapter.notifyDataSetChanged();
        viewModel.assignDriverEvent.getValue().get(currentPosition).setDriverName(driverName);
        viewModel.assignDriverEvent.getValue().get(currentPosition).setDriverId(driverId);
    }

    /**
     * Builds the truck selection dialog. The chosen vehicle number is shown on the row at
     * currentPosition. The vehicle id, converted with Long.valueOf, is stored on the matching view
     * model entry.
     */
    private void initTruckOptionDialog() {
        //选择车牌
        truckOptionSelectDialog = new TruckOptionSelectDialog(AppManager.getAppManager().currentActivity(), new OnTruckSelectCallback() {
            @Override
            public void onItemTruckCallback(TruckInfoBean v) {
                assignDriverAdapter.getData().get(currentPosition).setvName(v.getVehicleNumber());
                assignDriverAdapter.notifyDataSetChanged();
                viewModel.assignDriverEvent.getValue().get(currentPosition).setVehicleId(Long.valueOf(v.getVehicleId()));
            }
        });
        truckOptionSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field makes the next truck tap create a fresh dialog through the
                // null check in the click handler.
                truckOptionSelectDialog = null;
            }
        });
    }

    /**
     * Builds the arrival-time picker. The flag array enables year, month, day, hour, minute and
     * second columns.
     */
    private void initTimePicker() {
        // 到厂时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = date.getTime() + "";
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // The picked date's epoch milliseconds are formatted with
                // DateUtils.DATE_TIME_FORMAT. The same string goes to the adapter row and to the
                // view model entry at currentPosition.
                String format = DateUtils.getFormatDateTime(Long.parseLong(s), DateUtils.DATE_TIME_FORMAT);
                assignDriverAdapter.getData().get(currentPosition).setArrivalTime(format);
                assignDriverAdapter.notifyDataSetChanged();
                viewModel.assignDriverEvent.getValue().get(currentPosition).setArrivalTime(format);
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).build();
    }
}

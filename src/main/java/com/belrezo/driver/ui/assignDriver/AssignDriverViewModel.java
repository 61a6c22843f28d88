/*
 * Holds the rows of a driver assignment for one plan and submits them. addDriverData appends a new
 * blank row to the assignDriverEvent list and also publishes it alone through assignDriver, so the
 * screen can append it to its adapter. Before submitting, every row is checked for a driver name,
 * a tonnage and an arrival time. The first missing field stops the submit with a toast. A
 * successful request shows the server message and closes the screen.
 */
package com.belrezo.driver.ui.assignDriver;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.AssignDriverBean;
import com.belrezo.driver.model.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.ToastUtils;
import androidx.lifecycle.MutableLiveData;

public class AssignDriverViewModel extends ToolbarViewModel {

    /**
     * Copied into each new row as its plan id.
     */
    public MutableLiveData<String> planId = new MutableLiveData<>();
    public MutableLiveData<AssignBean> assignBean = new MutableLiveData<>();
    //下货批量
    public MutableLiveData<String> downShipment = new MutableLiveData<>();
    //下货库存量
    public MutableLiveData<String> downInventory = new MutableLiveData<>();
    //指派司机车
    public MutableLiveData<List<AssignDriverBean>> assignDriverEvent = new MutableLiveData<>();
    /**
     * Carries only the most recently created row, so the screen can append it without rebinding
     * the whole list.
     */
    public MutableLiveData<AssignDriverBean> assignDriver = new MutableLiveData<>();

    public AssignDriverViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.assign_driver);
    }

    @Override
    public void onCreate() {
        // Creates the first row when the view model starts. This relies on planId and assignBean
        // already being set, because addDriverData reads both.
        addDriverData();
    }

    //添加一条指派司机车
    public void addDriverData(){
        // Tonnage and arrival time start as empty strings, so submit validation fails until the
        // user fills them.
        AssignDriverBean bean = new AssignDriverBean();
        bean.setPlanId(planId.getValue());
        bean.setPredictTons("");
        bean.setArrivalTime("");
        assignDriver.setValue(bean);
        List<AssignDriverBean> assignDriverBeans = assignDriverEvent.getValue();
        // The list is created on the first call. Later calls append to the same list and publish
        // it again.
        if(assignDriverBeans == null){
            assignDriverBeans = new ArrayList<>();
        }
        assignDriverBeans.add(assignDriver.getValue());
        assignDriverEvent.setValue(assignDriverBeans);

        // The quantity and its unit are joined with no separator. For example, shipment "30" with
        // unit "t" shows "30t".
        String dataValue = assignBean.getValue().getDownShipment() + assignBean.getValue().getDownPriceUnitStr();
        downShipment.setValue(dataValue);
        String dataInventoryValue = assignBean.getValue().getDownInventory() + assignBean.getValue().getDownPriceUnitStr();
        downInventory.setValue(dataInventoryValue);
    }

    //参数可为0或1，默认传0，如果为1，则表示指派车之后直接关闭当前订单。
    public void assignDriver(String s){
        // Rows are checked in order, and only the first missing field of the first incomplete row
        // is reported.
        for(AssignDriverBean item:assignDriverEvent.getValue()){
            if(TextUtils.isEmpty(item.getDriverName())) {
                ToastUtils.show(R.string.please_choose_driver);
                return;
            }
            if(TextUtils.isEmpty(item.getPredictTons())){
                ToastUtils.show(R.string.please_input_assign_weight);
                return;
            }
            if(TextUtils.isEmpty(item.getArrivalTime())){
                ToastUtils.show(R.string.please_choose_arrival_time);
                return;
            }
        }
        showDialog();

        // The close-order flag ("0" or "1") is set only on the first row, and the whole list is
        // sent together with the plan type.
        assignDriverEvent.getValue().get(0).setCompleteAssign(s);
        DriverRepository.getInstant().assignDriver(assignBean.getValue().getType(), assignDriverEvent.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onSuccess(int code, HttpResultBean data) {
                dismissDialog();
                if(data == null){
                    return;
                }
                ToastUtils.show(data.getMsg());
                // Closes the screen only when the server returns a result, and the previous screen
                // fetches again on resume.
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
                dismissDialog();
            }
        }));
    }

    public void click(View view) {
        // Quick repeat taps are ignored, which keeps a double tap from adding two rows or sending
        // the assignment twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()){
            //再指派一车
            case R.id.tv_add_driver:
                addDriverData();
                break;
            //指派
            case R.id.btn_assign:
                assignDriver("0");
                break;
            //指派并关闭交易
            case R.id.btn_assign_and_close:
                assignDriver("1");
                break;
        }
    }
}

package com.belrezo.driver.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseFragment;
import com.belrezo.driver.model.MineItemBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.ui.abnormalReport.AbnormalReportActivity;
import com.belrezo.driver.ui.accountDetail.AccountDetailActivity;
import com.belrezo.driver.ui.belongsCarrier.BelongsCarrierActivity;
import com.belrezo.driver.ui.consultationComplaints.ConsultationComplaintsActivity;
import com.belrezo.driver.ui.driverManage.DriverManageActivity;
import com.belrezo.driver.ui.driverTransportRank.DriverTransportRankActivity;
import com.belrezo.driver.ui.eval.EvalActivity;
import com.belrezo.driver.ui.invoiceManage.InvoiceManageActivity;
import com.belrezo.driver.ui.login.LoginActivity;
import com.belrezo.driver.ui.message.MessageActivity;
import com.belrezo.driver.ui.set.SetActivity;
import com.belrezo.driver.ui.settlementManage.SettlementManageActivity;
import com.belrezo.driver.ui.todo.TodoActivity;
import com.belrezo.driver.ui.truckManage.TruckManageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.FragmentMineBinding;
import unnamed.LoginSuccessEvent;
import unnamed.LogisticsToDoEvent;
import unnamed.MineItemAdapter;
import unnamed.ObjectCacheUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> implements OnItemChildClickListener {

    /**
     * 司机
     * 待办事项 归属承运商 车辆管理 评价管理 咨询投诉 消息 司机运输排名  异常记录 设置
     * 承运商
     * 待办事项 归属承运商 资金明细 司机管理 车辆管理 开票管理 结算管理 评价管理 咨询投诉 消息 司机运输排名  异常记录 设置
     * 其他角色
     * 待办事项 归属承运商 资金明细 开票管理 结算管理 消息 司机运输排名  异常记录 设置
     */
    private List<MineItemBean> itemBeanList = new ArrayList<>();
    /**
     * Created in initData, so initItemData must not run before initData has set it up.
     */
    private MineItemAdapter mineItemAdapter;
    //登录用户的权限类型
    private String userType;
    /**
     * Parallel arrays: entry i of titleS and entry i of icons form item i, and the loop indexes
     * icons by the length of titleS, so both arrays must always have the same length (9 for
     * drivers and other roles, 13 for carriers).
     */
    private int[] titleS, icons;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mineItemAdapter = new MineItemAdapter(R.layout.item_mine);
        mineItemAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(mineItemAdapter);

        initItemData();
    }

    public void initItemData() {
        viewModel.getTodo();
        //设置item数据
        userType = ObjectCacheUtils.getString("userType");
        // An empty or missing cached role is treated as a driver, so a logged-out user sees the
        // driver's nine entries.
        if (TextUtils.isEmpty(userType) || userType.equals(UserType.driver.name())) {
            titleS = new int[]{R.string.user_todo, R.string.belongs_to_the_carrier, R.string.car_manage,
                    R.string.evaluate_manage, R.string.consultation_complaint, R.string.message, R.string.driver_transport_rank, R.string.abnormal_record,
                    R.string.set};
            icons = new int[]{R.mipmap.ic_message, R.mipmap.ic_belongs_carrier, R.mipmap.ic_car_manage,
                    R.mipmap.ic_evaluate_manage, R.mipmap.ic_consultation_complaint, R.mipmap.ic_message, R.mipmap.ic_rank, R.mipmap.ic_abnormal_report,
                    R.mipmap.ic_set
            };
        } else if (Objects.equals(userType, UserType.carrier.name())) {
            titleS = new int[]{R.string.user_todo, R.string.belongs_to_the_carrier, R.string.capital_detail,
                    R.string.driver_manage, R.string.car_manage, R.string.invoic_manage, R.string.balance_manage, R.string.evaluate_manage,
                    R.string.consultation_complaint, R.string.message, R.string.driver_transport_rank, R.string.abnormal_record,
                    R.string.set};
            icons = new int[]{R.mipmap.ic_message, R.mipmap.ic_belongs_carrier, R.mipmap.ic_capital_detail, R.mipmap.ic_driver_manage,
                    R.mipmap.ic_car_manage, R.mipmap.ic_invoice_manage, R.mipmap.ic_balance_manage, R.mipmap.ic_evaluate_manage,
                    R.mipmap.ic_consultation_complaint, R.mipmap.ic_message, R.mipmap.ic_rank, R.mipmap.ic_abnormal_report,
                    R.mipmap.ic_set
            };
        } else {
            // Any other role gets nine entries, with fund details, invoicing and settlement but no
            // driver, car, evaluation or complaint entries.
            titleS = new int[]{R.string.user_todo, R.string.belongs_to_the_carrier, R.string.capital_detail,
                    R.string.invoic_manage, R.string.balance_manage, R.string.message, R.string.driver_transport_rank, R.string.abnormal_record,
                    R.string.set};
            icons = new int[]{R.mipmap.ic_message, R.mipmap.ic_belongs_carrier, R.mipmap.ic_capital_detail, R.mipmap.ic_invoice_manage,
                    R.mipmap.ic_balance_manage, R.mipmap.ic_message, R.mipmap.ic_rank, R.mipmap.ic_abnormal_report,
                    R.mipmap.ic_set
            };
        }

        itemBeanList = new ArrayList<>();
        for (int i = 0; i < titleS.length; i++) {
            MineItemBean mineItemBean = new MineItemBean();
            mineItemBean.setTitle(getString(titleS[i]));
            mineItemBean.setIcon(icons[i]);
            // Logged-out users get a zero badge on every entry.
            if (ObjectCacheUtils.getBoolean("isLogin")) {
                switch (i) {
                    case 0:
                        mineItemBean.setTodo(viewModel.todoCount.getValue());
                        break;
                    // In the driver and other-role lists position 3 is a different entry, so only
                    // carriers show the driver count here; the same holds for position 4 and the
                    // truck count.
                    case 3: //司机管理
                        if (Objects.equals(userType, UserType.carrier.name())) {
                            mineItemBean.setTodo(viewModel.driverCount.getValue());
                        } else {
                            mineItemBean.setTodo(0);
                        }
                        break;
                    case 4: //车辆管理
                        if (Objects.equals(userType, UserType.carrier.name())) {
                            mineItemBean.setTodo(viewModel.truckCount.getValue());
                        } else {
                            mineItemBean.setTodo(0);
                        }
                        break;
                    default:
                        mineItemBean.setTodo(0);
                }
            } else {
                mineItemBean.setTodo(0);
            }
            itemBeanList.add(mineItemBean);
        }
        // Replaces the adapter's data with the rebuilt items.
        mineItemAdapter.setNewInstance(itemBeanList);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginCallback(LoginSuccessEvent event) {
        // Role and login state may both have changed, so the entry list itself is rebuilt, not
        // just the badges.
        initItemData();
    }

    /**
     * 待办事项回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void todoEvent(LogisticsToDoEvent event) {
        //更新个人中心条目数量
        viewModel.todoCount.setValue(viewModel.getTodoCount(event.getLogisticsToDo()));
        //待办事项数量
        itemBeanList.get(0).setTodo(viewModel.todoCount.getValue() != null ? viewModel.todoCount.getValue() : 0);
        //车辆管理，司机管理
        if (Objects.equals(userType, UserType.carrier.name())) {
            // Positions 3 and 4 exist only in the thirteen-entry carrier list, which the role
            // check above guarantees; a null count is shown as 0.
            itemBeanList.get(3).setTodo(viewModel.driverCount.getValue() != null ? viewModel.driverCount.getValue() : 0);
            itemBeanList.get(4).setTodo(viewModel.truckCount.getValue() != null ? viewModel.truckCount.getValue() : 0);
        }
        // The items were changed in place, so the whole list is redrawn to show the new badges.
        mineItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rapid repeat taps are ignored so a screen is not opened twice.
        if (viewModel.isDoubleClick()) {
            return;
        }
        //未登录
        if (!ObjectCacheUtils.getBoolean("isLogin")) {
            // Any entry tapped while logged out leads to the login screen instead.
            startActivity(LoginActivity.class);
            return;
        }
        // Routing goes by the displayed title text, which comes from getString, so these literals
        // must match the string resources; a title matching no case does nothing.
        String title = ((MineItemBean) adapter.getData().get(position)).getTitle();
        switch (title) {
            case "待办事项":
                startActivity(TodoActivity.class);
                break;
            case "归属承运商":
                // Only an approved account (status "1") may open this screen; for example a driver
                // whose state is 0 has status "3" and gets the not-approved toast.
                if (!Objects.equals(viewModel.status.get(), "1")) {
                    ToastUtils.show(R.string.user_info_no_audit_pass);
                    return;
                }
                startActivity(BelongsCarrierActivity.class);
                break;
            case "资金明细":
                startActivity(AccountDetailActivity.class);
                break;
            case "司机管理":
                if (!Objects.equals(viewModel.status.get(), "1")) {
                    ToastUtils.show(R.string.user_info_no_audit_pass);
                    return;
                }
                startActivity(DriverManageActivity.class);
                break;
            case "车辆管理":
                if (!Objects.equals(viewModel.status.get(), "1")) {
                    ToastUtils.show(R.string.user_info_no_audit_pass);
                    return;
                }
                startActivity(TruckManageActivity.class);
                break;
            case "开票管理":
                startActivity(InvoiceManageActivity.class);
                break;
            case "结算管理":
                startActivity(SettlementManageActivity.class);
                break;
            case "评价管理":
                startActivity(EvalActivity.class);
                break;
            case "咨询投诉":
                startActivity(ConsultationComplaintsActivity.class);
                break;
            case "消息":
                startActivity(MessageActivity.class);
                break;
            case "司机运输排名":
                startActivity(DriverTransportRankActivity.class);
                break;
            case "异常记录":
                startActivity(AbnormalReportActivity.class);
                break;
            case "设置":
                startActivity(SetActivity.class);
                break;
        }
    }
}

/*
 * Shows a paginated list of waybills in a RecyclerView fed by the view model's waybillEvent,
 * replacing the rows for page 1 and appending them for later pages. Two observers watch the popup
 * open flags and swap the arrow drawable on the search and status filter labels. Row buttons
 * either call view-model actions (revoke, start truck, evaluate) or open a screen with the tapped
 * bean under "data" through startActivityForResult with REFRESH_DATA. An OK result from that
 * screen, or a login event, triggers an auto-refresh of the refresh layout.
 */
package com.belrezo.driver.ui.waybill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseFragment;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.assignLoadList.AssignLoadListActivity;
import com.belrezo.driver.ui.consultationComplaints.AddConsultComplainActivity;
import com.belrezo.driver.ui.startTruckSure.StartTruckSureActivity;
import com.belrezo.driver.ui.unloadAudit.UnloadAuditActivity;
import com.belrezo.driver.ui.unloadList.UnloadListActivity;
import com.belrezo.driver.ui.upLoadList.UpLoadListActivity;
import com.belrezo.driver.ui.uploadInsurance.UploadInsuranceActivity;
import com.belrezo.driver.ui.waybillDetail.WaybillDetailActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EvaluateDialog;
import unnamed.FragmentWaybillBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.WaybillAdapter;
import androidx.lifecycle.Observer;
import unnamed.LoginSuccessEvent;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

public class WaybillFragment extends BaseFragment<FragmentWaybillBinding, WaybillViewModel> implements OnItemChildClickListener {

    /**
     * Request code passed to every startActivityForResult call here, and the only code
     * onActivityResult acts on.
     */
    private static final int REFRESH_DATA = 1;

    private WaybillAdapter waybillAdapter;

    /**
     * Held in a field so the submit lambda can dismiss the dialog it belongs to; each evaluate tap
     * replaces it with a new one.
     */
    private EvaluateDialog evaluateDialog;

    @Override
    public void initData() {
        // Sets up the toolbar and a vertical list whose row child clicks are routed to
        // onItemChildClick below.
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        waybillAdapter = new WaybillAdapter(R.layout.item_waybill);
        waybillAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(waybillAdapter);
    }

    @Override
    public void initViewObservable() {
        // The pageNo check relies on the view model setting pageNo before each request: onRefresh
        // sets it to 1 and onLoadMore increments it, so page 1 replaces all rows while page 2
        // appends its rows after the first ten.
        viewModel.waybillEvent.observe(this, list -> {
            if (viewModel.pageNo == 1) {
                waybillAdapter.setNewData(list);
            } else {
                waybillAdapter.addData(list);
            }
        });
        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);

        viewModel.isShowSearchPopup.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                int drawableRes;
                Boolean isInputSearch = viewModel.isInputSearch.getValue();
                // Four cases combine whether any search text was entered with whether the popup is
                // open: plain arrows when no filter is active, primary ones when one is, pointing
                // up while open and down while closed. For example, text entered and popup
                // dismissed gives ic_down_primary.
                if (!isInputSearch && isShow) {    //点击搜索和没有选择搜索内容，显示上拉
                    drawableRes = R.drawable.ic_up;
                } else if (!isInputSearch && !isShow) {     //点击搜索和没有选择搜索内容，显示下拉
                    drawableRes = R.drawable.ic_down;
                } else if (isInputSearch && isShow) {      //点击搜索和输入内容，显示上拉
                    drawableRes = R.drawable.ic_up_primary;
                } else {
                    drawableRes = R.drawable.ic_down_primary;   //点击搜索和输入内容，显示下拉
                }
                binding.tvSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                        null, getContext().getDrawable(drawableRes), null);
            }
        });
        viewModel.isShowWaybillStatusPopup.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                // Position 0 is the first, all-statuses entry, so only a non-zero choice counts as
                // an active filter; the open state is read back from the LiveData and picks up or
                // down as for the search label.
                int position = viewModel.waybillStatusPosition.getValue();
                int drawableRes;
                if (position == 0 && Boolean.TRUE.equals(viewModel.isShowWaybillStatusPopup.getValue())) {    //点击运单状态和没有选择运单状态，显示上拉
                    drawableRes = R.drawable.ic_up;
                } else if (position == 0 && Boolean.FALSE.equals(viewModel.isShowWaybillStatusPopup.getValue())) {     //点击运单状态和没有选择运单状态，显示下拉
                    drawableRes = R.drawable.ic_down;
                } else if (position != 0 && Boolean.TRUE.equals(viewModel.isShowWaybillStatusPopup.getValue())) {      //点击运单状态和选择了运单状态，显示上拉
                    drawableRes = R.drawable.ic_up_primary;
                } else {
                    drawableRes = R.drawable.ic_down_primary;   //点击运单状态和选择了运单状态，显示下拉
                }
                binding.tvWaybillStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                        null, getContext().getDrawable(drawableRes), null);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginSuccessEvent event) {
        // Reloads the list after a login event; registerEventBus returning true is what lets this
        // subscriber receive it.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves the list as it is.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case REFRESH_DATA:
                //刷新数据
                binding.refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Drops rapid repeat taps so one tap opens one screen or dialog.
        if (isDoubleClick()) {
            return;
        }
        WaybillBean waybillBean = (WaybillBean) adapter.getData().get(position);
        // Stays null for actions handled in place (revoke, evaluate, start truck); only a non-null
        // intent leads to navigation at the end.
        Intent intent = null;

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Tapping the row itself and tapping its detail button both open the detail screen.
            case R.id.cl_item:
            case R.id.tv_look_detail:
                intent = new Intent(getContext(), WaybillDetailActivity.class);
                break;
            case R.id.tv_revoke:
                viewModel.sureRevokeWaybill(waybillBean);
                break;
            case R.id.tv_complain:
                intent = new Intent(getContext(), AddConsultComplainActivity.class);
                // The complaint screen gets type "1" in the same bundle that later carries the
                // waybill.
                bundle.putString("type", "1");
                break;
            case R.id.tv_evaluate:
                evaluateDialog = new EvaluateDialog(getContext(), (aQuality, aContent) -> {
                    // The lambda captures this row's bean, so the rating goes to the waybill that
                    // was tapped.
                    viewModel.evaluate(waybillBean.getRoadNo(), aQuality, aContent);
                    evaluateDialog.dismiss();
                });
                evaluateDialog.show();
                break;
            case R.id.tv_start_truck_sure:
                intent = new Intent(getContext(), StartTruckSureActivity.class);
                break;
            case R.id.tv_up_loading_list:
                // Type "1" waybills use the upload list screen; any other type uses the
                // assign-load list screen.
                if (waybillBean.getType().equals("1")) {
                    intent = new Intent(getContext(), UpLoadListActivity.class);
                } else {
                    intent = new Intent(getContext(), AssignLoadListActivity.class);
                }
                break;
            case R.id.tv_start_truck:
                // Passing true asks the view model to refresh the list after a successful start.
                viewModel.nowStartTruck(waybillBean, true);
                break;
            case R.id.tv_up_unload_list:
                // The unload list needs the truck to have departed; with no depart time the user
                // gets a hint and the return skips opening any screen.
                if (TextUtils.isEmpty(waybillBean.getDepartTime())) {
                    ToastUtils.show(R.string.please_click_now_start_truck);
                    return;
                }
                intent = new Intent(getContext(), UnloadListActivity.class);
                break;
            case R.id.tv_unload_list_audit:
                intent = new Intent(getContext(), UnloadAuditActivity.class);
                break;
            case R.id.tv_up_insurance:
                intent = new Intent(getContext(), UploadInsuranceActivity.class);
                break;
        }
        if (intent != null) {
            // Every opened screen receives the tapped WaybillBean as a serializable "data" extra,
            // plus any type set above.
            bundle.putSerializable("data", waybillBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, REFRESH_DATA);
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_waybill;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}

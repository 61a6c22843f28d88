/*
 * Lists drivers page by page in a pull-to-refresh layout and opens a driver's detail, edit or
 * audit screen. The view model fetches pages and emits each one on driverInfoEvent. The observer
 * replaces the adapter's data when pageNum is 1 and appends otherwise, so pageNum must still match
 * the page that was fetched. Reloads start with refreshLayout.autoRefresh(), triggered by
 * RESULT_OK from DriverInfoActivity, by any RefreshEvent on the event bus, or by clearing either
 * search field. The status filter icon tracks both the chosen status and whether its popup is
 * open.
 */
package com.belrezo.driver.ui.driverManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.ui.driverInfo.DriverInfoActivity;

import java.util.List;

import androidx.lifecycle.Observer;
import unnamed.DriverManageAdapter;
import unnamed.DriverManageFragmentBindingBase;
import unnamed.RefreshEvent;
import unnamed.SimpleTextWatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * desc   : 司机管理
 */
public class DriverManageActivity extends BaseActivity<DriverManageFragmentBindingBase, DriverManageViewModel> {

    /**
     * Request code used when opening DriverInfoActivity. onActivityResult does not check it and
     * refreshes on any RESULT_OK.
     */
    public final static int REFRESH_DATA = 1;
    private DriverManageAdapter driverManageAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_driver_manage;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    protected boolean registerEventBus() {
        // Registering with the event bus lets refreshTruckList receive RefreshEvent posts, such as
        // the one RegisterShortDriverModel sends after a successful registration.
        return true;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        driverManageAdapter = new DriverManageAdapter(R.layout.item_driver_manage);
        driverManageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DriverInfoBean item = (DriverInfoBean) adapter.getData().get(position);
            Intent intent = new Intent(this, DriverInfoActivity.class);
            Bundle bundle = new Bundle();
            // The tapped child view only picks the title. Any other id leaves the bundle with no
            // title but still opens the screen with the driver id.
            switch (view.getId()) {
                case R.id.cl_item:
                case R.id.tv_look_detail:
                    //查看详情
                    bundle.putString("title", "司机详情信息");
                    break;
                case R.id.tv_change:
                    //修改
                    bundle.putString("title", "修改司机信息");
                    break;
                case R.id.tv_audit:
                    //审核
                    bundle.putString("title", "审核司机信息");
                    break;
                default:
                    break;
            }
            // Every branch opens the same DriverInfoActivity with the driver id and expects a
            // result, so each one can trigger a reload.
            bundle.putString("id", item.getDriverId());
            intent.putExtras(bundle);
            startActivityForResult(intent, REFRESH_DATA);
        });
        binding.recyclerView.setAdapter(driverManageAdapter);
        // One watcher serves both search fields. When either field becomes empty, the list reloads
        // with whatever search values remain, so clearing a filter needs no tap on search.
        TextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        };
        binding.etName.addTextChangedListener(textWatcher);
        binding.etPhone.addTextChangedListener(textWatcher);
    }

    @Override
    public void initViewObservable() {
        viewModel.driverInfoEvent.observe(this, new Observer<List<DriverInfoBean>>() {
            @Override
            public void onChanged(@Nullable List<DriverInfoBean> list) {
                // pageNum is 1 after a refresh, so the page replaces the list. After a load-more
                // it is 2 or higher, so the rows are appended.
                if (viewModel.pageNum == 1) {
                    driverManageAdapter.setNewData(list);
                } else {
                    driverManageAdapter.addData(list);
                }
            }
        });
        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);
        viewModel.isShowDriverStatusPopup.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                int drawable;
                // The value is unboxed to int. driverStatusPosition starts at 0 in the view model,
                // so it is non-null.
                int position = viewModel.driverStatusPosition.getValue();
                // Position 0 is the entry built from R.string.all. The four branches combine that
                // position test with whether the popup is showing. For example, position 2 with
                // the popup open picks ic_up_primary.
                if (position == 0
                        && Boolean.TRUE.equals(viewModel.isShowDriverStatusPopup.getValue())) {
                    drawable = R.drawable.ic_up;
                } else if (position == 0
                        && Boolean.FALSE.equals(viewModel.isShowDriverStatusPopup.getValue())) {
                    drawable = R.drawable.ic_down;
                } else if (position != 0
                        && Boolean.TRUE.equals(viewModel.isShowDriverStatusPopup.getValue())) {
                    drawable = R.drawable.ic_up_primary;
                } else {
                    drawable = R.drawable.ic_down_primary;
                }
                // Only the end-side drawable is set; the other sides are cleared.
                binding.tvDriverState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(drawable), null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceling or backing out of the info screen returns here without reloading.
        if (resultCode != RESULT_OK) {
            return;
        }
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Reloads the driver list whenever any RefreshEvent is posted, whatever its source.
     */
    @Subscribe
    public void refreshTruckList(RefreshEvent refreshEvent) {
        binding.refreshLayout.autoRefresh();
    }
}

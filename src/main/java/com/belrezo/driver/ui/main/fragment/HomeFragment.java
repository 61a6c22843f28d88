/*
 * Shows the home list, whose adapter and item type depend on the user type held by HomeViewModel:
 * carriers get assignment items, drivers get waybills, and any other type gets express items.
 * initData sets up the banner and the adapter, initViewObservable feeds each list's LiveData into
 * its adapter, and tapped items open their detail screens. EventBus events rebuild the adapter
 * after login and refresh the list when an ExpressBean is posted.
 */
package com.belrezo.driver.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseFragment;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.ExpressBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.assignDetail.AssignDetailActivity;
import com.belrezo.driver.ui.expressDetail.ExpressDetailActivity;
import com.belrezo.driver.ui.upExpress.UpExpressInfoActivity;
import com.belrezo.driver.ui.waybillDetail.WaybillDetailActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoginSuccessEvent;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.FragmentHomeBinding;
import unnamed.ObjectCacheUtils;
import unnamed.WaybillAdapter;
import unnamed.ExpressAdapter;
import unnamed.AssignAdapter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.BannerAdapter;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * initAdapter assigns only the field for the current user type; the other two keep whatever
     * value they had.
     */
    private AssignAdapter assignAdapter;
    private WaybillAdapter waybillAdapter;
    private ExpressAdapter expressAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * The banner receives the current bannerDataList value once and is not observed for later
     * changes.
     */
    @Override
    public void initData() {

        //初始化沉浸式
        initImmersionBar(true);

        //初始化Banner
        binding.mBanner.setAdapter(new BannerAdapter()).create(viewModel.bannerDataList.getValue());

        //初始化Adapter
        initAdapter();

    }

    public void initAdapter() {
        String userType = viewModel.userType.getValue();
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Types are matched against UserType enum names, and a value that is neither carrier nor
        // driver falls to the express branch. getList uses the same split, so only the LiveData
        // matching the adapter built here gets filled.
        if (userType.equals(UserType.carrier.name())) {

            assignAdapter = new AssignAdapter(R.layout.item_assign);

            assignAdapter.setGoneOptionBtn(true);
            //初始化事件
            assignAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                // The whole clicked bean is passed to the detail screen as a Serializable under
                // "data".
                AssignBean assignBean = (AssignBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", assignBean);
                startActivity(AssignDetailActivity.class, bundle);

            });

            binding.rvList.setAdapter(assignAdapter);

        } else if (userType.equals(UserType.driver.name())) {
            waybillAdapter = new WaybillAdapter(R.layout.item_waybill);

            //初始化事件
            waybillAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    WaybillBean waybillBean = (WaybillBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", waybillBean);

                    startActivity(WaybillDetailActivity.class, bundle);
                }
            });

            waybillAdapter.setOnlyShowDetail(true);

            binding.rvList.setAdapter(waybillAdapter);

        } else {
            expressAdapter = new ExpressAdapter(R.layout.item_express);

            //初始化事件
            expressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    // Express items are routed by the tapped child: the row opens the detail
                    // screen with just the expId, and the upload view opens the upload screen with
                    // the whole bean.
                    ExpressBean expressBean = (ExpressBean) adapter.getData().get(position);
                    int id = view.getId();
                    if (id == R.id.cl_item) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", expressBean.getExpId());
                        startActivity(ExpressDetailActivity.class, bundle);
                    } else if (id == R.id.tv_up) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", expressBean);
                        startActivity(UpExpressInfoActivity.class, bundle);
                    }
                }
            });

            binding.rvList.setAdapter(expressAdapter);
        }
    }

    @Override
    public void initViewObservable() {

        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);

        viewModel.assignEvent.observe(this, baseResponse -> {
            // A pageNum of 1 means a refresh, so the list is replaced, while higher pages are
            // appended; for example, a load-more to page 2 adds the next 20 items after the first
            // 20.
            if (viewModel.pageNum == 1) {
                assignAdapter.setNewData(baseResponse);
            } else {
                assignAdapter.addData(baseResponse);
            }
        });

        viewModel.waybillEvent.observe(this, baseResponse -> {
            if (viewModel.pageNum == 1) {
                waybillAdapter.setNewData(baseResponse);
            } else {
                waybillAdapter.addData(baseResponse);
            }
        });

        viewModel.expressEvent.observe(this, expressBeans -> {
            if (viewModel.pageNum == 1) {
                expressAdapter.setNewData(expressBeans);
            } else {
                expressAdapter.addData(expressBeans);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginSuccessEvent loginSuccessEvent) {
        // The user type is reread from the cache because the logged-in account may differ. The
        // adapter is rebuilt before the refresh so the new list lands in the right adapter.
        String userType = ObjectCacheUtils.getString("userType");
        viewModel.userType.setValue(userType);
        initAdapter();

        binding.refreshLayout.autoRefresh();
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshExpList(ExpressBean bean) {
        // Any ExpressBean posted on EventBus triggers a refresh; the bean's contents are not used.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true opts into EventBus registration, which the two @Subscribe methods need.
        return true;
    }

}

/*
 * Shows the detail screen for one express record. It reads an integer id from the launching intent
 * into the view model and sets up a three-column picture grid. The grid is refilled whenever the
 * view model publishes a comma-separated image string, and an ExpressBean event makes the view
 * model fetch the record again.
 */
package com.belrezo.driver.ui.expressDetail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.ExpressBean;
import com.belrezo.driver.ui.lookImg.LookImgActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityExpressDetailBinding;
import androidx.lifecycle.Observer;
import unnamed.GridSpacingItemDecoration;
import unnamed.PicAdapter;
import org.greenrobot.eventbus.Subscribe;

public class ExpressDetailActivity extends BaseActivity<ActivityExpressDetailBinding, ExpressDetailViewModel> {
    private PicAdapter picAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_express_detail;
    }


    @Override
    public void initData() {
        viewModel.initToolbar();
        // getExtras() must be non-null or this line throws, and a missing "id" key yields 0.
        int id = getIntent().getExtras().getInt("id");
        viewModel.expId.setValue(id);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter = new PicAdapter();
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter holds the split image strings, so the cast matches; a new ArrayList
            // hands the viewer its own copy, opened at the tapped position.
            List<String> data = (List<String>) adapter.getData();
            LookImgActivity.startActivity(ExpressDetailActivity.this, new ArrayList<>(data), position);
        });
        binding.recyclerView.setAdapter(picAdapter);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 8, false));
    }

    @Override
    public void initViewObservable() {
        viewModel.downSettleImg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty string keeps the current pictures; otherwise "a,b,c" becomes
                // three grid items, held in a fixed-size list backed by the split array.
                if (TextUtils.isEmpty(s)) return;
                String[] split = s.split(",");
                picAdapter.setNewData(Arrays.asList(split));
            }
        });
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Any posted ExpressBean, whatever its content, triggers a reload on the main thread, and only
     * because registerEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ExpressBean bean) {
        viewModel.getExpDetail();
    }

    @Override
    protected int initVariableId() {
        return 2;
    }
}

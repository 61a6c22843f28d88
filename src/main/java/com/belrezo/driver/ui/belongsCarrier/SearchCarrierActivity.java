/*
 * Lists the carriers found by SearchCarrierViewModel and acts on a tap in a row in one of two
 * modes, chosen by the "from" extra. In binding mode the view model asks for confirmation and
 * binds the carrier, closing the screen on success. Otherwise the tapped carrier is returned to
 * the caller with RESULT_OK. The adapter is refreshed from the view model's carrierList.
 */
package com.belrezo.driver.ui.belongsCarrier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.CarrierInfoBean;

import java.util.List;
import java.util.Objects;

import unnamed.CarrierAdapter;
import androidx.lifecycle.Observer;
import unnamed.SearchCarrierBinding;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SearchCarrierActivity extends BaseActivity<SearchCarrierBinding, SearchCarrierViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_carrier;
    }

    @Override
    public void initData() {
        //使用了MVVM模式和Databinding,在这里调用了ViewModel的初始化工具栏方法,
        viewModel.initToolbar();
        // Requires the launching intent to carry extras; a missing "from" key gives null, which
        // selects the return-to-caller mode.
        String from = getIntent().getExtras().getString("from");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //实例化Adapter
        carrierAdapter = new CarrierAdapter(R.layout.item_carrier);
//给RecyclerView添加子控件的点击事件
        carrierAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CarrierInfoBean item = (CarrierInfoBean) adapter.getData().get(position);
                if (Objects.equals(from,"addOrReplaceCarrier")){
                    viewModel.bindingCarrier(item.getCarrierId());
                    return;
                }
                // Reuses the launching intent, so the caller sees its own extras plus the carrier
                // under "data".
                Intent intent = getIntent();
                intent.putExtra("data",item);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        binding.recyclerView.setAdapter(carrierAdapter);
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    /**
     * 注意重写这个方法进行观察者注册
     */
    @Override
    public void initViewObservable() {
        viewModel.carrierList.observe(this, new Observer<List<CarrierInfoBean>>() {
            @Override
            public void onChanged(List<CarrierInfoBean> data) {
                // setNewData replaces the whole list, so the empty list from a blank search clears
                // the screen.
                carrierAdapter.setNewData(data);
            }
        });
    }

    /**
     * Created in initData; the carrierList observer depends on it being set.
     */
    public CarrierAdapter carrierAdapter;
}

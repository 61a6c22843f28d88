/*
 * Lists the user's consultations and complaints in a paged vertical RecyclerView. A child click on
 * an item asks the view model to confirm deletion. Each posted page replaces the adapter's data
 * when pageNum is 1 and is appended otherwise. The refresh layout's finish and no-more states are
 * wired to the view model's UI events. Returning from the add form with RESULT_OK fires the view
 * model's refresh event.
 */
package com.belrezo.driver.ui.consultationComplaints;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.ConsultationComplaintsBean;

import java.util.List;

import unnamed.ActivityConsulationComplaintBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.Observer;
import unnamed.ConsultationComplaintsAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ConsultationComplaintsActivity extends BaseActivity<ActivityConsulationComplaintBinding, ConsultationComplaintsViewModel> {
    private ConsultationComplaintsAdapter consultationComplaintsAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_consulation_complaint;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        consultationComplaintsAdapter = new ConsultationComplaintsAdapter(R.layout.item_consultation_complaints);
        consultationComplaintsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from the adapter's current data at click time, so the position
                // matches the list as it stands after any appends.
                ConsultationComplaintsBean consultationComplaintsBean = (ConsultationComplaintsBean) adapter.getData().get(position);
                viewModel.sureDeleteConsultationComplaints(consultationComplaintsBean);
            }
        });
         binding.recyclerView.setAdapter(consultationComplaintsAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.consultationComplaintsEvent.observe(this, new Observer<List<ConsultationComplaintsBean>>() {
            @Override
            public void onChanged(List<ConsultationComplaintsBean> consultationComplaintsBeans) {
               // pageNum is read when the page arrives, after the view model has already changed
               // it; e.g. a load-more raises it to 2 before the request, so page 2 is appended.
               if (viewModel.pageNum == 1) {
                   consultationComplaintsAdapter.setNewData(consultationComplaintsBeans);
               }else {
                   consultationComplaintsAdapter.addData(consultationComplaintsBeans);
               }
            }
        });
        finishRefreshLoadingMoreWithNoMore(viewModel,binding.refreshLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; a form closed without RESULT_OK leaves the list as it
        // is.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        viewModel.getUC().getRefresh().call();
    }
}

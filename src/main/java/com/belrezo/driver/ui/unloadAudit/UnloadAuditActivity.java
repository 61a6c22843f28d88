/*
 * Shows a waybill for the unload first review and lets the user attach receipt pictures. initData
 * takes the WaybillBean passed under the "data" extra, hands it to the view model, and fills a
 * read-only list of assigned loading details, three read-only picture grids and one editable
 * receipt grid from comma-separated picture strings. Pictures chosen with PictureSelectHelper come
 * back through onActivityResult, where the request code tells the unload picture from receipts;
 * each batch is shown at once and passed to viewModel.uploadFile. Removing a receipt updates both
 * the grid and the view model's list of addresses to submit.
 */
package com.belrezo.driver.ui.unloadAudit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.AssignLoadingDetailBean;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.lookImg.LookImgActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppConstants;
import unnamed.AppManager;
import unnamed.AssignLoadingDetailAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.Observer;
import unnamed.ChoosePicAdapter;
import unnamed.GeneratedBinding;
import unnamed.GridSpacingItemDecoration;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.PathResultUtils;
import unnamed.PicAdapter;
import unnamed.PictureSelectHelper;

/**
 * 卸货初审
 */
public class UnloadAuditActivity extends BaseActivity<GeneratedBinding, UnloadAuditViewModel> {

    /**
     * Request code for receipt pictures; it differs from UnloadAuditViewModel.CHOOSE_UNLOAD_PIC
     * (1) so onActivityResult can tell the two picks apart.
     */
    public static final int CHOOSE_RECEIPT_PIC = 2;
    private ChoosePicAdapter receiptAdapter;
    private int RECEIPT_PIC_MAX = 9; // 回单最多上传图片个数
    public AssignLoadingDetailAdapter assignLoadingDetailAdapter;

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unload_audit;
    }

    public void initAssignLoadingDetail() {
        binding.rvAssignLoadingDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        assignLoadingDetailAdapter = new AssignLoadingDetailAdapter(R.layout.item_assign_loading_detail);
        // Editing is turned off: the loading details are only shown on this screen.
        assignLoadingDetailAdapter.setCanEditData(false);
        binding.rvAssignLoadingDetail.setAdapter(assignLoadingDetailAdapter);

        // Each new list from the view model replaces the adapter's data.
        viewModel.assignLoadingDetailList.observe(this, new Observer<List<AssignLoadingDetailBean>>() {
            @Override
            public void onChanged(List<AssignLoadingDetailBean> data) {
                assignLoadingDetailAdapter.setNewData(data);
            }
        });
    }

    @Override
    public void initData() {
        // 初始化标题
        viewModel.initToolbar();
        // The launching screen must put a WaybillBean under "data"; the same object feeds the view
        // model and every picture grid below.
        Bundle extras = getIntent().getExtras();
        WaybillBean waybillBean = (WaybillBean) extras.getSerializable("data");
        // Runs before the grids are built, so the view model's receipt address list already holds
        // the existing receipts when the receipt grid shows them.
        viewModel.bindData(waybillBean);
        initAssignLoadingDetail();

        initLoadAndLoadListPic(binding.rvLoadAnnex, waybillBean.getLoadAnnex());
        initLoadAndLoadListPic(binding.rvLoadDetailedList, waybillBean.getLoadDetailedList());
        initLoadAndLoadListPic(binding.rvInsuranceImg, waybillBean.getInsuranceImg());
        initReceiptPic(waybillBean.getUnloadDetailedList()); // 初始化回单
    }

    public void initLoadAndLoadListPic(RecyclerView recyclerView, String picList) {
        List<String> loadList = new ArrayList<>();
        // A null or empty string gives an empty grid; otherwise "a.jpg,b.jpg" becomes two tiles in
        // split order.
        if (!TextUtils.isEmpty(picList)) {
            String[] split = picList.split(",");
            loadList.addAll(Arrays.asList(split));
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        PicAdapter adapter = new PicAdapter();
        // Tapping a tile opens the viewer with a copy of every address in this grid, starting at
        // the tapped position.
        adapter.setOnItemChildClickListener((adapterInner, view, position) -> {
            List data = adapterInner.getData();
            LookImgActivity.startActivity(this, new ArrayList<String>(data), position);
        });
        recyclerView.setAdapter(adapter);
        // Three columns with a spacing of 8, matching the layout manager's span of 3.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 8, false));
        adapter.setNewData(loadList);
    }

    public void initReceiptPic(String picList) {
        List<String> receiptList = new ArrayList<>();
        if (!TextUtils.isEmpty(picList)) {
            String[] split = picList.split(",");
            for (String s : split) {
                receiptList.add(s);
            }
        }
        // The add tile is appended only while there is room: with 9 existing receipts none is
        // added, with 4 there are 5 tiles.
        if (receiptList.size() < RECEIPT_PIC_MAX) {
            receiptList.add(AppConstants.ADD_PIC);
        }
        binding.rvReceiptPic.setLayoutManager(new GridLayoutManager(this, 3));
        receiptAdapter = new ChoosePicAdapter(R.layout.item_choose_pic,receiptList);
        receiptAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped entry is an existing address, the local path of a newly picked
                // picture, or the AppConstants.ADD_PIC marker.
                String picUrl = (String) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        if (picUrl.equals(AppConstants.ADD_PIC)) {
                            // Size minus one leaves out the add tile: with 3 pictures plus the add
                            // tile the size is 4, so 9 - 3 = 6 more may be chosen.
                            if (RECEIPT_PIC_MAX - (adapter.getData().size() - 1) > 0) {
                                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), RECEIPT_PIC_MAX - (adapter.getData().size() - 1), CHOOSE_RECEIPT_PIC);
                            }
                        }
                        break;
                    case R.id.iv_remove:
                        // Removes the entry both from the list that is submitted and from the
                        // grid, so the two stay in step; a picked picture goes by its address.
                        viewModel.receiptImgListUrl.remove(viewModel.receiptUrlOfPath.getOrDefault(picUrl, picUrl));
                        receiptAdapter.removePic(picUrl);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.rvReceiptPic.setAdapter(receiptAdapter);
        binding.rvReceiptPic.addItemDecoration(new GridSpacingItemDecoration(3,24,false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data there are no paths to read, so nothing changes.
        if (data == null) {
            return;
        }
        List<String> images = PathResultUtils.obtainPathResult(data);
        // An empty selection leaves the screen and the view model untouched.
        if (images.isEmpty()) return;
        switch (requestCode) {
            case UnloadAuditViewModel.CHOOSE_UNLOAD_PIC:
                // The local path is shown right away; the uploaded address reaches the outgoing
                // waybill only when the upload succeeds.
                viewModel.unloadPic.setValue(images.get(0));
                viewModel.uploadFile(images,requestCode);
                break;
            case CHOOSE_RECEIPT_PIC:
                // Local paths go into the grid now, while their addresses are added to the submit
                // list by the upload callbacks; receiptUrlOfPath links the two for removal.
                receiptAdapter.addData(images);
                viewModel.uploadFile(images,requestCode);
                break;
            default:
                break;
        }
    }

}

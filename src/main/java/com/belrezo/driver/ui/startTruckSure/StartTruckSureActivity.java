/*
 * Shows a waybill for the driver to confirm before starting the truck. initData reads the
 * serialized WaybillBean extra, hands it to the view model, and fills four lists: unloading
 * details, loading annex pictures, loading list pictures and an editable insurance-picture grid.
 * The insurance grid keeps saved addresses in urlPicList, mirrored into viewModel.insuranceImgUrl,
 * and newly picked local paths in viewModel.insuranceImg, so that submit can upload only the new
 * ones. Picked pictures come back through onActivityResult, which routes them by request code.
 */
package com.belrezo.driver.ui.startTruckSure;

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
import com.belrezo.driver.viewholder.MyViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppConstants;
import unnamed.AppManager;
import unnamed.AssignLoadingDetailAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.Observer;
import unnamed.ChoosePicAdapter;
import unnamed.GridSpacingItemDecoration;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.PicAdapter;
import unnamed.PathResultUtils;
import unnamed.PictureSelectHelper;
import unnamed.StartTruckSureBinding;

public class StartTruckSureActivity extends BaseActivity<StartTruckSureBinding, StartTruckSureViewModel> {
    public AssignLoadingDetailAdapter assignLoadingDetailAdapter;//卸货明细数据
    /**
     * Request code for insurance pictures. It differs from StartTruckSureViewModel.CHOOSE_LOAD_PIC
     * (1), which lets onActivityResult tell the two results apart.
     */
    public static final int CHOOSE_INSURANCE_PIC = 2;//选择保险单图片
    /**
     * Caps the grid's pictures, counting both saved and newly picked ones. The add tile appears
     * only while fewer than this are present.
     */
    private int insurancePicMax = 9;//一个保险单最多放9张图片
    /**
     * Saved insurance addresses from the waybill. The same list object is set on
     * viewModel.insuranceImgUrl, so removals edit it and then post it again.
     */
    public List<String> urlPicList = new ArrayList<>();//图片的 url
    private ChoosePicAdapter insuranceAdapter;//保险单图片适配器

    /**
     * 卸货detail
     */
    public void initAssignLoadingDetail() {
        binding.firstList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        assignLoadingDetailAdapter = new AssignLoadingDetailAdapter(R.layout.item_assign_loading_detail);
        // The details are display-only on this screen.
        assignLoadingDetailAdapter.setCanEditData(false);
        binding.firstList.setAdapter(assignLoadingDetailAdapter);
        // The data arrives asynchronously from getAssignOwnerInfo, and only for type "2" waybills.
        // Until then the adapter stays empty.
        viewModel.assignLoadingDetailList.observe(this, new Observer<List<AssignLoadingDetailBean>>() {
            @Override
            public void onChanged(List<AssignLoadingDetailBean> data) {
                assignLoadingDetailAdapter.setNewData(data);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_start_truck_sure;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        // Requires the starting intent to carry a WaybillBean under "data"; every following step
        // reads from item.
        WaybillBean item = (WaybillBean) getIntent().getExtras().getSerializable("data");
        viewModel.bindData(item);
        initAssignLoadingDetail();
        initLoadAndLoadListPic(binding.fourthList, item.getLoadAnnex());
        initLoadAndLoadListPic(binding.thirdList, item.getLoadDetailedList());
        initInsurancePic(item.getInsuranceImg());
    }

    /**
     * 初始化保险单图片
     *
     * @param urls
     */
    public void initInsurancePic(String urls) {
        // listPic is the adapter's own list: the saved addresses plus an optional add tile. For
        // example, "a,b" gives [a, b, ADD_PIC], while nine addresses leave no add tile.
        List<String> listPic = new ArrayList<>();
        if (!TextUtils.isEmpty(urls)) {
            for (String url : urls.split(",")) {
                urlPicList.add(url);
                listPic.add(url);
            }
            // Posted only when addresses exist, so insuranceImgUrl stays null for a waybill with
            // none.
            viewModel.insuranceImgUrl.setValue(urlPicList);
        }
        if (listPic.size() < insurancePicMax) {
            listPic.add(AppConstants.ADD_PIC);
        }
        binding.secondList.setLayoutManager(new GridLayoutManager(this, 3));
        insuranceAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, listPic);
        insuranceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The add tile is just the string AppConstants.ADD_PIC in the data list, so it is
                // recognized by value.
                String path = (String) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        if (path.equals(AppConstants.ADD_PIC)) {
                            // Subtracting one leaves the add tile out of the count. Example: 4
                            // pictures plus the tile gives 9 - 4 = 5 more that may be picked.
                            int max = insurancePicMax - (adapter.getData().size() - 1);
                            if (max > 0) {
                                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), max, CHOOSE_INSURANCE_PIC);
                            }
                        }
                        break;
                    case R.id.iv_remove:
                        // Removes the first equal entry: a saved address from urlPicList, a newly
                        // picked local path from the pending insuranceImg.
                        urlPicList.remove(path);
                        viewModel.insuranceImgUrl.setValue(urlPicList);
                        viewModel.insuranceImg.getValue().remove(path);
                        insuranceAdapter.removePic(path);
                        break;
                }
            }
        });
        binding.secondList.setAdapter(insuranceAdapter);
        binding.secondList.addItemDecoration(new GridSpacingItemDecoration(3, 24, false));
    }

    /**
     * @param recyclerView
     * @param pics         图片地址, 以逗号分隔
     */
    public void initLoadAndLoadListPic(RecyclerView recyclerView, String pics) {
        List<String> listPic = new ArrayList<>();
        if (!TextUtils.isEmpty(pics)) {
            // The split keeps the addresses in order, and empty or null input leaves the grid
            // empty. These grids are display-only, with no add tile and no listeners.
            listPic.addAll(Arrays.asList(pics.split(",")));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        BaseQuickAdapter<String, MyViewHolder> loadAdapter = new PicAdapter();
        recyclerView.setAdapter(loadAdapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 8, false));
        loadAdapter.setNewData(listPic);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick can return no data, and nothing changes then.
        if (data == null) {
            return;
        }
        List<String> urlList = PathResultUtils.obtainPathResult(data);
        if (urlList.isEmpty()) return;
        if (requestCode == CHOOSE_INSURANCE_PIC) {
            // New local paths are shown in the grid and queued in insuranceImg for upload at
            // submit. urlPicList is left alone, so it keeps holding only saved addresses.
            insuranceAdapter.addData(urlList);
            viewModel.insuranceImg.getValue().addAll(urlList);
        } else if (requestCode == StartTruckSureViewModel.CHOOSE_LOAD_PIC) {
            // The loading voucher's first local path is shown at once and uploaded right away; the
            // upload then sets the waybill's loadAnnex from the returned address.
            viewModel.loadPic.setValue(urlList.get(0));
            viewModel.uploadFile(urlList, requestCode);
        }
    }


}

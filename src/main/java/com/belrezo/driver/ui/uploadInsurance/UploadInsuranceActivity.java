/*
 * Lets the user review and add insurance photos for a waybill, then hands the form to
 * UploadInsuranceViewModel. initData reads the WaybillBean passed under "data", stores its road
 * id, and splits its comma-separated saved image addresses into urlPicList (shared with
 * viewModel.insuranceImgUrl) and a three-column picture grid, with an add tile while fewer than
 * nine pictures show. Tapping the add tile opens the picker for the remaining slots, and the
 * picked paths come back through onActivityResult into the grid and viewModel.insuranceImg. The
 * submit button runs the view model's checks before calling submit.
 */
package com.belrezo.driver.ui.uploadInsurance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.WaybillBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUploadInsuranceBinding;
import unnamed.AppConstants;
import unnamed.AppManager;
import unnamed.ChoosePicAdapter;
import unnamed.GridSpacingItemDecoration;
import unnamed.PathResultUtils;
import unnamed.PictureSelectHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class UploadInsuranceActivity extends BaseActivity<ActivityUploadInsuranceBinding, UploadInsuranceViewModel> {

    /**
     * Saved image addresses from the waybill; this same list object is set into insuranceImgUrl,
     * so removals here change what submit joins.
     */
    public List<String> urlPicList = new ArrayList<>();

    /**
     * Request code passed to the picker and matched again in onActivityResult.
     */
    public final static int CHOOSE_INSURANCE_PIC = 3;
    private ChoosePicAdapter insuranceAdapter;
    /**
     * Used both to decide whether the add tile is shown and to compute how many more pictures the
     * picker may return.
     */
    private int insurancePicMax = 9;//照片最大个数

    @Override
    protected int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_insurance;
    }

    public void initClick() {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // The dialog is shown before checking; on a failed check it is closed here,
                // otherwise it stays up until the view model's request callbacks call
                // dismissDialog.
                showDialog();
                if (!viewModel.checkData()) {
                    dismissDialog();
                    return;
                }
                viewModel.submit();
            }
        });
    }

    @Override
    public void initData() {
        //初始化标题
        viewModel.initToolbar();
        // Expects the starting intent to carry a WaybillBean under "data"; getExtras() is
        // dereferenced without a check.
        WaybillBean w = (WaybillBean) getIntent().getExtras().getSerializable("data");
        viewModel.roadId.setValue(w.getRoadId());
        initInsurancePic(w.getInsuranceImg());
        initClick();
    }

    public void initInsurancePic(String insuranceImg) {
        List<String> allPic = new ArrayList<>();
        // Example: "a.jpg,b.jpg" yields two entries in both lists; a null or empty value leaves
        // insuranceImgUrl unset, which submit treats as no saved images.
        if (!TextUtils.isEmpty(insuranceImg)) {
            String[] split = insuranceImg.split(",");
            for (String s : split) {
                urlPicList.add(s);
                allPic.add(s);
            }
            viewModel.insuranceImgUrl.setValue(urlPicList);
        }
        // With nine saved pictures no add tile is appended, so the picker cannot be opened.
        if (allPic.size() < insurancePicMax) {
            allPic.add(AppConstants.ADD_PIC);
        }
        binding.rvInsurancePic.setLayoutManager(new GridLayoutManager(this, 3));
        insuranceAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, allPic);
        insuranceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String pic = (String) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        if (pic.equals(AppConstants.ADD_PIC)) {
                            // The data size includes the add tile, so one is subtracted; with
                            // three pictures plus the tile, 9 - 3 = 6 more may be picked.
                            if (insurancePicMax - (adapter.getData().size() - 1) > 0) {
                                //多选
                                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), insurancePicMax - (adapter.getData().size() - 1), CHOOSE_INSURANCE_PIC);
                            }
                        }
                        break;
                    case R.id.iv_remove:
                        // This removes by value, so only the first matching entry goes: a saved
                        // address from urlPicList, a picked local path from the pending insuranceImg.
                        urlPicList.remove(pic);
                        viewModel.insuranceImgUrl.setValue(urlPicList);
                        // Mutates the live list in place without setValue, so observers of
                        // insuranceImg are not notified.
                        viewModel.insuranceImg.getValue().remove(pic);
                        insuranceAdapter.removePic(pic);
                        break;
                }

            }
        });
        binding.rvInsurancePic.setAdapter(insuranceAdapter);
        binding.rvInsurancePic.addItemDecoration(new GridSpacingItemDecoration(3, 24, false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, such as from a picker closed without a choice, is ignored.
        if (data == null) return;
        List<String> pathResult = PathResultUtils.obtainPathResult(data);
        if (requestCode == CHOOSE_INSURANCE_PIC) {
            insuranceAdapter.addData(pathResult);
            // insuranceImg holds the paths of every pick so far, like the adapter.
            viewModel.insuranceImg.getValue().addAll(pathResult);
        }
    }

}

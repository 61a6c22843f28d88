/*
 * Shows a waybill's load, load-list and insurance photos in three grids of up to nine pictures
 * each, and hands edits and submission to the view model. initData reads the WaybillBean from the
 * "data" extra, binds it, builds the three grids from the bean's comma-separated URL strings and
 * wires the submit button. Each grid's add tile starts the picker with its own request code, and
 * onActivityResult routes the result by that code. Load and load-list picks are uploaded at once
 * through the view model, while insurance picks are only added to its local list. Removals keep
 * the matching view model lists in step with the grids.
 */
package com.belrezo.driver.ui.upLoadList;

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

import unnamed.ActivityUpLoadListBinding;
import unnamed.AppConstants;
import unnamed.AppManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChoosePicAdapter;
import unnamed.GridSpacingItemDecoration;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.Logger;
import unnamed.PathResultUtils;
import unnamed.PictureSelectHelper;

/**
 * 运单装货单详情页
 */
public class UpLoadListActivity extends BaseActivity<ActivityUpLoadListBinding, UpLoadListViewModel> {

    private int loadPicMax = 9;//装货单最多上传9张照片
    private int loadListMax = 9;//装货清单最多上传9张照片
    private int insurancePicMax = 9;//投保单据最多上传9张照片
    private ChoosePicAdapter loadAdapter;//装货单照片适配器
    private ChoosePicAdapter loadListAdapter;//装货清单照片适配器
    private ChoosePicAdapter insuranceAdapter;//投保单据照片适配器
    /**
     * These request codes tell onActivityResult which grid a picker result belongs to, so they
     * must stay distinct.
     */
    public final static int CHOOSE_LOAD_PIC = 1; //装货单照片Code
    public final static int CHOOSE_LOAD_LIST = 2; //装货清单照片Code
    public final static int CHOOSE_INSURANCE_PIC = 3; //投保照片Code
    /**
     * Used only by the insurance grid. It is set as insuranceImgUrl, so the view model holds this
     * same list.
     */
    public List<String> urlPicList = new ArrayList<>();//回填的图片url

    @Override
    protected int initVariableId() {
        //viewModel 的绑定变量id
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        // getExtras is read without a null check, so this screen needs the "data" extra to be
        // present.
        Bundle bundle = getIntent().getExtras();
        WaybillBean bean = (WaybillBean) bundle.getSerializable("data");
        viewModel.roadId.setValue(bean.getRoadId());
        viewModel.bindView(bean);
        // Each grid is built from its own field of the bean; an empty or null string gives a grid
        // with only the add tile.
        initLoadPic(bean.getLoadAnnex());
        initLoadListPic(bean.getLoadDetailedList());
        initInsurancePic(bean.getInsuranceImg());
        initClick();
    }

    public void initClick() {
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // The dialog is shown before validation and closed again when checkData fails; on
                // success it is left open while submit runs.
                showDialog();
                if (!viewModel.checkData()) {
                    dismissDialog();
                    return;
                }
                viewModel.submit();
            }
        });
    }

    //初始化装货单图片列表
    public void initLoadPic(String imgUrls) {
        // For example, "a,b,c" gives [a, b, c, ADD_PIC]; nine URLs fill the grid and leave no add
        // tile.
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(imgUrls)) {
            // Stored load URLs go only into the grid here, not into urlPicList or any view model
            // list.
            for (String s : imgUrls.split(",")) {
                picList.add(s);
            }
        }
        if (picList.size() < loadPicMax) {
            picList.add(AppConstants.ADD_PIC);
        }
        binding.loadPicView.setLayoutManager(new GridLayoutManager(this, 3));
        loadAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, picList);
        loadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String filePath = (String) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        // The placeholder is counted in the list size, so size minus one is the
                        // number of pictures. With four pictures, 9 - 4 = 5 may still be picked,
                        // and that number is passed to the picker.
                        if (filePath.equals(AppConstants.ADD_PIC) && (loadPicMax - (adapter.getData().size() - 1)) > 0) {
                            PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), loadPicMax - (adapter.getData().size() - 1), CHOOSE_LOAD_PIC);
                        }
                        break;
                    case R.id.iv_remove:
                        // The grid entry is removed by its shown value, which for a new pick is
                        // its local path.
                        loadAdapter.removePic(filePath);
                        // Keeps the view model's load URL list matching the grid after a removal: a
                        // picked picture goes by the address it was uploaded to.
                        viewModel.loadImgListUrl.remove(viewModel.loadUrlOfPath.getOrDefault(filePath, filePath));
                        Logger.e("loadImg size ," + viewModel.loadImgListUrl.size() + " -- " + viewModel.loadImgListUrl);
                        break;
                }
            }
        });
        binding.loadPicView.setAdapter(loadAdapter);
        binding.loadPicView.addItemDecoration(new GridSpacingItemDecoration(3, 24, false));
    }

    //初始化装货清单图片列表
    public void initLoadListPic(String imgUrls) {
        // Same layout as the load grid: stored URLs, then the add tile while fewer than nine
        // pictures are shown.
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(imgUrls)) {
            for (String s : imgUrls.split(",")) {
                picList.add(s);
            }
        }
        if (picList.size() < loadListMax) {
            picList.add(AppConstants.ADD_PIC);
        }
        binding.loadListPicView.setLayoutManager(new GridLayoutManager(this, 3));
        loadListAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, picList);
        loadListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String filePath = (String) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        if (filePath.equals(AppConstants.ADD_PIC) && (loadListMax - (adapter.getData().size() - 1)) > 0) {
                            PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), loadListMax - (adapter.getData().size() - 1), CHOOSE_LOAD_LIST);
                        }
                        break;
                    case R.id.iv_remove:
                        loadListAdapter.removePic(filePath);
                        // A picked picture is looked up in loadListUrlOfPath to find its uploaded
                        // URL; a stored URL has no entry there and is removed as itself.
                        viewModel.loadListImgListUrl.remove(viewModel.loadListUrlOfPath.getOrDefault(filePath, filePath));
                        Logger.e("loadListImg size ," + viewModel.loadListImgListUrl.size() + " -- " + viewModel.loadListImgListUrl);
                        break;
                }
            }
        });
        binding.loadListPicView.setAdapter(loadListAdapter);
        binding.loadListPicView.addItemDecoration(new GridSpacingItemDecoration(3, 24, false));
    }

    //初始化投保单据图片列表
    public void initInsurancePic(String imgUrls) {
        // Unlike the other two grids, stored insurance URLs are also collected in urlPicList and
        // handed to the view model.
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(imgUrls)) {
            for (String s : imgUrls.split(",")) {
                urlPicList.add(s);
                picList.add(s);
            }
            viewModel.insuranceImgUrl.setValue(urlPicList);
        }
        if (picList.size() < insurancePicMax) {
            picList.add(AppConstants.ADD_PIC);
        }
        binding.insurancePicView.setLayoutManager(new GridLayoutManager(this, 3));
        insuranceAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, picList);
        insuranceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String filePath = (String) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        if (filePath.equals(AppConstants.ADD_PIC) && (insurancePicMax - (adapter.getData().size() - 1)) > 0) {
                            PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), insurancePicMax - (adapter.getData().size() - 1), CHOOSE_INSURANCE_PIC);
                        }
                        break;

                    case R.id.iv_remove:
                        // The shared list is re-set after removal so the view model sees the
                        // remaining insurance URLs; a picked local path leaves the pending ones.
                        urlPicList.remove(filePath);
                        viewModel.insuranceImgUrl.setValue(urlPicList);
                        // insuranceImg is read through getValue, so the view model must already
                        // hold a list there before any removal or pick.
                        viewModel.insuranceImg.getValue().remove(filePath);
                        insuranceAdapter.removePic(filePath);
                        break;
                }
            }
        });
        binding.insurancePicView.setAdapter(insuranceAdapter);
        binding.insurancePicView.addItemDecoration(new GridSpacingItemDecoration(3, 24, false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, as when the picker closes without a choice, changes nothing.
        if (data == null) {
            return;
        }
        List<String> pathList = PathResultUtils.obtainPathResult(data);
        switch (requestCode) {
            case CHOOSE_LOAD_PIC:
                // The new load pictures appear in the grid at once, while the dialog stays up
                // during the view model's upload.
                showDialog();
                loadAdapter.addData(pathList);
                viewModel.uploadFile(pathList, requestCode);
                break;
            case CHOOSE_LOAD_LIST:
                showDialog();
                loadListAdapter.addData(pathList);
                // Both upload grids use the same uploadFile call; only the request code passed
                // with the paths tells them apart.
                viewModel.uploadFile(pathList, requestCode);
                break;
            case CHOOSE_INSURANCE_PIC:
                // Insurance picks are not uploaded here: they only join the grid and the view
                // model's insuranceImg list.
                insuranceAdapter.addData(pathList);
                viewModel.insuranceImg.getValue().addAll(pathList);
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_up_load_list;
    }
}

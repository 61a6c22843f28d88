/*
 * Lets the user edit a waybill's loading record and submit it through AssignLoadListViewModel. The
 * waybill comes from the launching intent under "data". The record holds per-shipper loading rows
 * with their own pictures, loading-list pictures and insurance pictures. The activity owns the
 * picture grids and the row adapter, and the ViewModel holds the field values and upload results.
 * A pick goes out through PictureSelectHelper with a request code and returns in onActivityResult.
 * Loading-list and row pictures are uploaded at once there, while insurance pictures are queued as
 * local paths and uploaded only at submit time.
 */
package com.belrezo.driver.ui.assignLoadList;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.AssignLoadingDetailBean;
import com.belrezo.driver.model.WaybillBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.ActivityAssignLoadListBinding;
import unnamed.AppManager;
import unnamed.AssignLoadingDetailAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChoosePicAdapter;
import unnamed.AppConstants;
import androidx.lifecycle.Observer;
import unnamed.GridSpacingItemDecoration;
import unnamed.PathResultUtils;
import unnamed.Logger;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.PictureSelectHelper;

public class AssignLoadListActivity extends BaseActivity<ActivityAssignLoadListBinding, AssignLoadListViewModel> {
    public AssignLoadingDetailAdapter assignLoadingDetailAdapter;
    private ChoosePicAdapter loadListAdapter;
    private ChoosePicAdapter insuranceAdapter;
    /**
     * Picker request codes. AssignLoadListViewModel repeats 2, 3 and 4 and switches on them in
     * uploadFile, so both sets must keep the same values.
     */
    public static final int CHOOSE_LOAD_LIST = 2;
    public static final int CHOOSE_INSURANCE_PIC = 3;
    private static final int CHOOSE_ASSIGN_LOADING_DETAIL = 4;
    /**
     * Limits per grid. The add tile shows only while a grid holds fewer pictures than this, and
     * the picker is asked for the limit minus the pictures already shown.
     */
    private int loadListMax = 9;
    private int insurancePicMax = 9;
    /**
     * Saved insurance addresses from the waybill, passed to the ViewModel through insuranceImgUrl
     * and shrunk when a tile is removed.
     */
    public List<String> urlPicList = new ArrayList<>();
    /**
     * Row whose picture pick is in flight. The upload-result observer appends each returned
     * address to this row, so it must still point at that row when the uploads come back.
     */
    public int assignLoadingDetailPosition;
    public int assignLoadingDetailPicPosition;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_assign_load_list;
    }

    @Override
    protected int initVariableId() {
        // 布局中绑定 ViewModel 的变量 id
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        Bundle bundle = getIntent().getExtras();
        // The intent must carry the waybill as a Serializable under "data". roadId is set from it
        // before getAssignOwnerInfo, which reads roadId for its request.
        WaybillBean orderBean = (WaybillBean) bundle.getSerializable("data");
        viewModel.roadId.setValue(orderBean.getRoadId());
        viewModel.bindView(orderBean);
        viewModel.getAssignOwnerInfo();
        initAssignLoadingDetail();
        //初始化装货单图片
        initLoadListPic(orderBean.getLoadDetailedList());
        //初始化保单照片
        initInsurancePic(orderBean.getInsuranceImg());
        initClick();
    }


    public void initAssignLoadingDetail(){
        binding.rvAssignLoadingDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        assignLoadingDetailAdapter = new AssignLoadingDetailAdapter(R.layout.item_assign_loading_detail);
        assignLoadingDetailAdapter.setOnItemPicCallback(new AssignLoadingDetailAdapter.OnItemPicCallback() {
            @Override
            public void itemChoosePic(int position, int picPosition,int picCount) {
                assignLoadingDetailPosition = position;
                assignLoadingDetailPicPosition = picPosition;
                // The row is remembered before the picker opens, because the result reaches
                // onActivityResult carrying only the request code.
                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), picCount, CHOOSE_ASSIGN_LOADING_DETAIL);
            }

            @Override
            public void itemPicRemove(int position,int picPosition,String item) {
                // Deletes by index from the row's comma-separated annex. For "a,b,c" and
                // picPosition 1 the annex becomes "a,c", and removing the only entry leaves "".
                String picListStr = assignLoadingDetailAdapter.getData().get(position).getAnnex();
                String[] picArray = picListStr.split(",");
                List<String> mStringList = new ArrayList<>(Arrays.asList(picArray));
                mStringList.remove(picPosition);
                String picStr = mStringList.stream().map(String::valueOf).collect(Collectors.joining(","));
                assignLoadingDetailAdapter.getData().get(position).setAnnex(picStr);
                assignLoadingDetailAdapter.notifyDataSetChanged();
            }
        });
        binding.rvAssignLoadingDetail.setAdapter(assignLoadingDetailAdapter);
        // Each list from getAssignOwnerInfo replaces all adapter rows, together with any annex
        // edits made on the old rows.
        viewModel.assignLoadingDetailList.observe(this, new Observer<List<AssignLoadingDetailBean>>() {
            @Override
            public void onChanged(List<AssignLoadingDetailBean> assignLoadingDetailBeans) {
                assignLoadingDetailAdapter.setNewData(assignLoadingDetailBeans);
            }
        });
        viewModel.assignLoadingPicUrlEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> urls) {
                // Each upload success posts a one-address list, which is appended to the
                // remembered row. For example, annex "a" plus "b" gives "a,b", and an empty annex
                // gives just "b".
                String picStr = urls.stream().map(String::valueOf).collect(Collectors.joining(","));
                String picUrlstr = assignLoadingDetailAdapter.getData().get(assignLoadingDetailPosition).getAnnex();
                if(!TextUtils.isEmpty(picUrlstr)){
                    picUrlstr = picUrlstr+","+picStr;
                }else {
                    picUrlstr = picStr;
                }
                assignLoadingDetailAdapter.getData().get(assignLoadingDetailPosition).setAnnex(picUrlstr);
                assignLoadingDetailAdapter.notifyDataSetChanged();
            }
        });

    }

    public void initClick() {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                // The progress dialog opens before validation and is closed here only when
                // validation fails; otherwise the ViewModel's request callbacks close it.
                showDialog();
                List<AssignLoadingDetailBean> assignLoadingDetailBeans = assignLoadingDetailAdapter.getData();
                boolean flag = viewModel.checkData(assignLoadingDetailBeans);
                if(!flag){
                    dismissDialog();
                    return;
                }
                viewModel.submit(assignLoadingDetailBeans);
            }
        });
    }

    public void initInsurancePic(String pics) {
        // urls feeds the grid and may end with the add tile, while urlPicList keeps only real
        // addresses.
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(pics)) {
            String[] strings = pics.split(",");
            for (String s : strings) {
                urlPicList.add(s);
                urls.add(s);
            }
            // Set only when saved pictures exist; otherwise insuranceImgUrl stays unset and submit
            // skips it.
            viewModel.insuranceImgUrl.setValue(urlPicList);
        }
        // 添加“添加”按钮
        if (urls.size() < insurancePicMax) {
            // With 3 saved pictures the grid gets 4 tiles. With 9 it gets 9 tiles and no add tile.
            urls.add(AppConstants.ADD_PIC);
        }
        binding.rvInsurancePic.setLayoutManager(new GridLayoutManager(this, 3));
        insuranceAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, urls);
        binding.rvInsurancePic.setAdapter(insuranceAdapter);
        binding.rvInsurancePic.addItemDecoration(new GridSpacingItemDecoration(3, 24, false));

        insuranceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点击位置
                String pic = (String) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_remove) {
                    // remove(Object) drops the first equal entry: a saved address from urlPicList,
                    // a freshly picked local path from the pending insuranceImg.
                    urlPicList.remove(pic);
                    viewModel.insuranceImgUrl.setValue(urlPicList);
                    // insuranceImg starts as an empty list in the ViewModel and is never replaced
                    // there, so getValue returns a list here.
                    viewModel.insuranceImg.getValue().remove(pic);
                    insuranceAdapter.removePic(pic);
                } else if (id == R.id.iv_pic) {
                    if (pic.equals(AppConstants.ADD_PIC)) {
                        // Size minus one discounts the add tile, which is present whenever it can
                        // be tapped. With 4 tiles the picker may return up to 9 - 3 = 6 pictures.
                        if (insurancePicMax - (adapter.getData().size() - 1) > 0) {
                            //选添加照片
                            PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), insurancePicMax - (adapter.getData().size() - 1),
                                    CHOOSE_INSURANCE_PIC);
                        }
                    }
                }

            }
        });
    }

    public void initLoadListPic(String pics) {
        // Saved loading-list addresses are copied into loadListImgListUrl by bindView, so only the
        // grid list is built here.
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(pics)) {
            String[] strings = pics.split(",");
            for (String s : strings) {
                urls.add(s);
            }
        }
        // 添加“添加”按钮
        if (urls.size() < loadListMax) {
            urls.add(AppConstants.ADD_PIC);
        }
        binding.rvLoadList.setLayoutManager(new GridLayoutManager(this, 3));
        loadListAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, urls);
        binding.rvLoadList.setAdapter(loadListAdapter);
        binding.rvLoadList.addItemDecoration(new GridSpacingItemDecoration(3, 24, false));

        loadListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点击位置
                String pic = (String) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_remove) {
                    // The grid shows picked pictures by local path, so an uploaded one is removed
                    // by the address it got. A local path whose upload has not returned is not in
                    // loadListImgListUrl, so only the grid changes.
                    loadListAdapter.removePic(pic);
                    // Saved addresses are never keys in loadListUrlOfPath, so getOrDefault falls
                    // back to pic itself and removes that address.
                    viewModel.loadListImgListUrl.remove(viewModel.loadListUrlOfPath.getOrDefault(pic, pic));
                    Logger.e("loadListImg size ," + viewModel.loadListImgListUrl.size() + " -- " + viewModel.loadListImgListUrl);
                } else if (id == R.id.iv_pic) {
                    if (pic.equals(AppConstants.ADD_PIC)) {
                        // Same count as the insurance grid: the limit minus every tile except the
                        // add tile.
                        if (loadListMax - (adapter.getData().size() - 1) > 0) {
                            //选添加照片
                            PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), loadListMax - (adapter.getData().size() - 1),
                                    CHOOSE_LOAD_LIST);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no intent. resultCode is not checked, so any non-null data
        // counts as a selection.
        if (data == null) {
            return;
        }

        List<String> selectList = PathResultUtils.obtainPathResult(data);
        switch (requestCode) {
            case CHOOSE_LOAD_LIST:
                //上传装货照
                showDialog();
                // Local paths enter the grid at once. Their addresses reach loadListImgListUrl
                // only as each upload succeeds, so a submit made before then leaves them out.
                loadListAdapter.addData(selectList);
                viewModel.uploadFile(selectList, requestCode);
                break;
            case CHOOSE_INSURANCE_PIC:
                // Insurance pictures are only shown and queued in insuranceImg; submit uploads
                // them.
                insuranceAdapter.addData(selectList);
                //存储 用于保存时传给后台
                viewModel.insuranceImg.getValue().addAll(selectList);
                break;
            case CHOOSE_ASSIGN_LOADING_DETAIL:
                // No grid is updated here. Each address appears in its row when the upload result
                // reaches the assignLoadingPicUrlEvent observer.
                showDialog();
                viewModel.uploadFile(selectList, requestCode);
                break;
        }

    }
}

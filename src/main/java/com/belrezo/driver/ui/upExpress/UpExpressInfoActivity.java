/*
 * Lets the user attach up to three settlement photos to an express record and passes the data to
 * its view model. initViewObservable reads the serialized record from the "data" extra, binds its
 * fields and fills the grid from its comma-separated URL string. Picks come back through
 * onActivityResult. Kept server URLs live in urlPicList and newly picked local paths in
 * localPicList. Each list is also the value of a view model LiveData, so removing a photo edits
 * the shared list and sets it again.
 */
package com.belrezo.driver.ui.upExpress;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.ExpressBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.AppManager;
import unnamed.BaseBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChoosePicAdapter;
import unnamed.GridSpacingItemDecoration;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.PathResultUtils;
import unnamed.PictureSelectHelper;

/**
 * 上传单据Activity
 */
public class UpExpressInfoActivity extends BaseActivity<BaseBinding, UpExpressInfoViewModel> {
    private int settlementPicMax = 3;//结算单最多上传3张照片
    private ChoosePicAdapter settlementPicAdapter;//结算单照片适配器
    public final static  int CHOOSE_SETTLEMENT_PIC = 2; //上传结算单
    /**
     * The same list object is set as settlementImgUrl, so the view model sees changes made here
     * once the value is set again.
     */
    public List<String> urlPicList=new ArrayList<>();//回填的图片url
    /**
     * The picked local files still shown, in pick order; they are uploaded on submit.
     */
    public List<String> localPicList = new ArrayList<>();
    @Override
    protected int initVariableId() {
        //viewModel 的绑定变量id
        return 2;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
    }

    //初始化结算单图片列表
    public void initSettlementPic(String imgUrls) {
        // Grid data holds the existing URLs in stored order, then the ADD_PIC placeholder only
        // while fewer than three pictures are shown. For example, "a,b" gives [a, b, ADD_PIC],
        // while three URLs leave no add tile.
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(imgUrls)){
            for (String s:imgUrls.split(",")){
                urlPicList.add(s);
                picList.add(s);
            }
            viewModel.settlementImgUrl.setValue(urlPicList);
        }
        if (picList.size() < settlementPicMax) {
            picList.add(AppConstants.ADD_PIC);
        }
        binding.settlementPicView.setLayoutManager(new GridLayoutManager(this, 3));
        settlementPicAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, picList);
        settlementPicAdapter.setMaxPic(settlementPicMax);
        settlementPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String filePath = (String) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        // The list includes the placeholder, so size minus one counts the
                        // pictures. With two pictures the list has 3 items and 3 - (3 - 1) = 1
                        // more may be picked, which is also the count passed to the picker.
                        if (filePath.equals(AppConstants.ADD_PIC) && (settlementPicMax - (adapter.getData().size() - 1)) > 0) {
                            PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), settlementPicMax - (adapter.getData().size() - 1), CHOOSE_SETTLEMENT_PIC);
                        }
                        break;

                    case R.id.iv_remove:
                        // The removed item is either a kept URL or a local path, so it is taken
                        // out of both lists; removing it from the list that lacks it changes
                        // nothing.
                        urlPicList.remove(filePath);
                        viewModel.settlementImgUrl.setValue(urlPicList);
                        localPicList.remove(filePath);
                        settlementPicAdapter.removePic(filePath);
                        break;
                }
            }
        });
        binding.settlementPicView.setAdapter(settlementPicAdapter);
        binding.settlementPicView.addItemDecoration(new GridSpacingItemDecoration(3, 24, false));
    }
    @Override
    public void initViewObservable() {
        ExpressBean expressBean = (ExpressBean) getIntent().getSerializableExtra("data");
        viewModel.bindView(expressBean);
        initSettlementPic(expressBean.getDownSettleImg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取选择器返回的数据
        if (data == null) return;
        List<String> pathList = PathResultUtils.obtainPathResult(data);
        switch (requestCode) {
            case CHOOSE_SETTLEMENT_PIC:
                // Picked files are only shown and stored as local paths here, added to the earlier
                // picks; they are uploaded later, on submit.
                settlementPicAdapter.addData(pathList);
                localPicList.addAll(pathList);
                // settlementImg is given the same localPicList object each time, so later removals
                // in the grid also reach the view model's list.
                viewModel.settlementImg.setValue(localPicList);
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_up_express_info;
    }
}

/*
 * Holds the editable state for confirming a waybill and sends the driver's decision through
 * DriverRepository. bindData seeds the LiveData fields from the waybill, and onCreate builds the
 * reject dialog and starts loading insurers. Rejecting sets state "4" with a reason. submit
 * validates the insurance fields, sets state "5", joins the saved insurance addresses and uploads
 * any newly picked files before changeWaybill posts waybillBean. What is sent is the separate
 * waybillBean, not the waybill given to bindData, so the fields sent are those set in this class.
 */
package com.belrezo.driver.ui.startTruckSure;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AssignLoadingDetailBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.InsurerBean;
import com.belrezo.driver.model.WaybillBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.CallTelDialog;
import unnamed.DriverRepository;
import androidx.lifecycle.MutableLiveData;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.OnItemClickListener;
import unnamed.RejectReasonDialog2;
import unnamed.ToastUtils;

/**
 * 确认提货信息
 */
public class StartTruckSureViewModel extends ToolbarViewModel {
    public MutableLiveData<WaybillBean> waybillEvent = new MutableLiveData<>();//运单信息
    /**
     * Filled in field by field by rejectStartTruck, submit and the loading-voucher upload. It is
     * reused across attempts, so a value set by one attempt stays on it for the next.
     */
    public WaybillBean waybillBean = new WaybillBean();//提交 的运单信息
    public MutableLiveData<List<AssignLoadingDetailBean>> assignLoadingDetailList = new MutableLiveData<>();//卸货明细
    public MutableLiveData<String> loadPic = new MutableLiveData<>();//装车凭证照片 url
    public MutableLiveData<String> insurerName = new MutableLiveData<>();//保险公司名称
    public MutableLiveData<String> insuranceNo = new MutableLiveData<>();//保单号 ，需要检验
    /**
     * Local paths picked on this screen. It starts as an empty list rather than null, so the
     * activity can add to it and remove from it directly.
     */
    public MutableLiveData<List<String>> insuranceImg = new MutableLiveData<>(new ArrayList<>());//保险单照片
    /**
     * Addresses already saved on the server; null when the waybill had none.
     */
    public MutableLiveData<List<String>> insuranceImgUrl = new MutableLiveData<>();//保险单照片 url
    public MutableLiveData<String> remark = new MutableLiveData<>();//备注
    /**
     * Holds View.VISIBLE or View.GONE. submit reads it both to decide on validation and to send
     * "是" or "否".
     */
    public MutableLiveData<Integer> showContract = new MutableLiveData<>(View.VISIBLE);//是否显示保险信息
    public MutableLiveData<String> amountInsured = new MutableLiveData<>(); //保险金额
    public String roadId;//运单id
    public CallTelDialog bottomChoiceDialog;//保险公司列表
    public RejectReasonDialog2 rejectStartTruckDialog;//拒绝开车 弹窗
    /**
     * Counts the successful insurance uploads of one submit; submit resets it before uploading.
     */
    public int upPicCount = 0;//上传图片 文件 计数
    /**
     * Comma-joined insurance addresses being built for the current submit. submit rebuilds it from
     * empty on each attempt.
     */
    public StringBuffer insuranceImgBuf = new StringBuffer();//上传的图片url, 段
    /**
     * Boxed, so it can stay null while no insurer is set.
     */
    public Integer insurerId;//保险公司id
    public static final int CHOOSE_LOAD_PIC = 1;//上传装车凭证图片


    public List<InsurerBean> insurerList = new ArrayList<>();//保险公司列表
    public List<String> insurerNameList = new ArrayList<>();//保险公司名称列表


    public StartTruckSureViewModel(Application application) {
        super(application);
    }

    /**
     * Requires getType and getIsNeedInsurance to be non-null, since equals is called on both.
     */
    public void bindData(WaybillBean item) {
        waybillEvent.setValue(item);
        roadId = item.getRoadId();
        loadPic.setValue(item.getLoadAnnex());
        insurerId = item.getInsurerId();
        insurerName.setValue(item.getInsurerName());
        insuranceNo.setValue(item.getInsuranceNo());
        amountInsured.setValue(item.getAmountInsured());
        remark.setValue(item.getDownRemark());
        // Only type "2" waybills have unloading details. They are fetched here and later sent as
        // rels by submit.
        if (item.getType().equals("2")) {
            getAssignOwnerInfo();
        }
        // The radio group can later change this value through onCheckedChanged.
        if (item.getIsNeedInsurance().equals("是")) {
            showContract.setValue(View.VISIBLE);
        } else {
            showContract.setValue(View.GONE);
        }

    }

    /**
     * 提交
     */
    public void changeWaybill() {
        // Shared by reject and submit. On success it dismisses the progress and reject dialogs,
        // shows the server message, returns RESULT_OK to the caller and finishes.
        DriverRepository.getInstant().changeWaybill(waybillBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.show(errorMsg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean bean) {
                dismissDialog();
                if (rejectStartTruckDialog != null) {
                    rejectStartTruckDialog.dismiss();
                }
                // A null body still dismisses the dialogs but leaves the screen open.
                if (bean == null) {
                    return;
                }
                ToastUtils.show(bean.getMsg());
                AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK);
                finish();
            }
        }));

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_insurance://选择保险公司
                if (bottomChoiceDialog == null) {
                    // Builds the dialog only once insurer names have loaded. Before that, a wait
                    // toast is shown and the list is requested again.
                    initInsurerDialog();
                    if (bottomChoiceDialog == null) {
                        getInsurance();
                    }
                }
                if (bottomChoiceDialog != null) {
                    bottomChoiceDialog.show();
                }
                break;
            case R.id.btn_reject://拒绝开车
                // Normally already built in onCreate; built here only if it is missing.
                if (rejectStartTruckDialog == null) {
                    initRejectDialog();
                }
                rejectStartTruckDialog.show();
                break;
            case R.id.btn_sure://提交
                submit();
                break;

        }

    }

    /**
     * Fetches the unloading details for roadId, so bindData must set roadId before calling this. A
     * null data payload leaves the list unchanged.
     */
    public void getAssignOwnerInfo() {
        DriverRepository.getInstant().getAssignLoadingDetail(roadId, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<AssignLoadingDetailBean>>>() {

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<AssignLoadingDetailBean>> bean) {
                if (bean.getData() == null) {
                    return;
                }
                List<AssignLoadingDetailBean> data = bean.getData();
                assignLoadingDetailList.setValue(data);
            }
        }));
    }

    /**
     * 获取保险公司
     */
    public void getInsurance() {
        // Replaces insurerList and rebuilds insurerNameList in the same order, so a position in
        // the name dialog indexes the matching insurer.
        DriverRepository.getInstant().getInsurerList(new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<InsurerBean>>>() {
            @Override
            public void onSuccess(int code, HttpResultBean<List<InsurerBean>> bean) {
                if (bean == null) {
                    return;
                }
                insurerList = bean.getData();
                insurerNameList.clear();
                for (InsurerBean item : insurerList) {
                    insurerNameList.add(item.getInsurerName());
                }
                // Rebuilds the dialog so that click shows the freshly loaded names. An empty
                // result shows the wait toast instead.
                initInsurerDialog();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }));
    }

    /**
     * 创建保险公司列表栏
     */
    public void initInsurerDialog() {
        // Leaves bottomChoiceDialog unchanged while no names are loaded. click relies on this to
        // decide whether to request the list again.
        if (insurerNameList == null || insurerNameList.size() == 0) {
            ToastUtils.show(R.string.please_wait_data_loading);
            return;
        }
        bottomChoiceDialog = new CallTelDialog(
                AppManager.getAppManager().currentActivity(),
                insurerNameList,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String data) {
                        insurerName.setValue(data);
                        // The position maps back to insurerList because the names were built from
                        // that list in order.
                        insurerId = insurerList.get(position).getInsurerId();
                    }
                });
    }


    /**
     * 创建拒绝开车弹窗
     */
    public void initRejectDialog() {
        rejectStartTruckDialog = new RejectReasonDialog2(
                AppManager.getAppManager().currentActivity(),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String cueDesCri) {
                        rejectStartTruck(cueDesCri);
                    }
                });
    }

    /**
     * 初始化bar
     */
    @Override
    protected void initToolbar() {
        setTitleText(R.string.start_truck_sure);
    }

    /**
     * Any checked id other than rb_ok hides the insurance section, which also turns off the
     * insurance checks in submit.
     */
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_ok) {
            showContract.setValue(View.VISIBLE);
        } else {
            showContract.setValue(View.GONE);
        }
    }

    @Override
    public void onCreate() {
        // Builds the reject dialog up front and starts the insurer request, so the list is usually
        // ready by the first tap.
        initRejectDialog();
        getInsurance();
    }

    /**
     * 拒绝开车
     *
     * @param cueDesCri
     */
    public void rejectStartTruck(String cueDesCri) {
        showDialog();
        waybillBean.setRoadId(roadId);
        // State "4" is sent for a rejection and "5" for a submit. The typed reason travels with
        // the rejection.
        waybillBean.setState("4");
        waybillBean.setReason(cueDesCri);
        changeWaybill();

    }

    public void submit() {
        // While insurance is shown, an insurer name or a remark is required. If an insurer is
        // named, the policy number and the insured amount are also required.
        if (showContract.getValue().equals(View.VISIBLE) && TextUtils.isEmpty(insurerName.getValue()) && TextUtils.isEmpty(remark.getValue())) {
            ToastUtils.show(R.string.please_input_insurance_no_or_remark);
            return;
        } else if (showContract.getValue().equals(View.VISIBLE) && !TextUtils.isEmpty(insurerName.getValue()) && TextUtils.isEmpty(insuranceNo.getValue())) {
            ToastUtils.show(R.string.please_input_insurance_no);
            return;
        } else if (showContract.getValue().equals(View.VISIBLE) && !TextUtils.isEmpty(insurerName.getValue()) && TextUtils.isEmpty(amountInsured.getValue())) {
            ToastUtils.show("请输入保险金额");
            return;
        }
        // From here the progress dialog stays up until changeWaybill or an upload failure
        // dismisses it.
        showDialog();
        // Reset on each attempt so that a retry does not append to the previous attempt's
        // addresses or count.
        insuranceImgBuf = new StringBuffer();
        upPicCount = 0;
        waybillBean.setRoadId(roadId);
        waybillBean.setState("5");
        // Sends unloading details only for type "2" waybills, matching the fetch in bindData.
        if (waybillEvent.getValue().getType().equals("2")) {
            waybillBean.setRels(assignLoadingDetailList.getValue());
        }
        waybillBean.setInsurerId(insurerId);
        waybillBean.setInsurerName(insurerName.getValue());
        waybillBean.setInsuranceNo(insuranceNo.getValue());
        waybillBean.setDownRemark(remark.getValue());
        waybillBean.setIsNeedInsurance(showContract.getValue() == View.VISIBLE ? "是" : "否");
        waybillBean.setAmountInsured(amountInsured.getValue());
        // Joins the saved addresses with commas and no trailing comma: [a, b] gives "a,b".
        if (insuranceImgUrl.getValue() != null && insuranceImgUrl.getValue().size() > 0) {
            for (int i = 0; i < insuranceImgUrl.getValue().size(); i++) {
                if ((i + 1) < insuranceImgUrl.getValue().size()) {
                    insuranceImgBuf.append(insuranceImgUrl.getValue().get(i)).append(",");
                } else {
                    insuranceImgBuf.append(insuranceImgUrl.getValue().get(i));
                }
            }
        }
        // With no new pictures, the joined saved addresses are sent as they are, possibly empty.
        List<String> urlList = insuranceImg.getValue();
        if (urlList == null || urlList.size() == 0) {
            waybillBean.setInsuranceImg(insuranceImgBuf.toString());
            changeWaybill();
        } else {
            // The new URLs follow the kept ones after a comma.
            if (insuranceImgBuf.length() > 0) {
                insuranceImgBuf.append(",");
            }
            // Any request type other than 1 takes the multi-file insurance path in uploadFile.
            uploadFile(urlList, 2);
        }


    }

    /**
     * 上传图片文件
     */
    public void uploadFile(List<String> urlList, int requestType) {
        if (urlList == null || urlList.size() == 0) {
            ToastUtils.show("图片获取失败");
            return;
        }
        // Loading voucher: only the first path is uploaded, and the result only sets loadAnnex on
        // waybillBean. Nothing is submitted here.
        if (requestType == 1) {//上传装车凭证 文件
            DriverRepository.getInstant().uploadOneFile(urlList.get(0), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {

                @Override
                public void onFailure(int code, String errorMsg) {
                    dismissDialog();
                    ToastUtils.show(errorMsg);
                }

                @Override
                public void onSuccess(int code, HttpResultBean<FileBean> bean) {
                    dismissDialog();
                    ToastUtils.show(bean.getMsg());
                    FileBean data = bean.getData();
                    String url = data.getUrl();
                    waybillBean.setLoadAnnex(url);
                }
            }));
            return;
        }
        // Every file is uploaded with its own callback, and each address is appended in the order
        // its success arrives, not in list order.
        for (int i = 0; i < urlList.size(); i++) {
            DriverRepository.getInstant().uploadOneFile(urlList.get(i), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {

                @Override
                public void onFailure(int code, String errorMsg) {
                    // A failure only shows the error and dismisses the dialog. The count then
                    // never reaches the list size, so nothing is submitted.
                    ToastUtils.show(errorMsg);
                    dismissDialog();


                }

                @Override
                public void onSuccess(int code, HttpResultBean<FileBean> bean) {
                    upPicCount++;
                    FileBean data = bean.getData();
                    String url = data.getUrl();
                    // The success that brings the count to the list size appends its address
                    // without a comma and submits. Example: with saved "a" and two new files, the
                    // buffer goes "a," then "a,x," then "a,x,y" before changeWaybill.
                    if (upPicCount == urlList.size()) {
                        insuranceImgBuf.append(url);
                        waybillBean.setInsuranceImg(insuranceImgBuf.toString());
                        changeWaybill();
                    } else {
                        insuranceImgBuf.append(url).append(",");
                    }
                }
            }));

        }
    }
}

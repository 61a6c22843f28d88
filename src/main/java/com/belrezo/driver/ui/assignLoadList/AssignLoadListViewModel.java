/*
 * Holds the editable loading data of one waybill, validates it and sends it to the server through
 * DriverRepository. The activity calls bindView with the waybill, then getAssignOwnerInfo for the
 * per-shipper rows. Picked pictures go through uploadFile, whose results land in different fields
 * depending on the request code. submit copies every field into waybillBean. If insurance pictures
 * are pending, it uploads them first and sends the waybill only after the last one succeeds;
 * otherwise it sends at once through upLoadList, which finishes the current activity on success.
 */
package com.belrezo.driver.ui.assignLoadList;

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
import com.belrezo.driver.model.TruckInfoBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.model.WaybillBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.AppManager;
import unnamed.CallTelDialog;
import unnamed.DateUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.HttpCallback;
import unnamed.DriverRepository;
import unnamed.HttpCallbackWrapper;
import unnamed.NumberUtils;
import unnamed.OnItemClickListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.OnTruckSelectCallback;
import unnamed.ObjectCacheUtils;
import unnamed.TextFormatter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.ToastUtils;
import unnamed.TruckOptionSelectDialog;

public class AssignLoadListViewModel extends ToolbarViewModel {
    /**
     * These must equal the activity's request codes, since uploadFile receives them straight from
     * onActivityResult.
     */
    public static final int CHOOSE_INSURANCE_PIC = 3;
    public static final int CHOOSE_LOAD_LIST = 2;
    private static final int CHOOSE_ASSIGN_LOADING_DETAIL = 4;
    /**
     * Collects the values sent by upLoadList. The truck and time pickers write into it as the user
     * chooses, and submit overwrites the remaining fields.
     */
    public WaybillBean waybillBean = new WaybillBean();
    public TruckOptionSelectDialog truckOptionSelectDialog;
    public MutableLiveData<String> roadId = new MutableLiveData<>();//运单ID
    public MutableLiveData<String> truckName = new MutableLiveData<>();//车辆牌照
    public MutableLiveData<String> loadNet = new MutableLiveData<>();//装货净重
    public MutableLiveData<String> settleTons = new MutableLiveData<>();//结算吨位
    public MutableLiveData<String> loadTime = new MutableLiveData<>();//装货时间

    public MutableLiveData<String> insurerName = new MutableLiveData<>();//保险公司
    public MutableLiveData<String> insuranceNo = new MutableLiveData<>();//保单编号
    public MutableLiveData<String> amountInsured = new MutableLiveData<>();//保险金额

    public String truckId;//车辆ID

    public CallTelDialog bottomChoiceDialog;//保险公司对话框
    public MutableLiveData<List<AssignLoadingDetailBean>> assignLoadingDetailList = new MutableLiveData<>();//卸货明细

    /**
     * Replaced by a new one-address list on every row-picture upload success, then posted so the
     * activity appends that address to the remembered row.
     */
    public List<String> assignLoadingPicListUrl = new ArrayList<>();
    public MutableLiveData<List<String>> assignLoadingPicUrlEvent = new MutableLiveData<>();
    /**
     * 上传的装货单照片
     */
    public List<String> loadListImgListUrl = new ArrayList<>();
    /**
     * The address each picked loading-list picture (local path) was uploaded to.
     */
    public Map<String, String> loadListUrlOfPath = new HashMap<>();
    /**
     * 上传的保单照片
     */
    public MutableLiveData<List<String>> insuranceImg = new MutableLiveData<>(new ArrayList<>());
    /**
     * Saved insurance addresses set by the activity; submit places them before any newly uploaded
     * ones.
     */
    public MutableLiveData<List<String>> insuranceImgUrl = new MutableLiveData<>();//已存的照片
    /**
     *备注
     */
    public MutableLiveData<String> remark = new MutableLiveData<>();
    /**
     *保险ID
     */
    public Integer insurerId;
    /**
     * 文件上传的时候  总的上传次数
     */
    public int upPicCount = 0;

    /**
     * 上传的 保单照片路径 数组  包裝成String
     */
    public StringBuffer insuranceImgBuf = new StringBuffer();

    /**
     * 保险公司列表数据
     */
    public List<InsurerBean> insurerList = new ArrayList<>();
    /**
     * 保险公司 名称列表
     */
    public List<String> insurerNameList = new ArrayList<>();
    /**
     * Built once in initTime; click shows it only if it exists.
     */
    public TimePickerView timePickerView;

    /**
     * Holds View.VISIBLE or View.GONE. The starting 0 equals View.VISIBLE, so the insurance
     * section and its checks apply until bindView or the radio group changes it.
     */
    public MutableLiveData<Integer> showContract = new MutableLiveData<>(0);//是否显示保险信息

    public AssignLoadListViewModel(Application application) {
        super(application);
    }

    /**
     * Bound to AppManager's current activity. A chosen truck updates the shown plate, truckId and
     * waybillBean together.
     */
    private void initTruckOptionDialog() {
        truckOptionSelectDialog = new TruckOptionSelectDialog(AppManager.getAppManager().currentActivity(), new OnTruckSelectCallback() {

            @Override
            public void onItemTruckCallback(TruckInfoBean infoBean) {
                truckName.setValue(infoBean.getVehicleNumber());
                truckId = infoBean.getVehicleId();
                waybillBean.setVname(truckName.getValue());
                waybillBean.setVehicleId(infoBean.getVehicleId());
            }
        });


    }

    public void bindView(WaybillBean orderBean) {
        truckName.setValue(orderBean.getVname());//车辆牌照
        waybillBean.setVname(truckName.getValue());
        truckId = orderBean.getVehicleId();
        waybillBean.setVehicleId(truckId);

        // A weight that NumberUtils.compareTo does not rank above "0" is shown empty, so checkData
        // makes the user enter it. For example, "0" becomes "".
        loadNet.setValue(NumberUtils.compareTo(orderBean.getLoadNet(),"0") > 0 ? orderBean.getLoadNet() : "");//装货净重
        settleTons.setValue(NumberUtils.compareTo(orderBean.getSettleTons(),"0") > 0 ? orderBean.getSettleTons() : "");//结算吨位
        loadTime.setValue(orderBean.getLoadTime());//装货时间
        // Seeds the address list with the saved loading-list addresses, the same ones the
        // activity's grid shows. They count for checkData and are sent again at submit unless
        // removed.
        String loadListImg = orderBean.getLoadDetailedList();
        if (!TextFormatter.isEmpty(loadListImg)) {
            loadListImgListUrl.addAll(Arrays.asList(loadListImg.split(",")));
        }
        //可编辑的保险信息
        insurerId = orderBean.getInsurerId();
        insurerName.setValue(orderBean.getInsurerName());
        insuranceNo.setValue(orderBean.getInsuranceNo());
        amountInsured.setValue(orderBean.getAmountInsured());
        remark.setValue(orderBean.getDownRemark());
        // Only "是" shows the insurance section; any other value, null included, hides it.
        showContract.setValue("是".equals(orderBean.getIsNeedInsurance()) ? View.VISIBLE : View.GONE);
    }

    //提交前校验数据
    public boolean checkData(List<AssignLoadingDetailBean> assignLoadingDetailBeans) {
        // Checks stop at the first failure, each with its own toast. The order is: truck, each
        // shipper's net weight, total net weight, settlement weight, loading time, loading-list
        // pictures, then insurance.
        if (TextUtils.isEmpty(truckName.getValue())) {
            ToastUtils.show(R.string.please_choose_carrier_truck);
            return false;
        }

       for (AssignLoadingDetailBean assignLoadingDetailBean:assignLoadingDetailBeans){
           if (TextUtils.isEmpty(assignLoadingDetailBean.getLoadNet())){
               ToastUtils.show("请输入"+assignLoadingDetailBean.getShipperName()+"装货净重");
               return false;
           }
       }

        if (TextUtils.isEmpty(loadNet.getValue())) {
            ToastUtils.show(R.string.please_input_load_weight);
            return false;
        }
        if (TextUtils.isEmpty(settleTons.getValue())) {
            ToastUtils.show(R.string.please_input_balance_weight);
            return false;
        }

        if (TextUtils.isEmpty(loadTime.getValue())) {
            ToastUtils.show(R.string.please_choose_load_time);
            return false;
        }

        if (loadListImgListUrl == null || loadListImgListUrl.size() == 0) {
            //提醒装货单照片没有
            ToastUtils.show(R.string.please_up_load_list_pic);
            return false;
        }

        // With insurance shown, an insurer or a remark is needed. Once an insurer is picked, both
        // its policy number and insured amount are required.
        if (showContract.getValue().equals(View.VISIBLE) && TextUtils.isEmpty(insurerName.getValue()) && TextUtils.isEmpty(remark.getValue())) {
            //提醒要么有保单 要么就备注
            ToastUtils.show(R.string.please_input_insurance_no_or_remark);
            return false;
        }
        if (showContract.getValue().equals(View.VISIBLE) && !TextUtils.isEmpty(insurerName.getValue()) && TextUtils.isEmpty(insuranceNo.getValue())) {
            //点击了保险公司名称 但是没有输入保单编号
            ToastUtils.show(R.string.please_input_insurance_no);
            return false;
        }

        if (showContract.getValue().equals(View.VISIBLE) && !TextUtils.isEmpty(insurerName.getValue()) && TextUtils.isEmpty(amountInsured.getValue())) {
            //点击了保险公司名称 但是没有输入保险金额
            ToastUtils.show("请输入保险金额");
            return false;
        }
        return true;
    }

    public void click(View v) {
        int i = v.getId();
        if (i == R.id.tv_carrier_truck) {
            // Normally built in onCreate, but rebuilt here if missing. show is skipped while the
            // dialog is already open.
            if (truckOptionSelectDialog == null) {
                initTruckOptionDialog();
            }
            if (!truckOptionSelectDialog.isShowing()) {
                truckOptionSelectDialog.show();
            }
        } else if (i == R.id.tv_choose_insurance) {
            // 保险公司
            if (bottomChoiceDialog == null) {
                initInsurerDialog();
                if (bottomChoiceDialog == null) {
                    getInsurance();
                }
            }
            // initInsurerDialog leaves the dialog null while no insurer names are loaded, and the
            // list is then requested again.
            if (bottomChoiceDialog != null) {
                bottomChoiceDialog.show();
            }
        } else if (i == R.id.tv_load_time) {
            if (timePickerView != null) {
                timePickerView.show();
            }
        }
    }

    /**
     * 获取挂靠货主装货明细
     */
    public void getAssignOwnerInfo() {
        // Reads roadId, so the activity must set it before this call. A null data payload leaves
        // the current rows untouched.
        DriverRepository.getInstant().getAssignLoadingDetail(roadId.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<AssignLoadingDetailBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<AssignLoadingDetailBean>> result) {
                if (result.getData() == null) {
                    return;
                }
                List<AssignLoadingDetailBean> data = result.getData();
                assignLoadingDetailList.setValue(data);
            }
        }));
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.up_loading_list);
    }

    /*是否需要保险*/
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // rb_ok shows the insurance section. Any other id hides it, which also drops the insurance
        // checks in checkData and sends "否" at submit.
        if (id == R.id.rb_ok) {
            showContract.setValue(View.VISIBLE);
        } else {
            showContract.setValue(View.GONE);
        }
    }

    @Override
    public void onCreate() {
        // The truck dialog and time picker are built against AppManager's current activity. The
        // insurer request builds the insurer dialog when it returns.
        initTruckOptionDialog();
        initTime();
        getInsurance();//获取保险公司
    }

    public void submit(List<AssignLoadingDetailBean> assignLoadingDetailBeans){
        String userInfo = ObjectCacheUtils.getString("userType");
        waybillBean.setRoadId(roadId.getValue());//运单ID
        // Sends state "3" when the cached user type equals the driver type's name, "5" otherwise.
        waybillBean.setState(userInfo.equals(UserType.driver.name()) ? "3" : "5");//状态
        waybillBean.setVname(truckName.getValue());//车辆牌照
        waybillBean.setVehicleId(truckId);//车辆ID
        waybillBean.setRels(assignLoadingDetailBeans);//卸货明细
        waybillBean.setLoadNet(loadNet.getValue());//装货净重
        waybillBean.setSettleTons(settleTons.getValue());//结算吨位
        waybillBean.setLoadTime(loadTime.getValue());//装货时间
        //是否需要保险
        waybillBean.setIsNeedInsurance(showContract.getValue() == View.VISIBLE ? "是" : "否");

        // Holds addresses only, saved ones first and then uploads in arrival order. Local paths
        // still uploading are not included.
        String loadListImgStr = loadListImgListUrl.stream().map(String::valueOf).collect(Collectors.joining(","));
        waybillBean.setLoadDetailedList(loadListImgStr);//装货单照片地址
        waybillBean.setInsurerId(insurerId);//保商id
        waybillBean.setInsuranceNo(insuranceNo.getValue());//保单编号
        waybillBean.setAmountInsured(amountInsured.getValue());//保险金额
        waybillBean.setDownRemark(remark.getValue());//备注

        /************保险照******************/
        insuranceImgBuf.setLength(0);
        // The buffer is cleared and rebuilt on every submit from the saved addresses, each
        // followed by a comma, so new addresses can be appended after them.
        if (insuranceImgUrl.getValue() != null && insuranceImgUrl.getValue().size() > 0) {
            for (String url : insuranceImgUrl.getValue()) {
                insuranceImgBuf.append(url).append(",");
            }
        }
        //上传的 保单照片 地址 保存之后  提交服务器
        List<String> picList = insuranceImg.getValue();
        // With pending pictures, upLoadList runs from uploadFile after the last success. For saved
        // "a" and two pending pictures, the buffer grows "a," then "a,x," then "a,x,y".
        if (picList != null && picList.size() != 0) {
            uploadFile(picList, CHOOSE_INSURANCE_PIC);
        } else {
            waybillBean.setInsuranceImg(insuranceImgBuf.toString());
            upLoadList();
        }
    }

    /**
     * 初始化 保单列表数据
     */
    public void getInsurance() {
        DriverRepository.getInstant().getInsurerList(new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<InsurerBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<InsurerBean>> result) {
                // A null result is ignored. Otherwise insurerList is replaced and the names are
                // rebuilt in the same order, so a dialog position maps back to the insurer at that
                // index.
                if (result == null) {
                    return;
                }
                insurerList = result.getData();
                insurerNameList.clear();
                for (InsurerBean bean : insurerList) {
                    insurerNameList.add(bean.getInsurerName());
                }
                // Replaces any earlier dialog with one holding the fresh names.
                initInsurerDialog();
            }
        }));
    }

    public void initInsurerDialog() {
        // Without names the dialog is left as it was, which is null on first use; click then
        // requests the list again.
        if (insurerNameList == null || insurerNameList.size() == 0) {
            ToastUtils.show(R.string.please_wait_data_loading);
            return;
        }
        bottomChoiceDialog = new CallTelDialog(AppManager.getAppManager().currentActivity(), insurerNameList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String str) {
                insurerName.setValue(str);
                insurerId = insurerList.get(position).getInsurerId();
            }
        });
    }

    public void initTime() {
        if (timePickerView == null) {
            // Built only once. The six flags turn on the year, month, day, hour, minute and second
            // columns of the picker library.
            timePickerView = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen time is formatted with DateUtils.DATE_TIME_FORMAT and written to
                    // both loadTime and waybillBean.
                    String dateString = DateUtils.getFormatDateTime(date.getTime(), DateUtils.DATE_TIME_FORMAT);
                    loadTime.setValue(dateString);
                    waybillBean.setLoadTime(loadTime.getValue());
                }
            }).setType(new boolean[]{true, true, true, true, true, true}).build();
        }
    }

    public void upLoadList() {
        DriverRepository.getInstant().changeWaybill(waybillBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String msg) {
                // Resets the upload counter and closes the dialog so another submit can start.
                upPicCount = 0;
                ToastUtils.show(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean result) {
                dismissDialog();
                // The dialog is closed first. A null result keeps the screen open; otherwise the
                // current activity gets RESULT_OK and is finished.
                if (result == null) {
                    return;
                }
                ToastUtils.show(result.getMsg());
                AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK);
                finish();
            }
        }));
    }

    /*文件上传*/
    public void uploadFile(List<String> paths, int requestCode) {
        // A null or empty selection only shows a toast and starts no upload.
        if (paths == null || paths.size() == 0) {
            ToastUtils.show("图片获取失败");
            return;
        }
        // Counts successes for this batch only; it is reset here and on any failure.
        upPicCount = 0;

        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            // Sends one request per path. Each callback captures its own path, and results are
            // handled as they arrive.
            DriverRepository.getInstant().uploadOneFile(path, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
                @Override
                public void onFailure(int code, String msg) {
                    upPicCount = 0;
                    ToastUtils.show(msg);
                    dismissDialog();
                }

                @Override
                public void onSuccess(int code, HttpResultBean<FileBean> result) {
                    // Runs on every success, so within a batch the dialog closes after the first
                    // picture returns.
                    dismissDialog();
                    String url = result.getData().getUrl();
                    upPicCount++;
                    switch (requestCode) {
                        case CHOOSE_LOAD_LIST:
                            //装货单
                            loadListImgListUrl.add(url);
                            // Maps the local path shown in the grid to its address, so removing
                            // that tile in the activity drops the right address.
                            loadListUrlOfPath.put(path, url);
                            break;
                        // The counter marks the last picture. Only when successes equal the batch
                        // size is the comma left off and the waybill sent; for 3 paths, the third
                        // success sends it.
                        case CHOOSE_INSURANCE_PIC:
                            //保单图片
                            //获取多张图片
                            if (upPicCount == paths.size()) {
                                //最后一张，并把保单图片的地址存到对应 bean 后提交
                                insuranceImgBuf.append(url);
                                waybillBean.setInsuranceImg(insuranceImgBuf.toString());
                                upLoadList();
                            } else {
                                insuranceImgBuf.append(url).append(",");
                            }
                            break;
                        case CHOOSE_ASSIGN_LOADING_DETAIL:
                            //挂靠装货明细照片
                            assignLoadingPicListUrl = new ArrayList<>();
                            assignLoadingPicListUrl.add(url);
                            assignLoadingPicUrlEvent.setValue(assignLoadingPicListUrl);
                            break;
                    }
                }
            }));
        }
    }
}

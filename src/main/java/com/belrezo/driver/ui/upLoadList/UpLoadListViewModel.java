/*
 * Backs a form that records a waybill's loading details: the carrier truck, load and settlement
 * weights, load time, load and load-list pictures, and optional insurance data. bindView fills the
 * LiveData fields from an existing waybill. The truck dialog, time picker and insurer dialog write
 * user choices back into those fields and into the held waybillBean, and checkData validates them.
 * submit copies the form into waybillBean and sends it through upLoadList. If insurance pictures
 * were picked, it first uploads them with uploadFile, one request per picture, and sends only
 * after the last success. uploadFile also records the returned addresses for load and load-list
 * pictures.
 */
package com.belrezo.driver.ui.upLoadList;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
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

import unnamed.CallTelDialog;
import unnamed.HttpCallbackWrapper;
import unnamed.TextFormatter;
import unnamed.DriverRepository;
import androidx.lifecycle.MutableLiveData;
import unnamed.TruckOptionSelectDialog;
import unnamed.OnItemClickListener;
import unnamed.DateUtils;
import unnamed.OnTruckSelectCallback;
import unnamed.ObjectCacheUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.NumberUtils;
import unnamed.HttpCallback;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.AppManager;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.ToastUtils;

public class UpLoadListViewModel extends ToolbarViewModel {
    /**
     * Accumulates the edited waybill: the truck dialog and time picker write into it at once,
     * submit fills in the rest, and upLoadList sends it.
     */
    public WaybillBean waybillBean = new WaybillBean();
    public MutableLiveData<String> roadId = new MutableLiveData<>();
    public MutableLiveData<String> truckName = new MutableLiveData<>();
    public MutableLiveData<String> loadNet = new MutableLiveData<>();
    public MutableLiveData<String> settleTons = new MutableLiveData<>();
    public MutableLiveData<String> loadTime = new MutableLiveData<>();
    public MutableLiveData<String> insurerName = new MutableLiveData<>();
    public MutableLiveData<String> insuranceNo = new MutableLiveData<>();
    public MutableLiveData<String> amountInsured = new MutableLiveData<>();
    /**
     * Addresses of load pictures on the server: bindView seeds it by splitting loadAnnex on
     * commas, uploadFile appends new ones, and submit joins them with commas again.
     */
    public List<String> loadImgListUrl = new ArrayList<>();
    public List<String> loadListImgListUrl = new ArrayList<>();
    /**
     * The address each picked load or load-list picture (local path) was uploaded to.
     */
    public Map<String, String> loadUrlOfPath = new HashMap<>();
    public Map<String, String> loadListUrlOfPath = new HashMap<>();
    /**
     * Paths of newly picked insurance pictures; submit passes them to uploadFile before the
     * waybill is sent.
     */
    public MutableLiveData<List<String>> insuranceImg = new MutableLiveData<>(new ArrayList<>());
    /**
     * Insurance picture addresses that need no upload; submit writes them into insuranceImgBuf
     * ahead of any new uploads.
     */
    public MutableLiveData<List<String>> insuranceImgUrl = new MutableLiveData<>();
    public MutableLiveData<String> remark = new MutableLiveData<>();

    public String truckId;
    /**
     * Tells the shared time picker which field to fill; only the value 1, load time, is set or
     * handled.
     */
    public int timeType;
    /**
     * Successful uploads in the current uploadFile batch; it is reset at batch start and on any
     * upload or waybill failure.
     */
    public int upPicCount = 0;
    /**
     * Purpose codes passed to uploadFile that decide where each returned address is stored.
     */
    public static final int CHOOSE_LOAD_PIC = 1;
    public static final int CHOOSE_LOAD_LIST = 2;
    public static final int CHOOSE_INSURANCE_PIC = 3;
    public TimePickerView timePickerView;
    public CallTelDialog bottomChoiceDialog;
    public TruckOptionSelectDialog truckOptionSelectDialog;
    /**
     * Comma-separated insurance addresses, shared between submit, which clears and seeds it, and
     * the upload callbacks, which append to it.
     */
    public StringBuffer insuranceImgBuf = new StringBuffer();
    /**
     * Visibility of the insurance section; its value doubles as the insurance-needed flag in
     * checkData and submit.
     */
    public MutableLiveData<Integer> showContract = new MutableLiveData<>(View.VISIBLE);
    public List<InsurerBean> insurerList = new ArrayList<>();
    /**
     * Holds the names of insurerList in the same order, so a position picked in the dialog indexes
     * insurerList directly.
     */
    public List<String> insurerNameList = new ArrayList<>();
    public Integer insurerId;

    public UpLoadListViewModel(Application application) {
        super(application);
    }

    /**
     * A chosen truck updates the shown name, truckId and the waybill's name and vehicle id
     * together, so the four never disagree.
     */
    private void initTruckOptionDialog() {
        truckOptionSelectDialog = new TruckOptionSelectDialog(AppManager.getAppManager().currentActivity(), new OnTruckSelectCallback() {
            @Override
            public void onItemTruckCallback(TruckInfoBean truckInfoBean) {
                truckName.setValue(truckInfoBean.getVehicleNumber());
                truckId = truckInfoBean.getVehicleId();
                waybillBean.setVname(truckName.getValue());
                waybillBean.setVehicleId(truckId);
            }
        });
    }

    /**
     * The parameter shadows the field: values are read from the passed waybill into the LiveData
     * fields, and only the truck name and id are copied into the held bean here.
     */
    public void bindView(WaybillBean waybillBean) {
        this.truckName.setValue(waybillBean.getVname());
        this.truckId = waybillBean.getVehicleId();
        this.waybillBean.setVname(truckName.getValue());
        this.waybillBean.setVehicleId(truckId);
        // A weight that does not compare greater than "0" becomes an empty field, so checkData
        // makes the user enter it; a stored "32.5" is shown as is.
        this.loadNet.setValue(NumberUtils.compareTo(waybillBean.getLoadNet(), "0") > 0 ? waybillBean.getLoadNet() : "");
        this.settleTons.setValue(NumberUtils.compareTo(waybillBean.getSettleTons(), "0") > 0 ? waybillBean.getSettleTons() : "");
        this.loadTime.setValue(waybillBean.getLoadTime());

        String loadAnnex = waybillBean.getLoadAnnex();
        if (!TextFormatter.isEmpty(loadAnnex)) {
            // For example "a.jpg,b.jpg" adds two addresses, which submit later joins back into the
            // same string.
            String[] imgUrl = loadAnnex.split(",");
            this.loadImgListUrl.addAll(Arrays.asList(imgUrl));
        }

        String loadDetailedList = waybillBean.getLoadDetailedList();
        if (!TextFormatter.isEmpty(loadDetailedList)) {
            String[] loadListImgUrl = loadDetailedList.split(",");
            this.loadListImgListUrl.addAll(Arrays.asList(loadListImgUrl));
        }

        this.insurerId = waybillBean.getInsurerId();
        this.insurerName.setValue(waybillBean.getInsurerName());
        this.insuranceNo.setValue(waybillBean.getInsuranceNo());
        this.amountInsured.setValue(waybillBean.getAmountInsured());
        this.remark.setValue(waybillBean.getDownRemark());
        // Only the value "是" shows the insurance section; any other value, including null, hides
        // it and skips the insurance checks.
        this.showContract.setValue("是".equals(waybillBean.getIsNeedInsurance()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks run in a fixed order and stop at the first gap, toasting its message and returning
     * false; each picture list needs at least one address.
     */
    public boolean checkData() {
        if (TextUtils.isEmpty(truckName.getValue())) {
            ToastUtils.show(R.string.please_choose_carrier_truck);
            return false;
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

        if (loadImgListUrl == null || loadImgListUrl.size() == 0) {
            ToastUtils.show(R.string.please_up_load_pic);
            return false;
        }

        if (loadListImgListUrl == null || loadListImgListUrl.size() == 0) {
            ToastUtils.show(R.string.please_up_load_list_pic);
            return false;
        }

        // When insurance is shown, either an insurer or a remark is required. Once an insurer is
        // chosen, a policy number and an insured amount are also required.
        if (showContract.getValue().equals(View.VISIBLE) && TextUtils.isEmpty(insurerName.getValue()) && TextUtils.isEmpty(remark.getValue())) {
            ToastUtils.show(R.string.please_input_insurance_no_or_remark);
            return false;
        }

        if (showContract.getValue().equals(View.VISIBLE) && !TextUtils.isEmpty(insurerName.getValue()) && TextUtils.isEmpty(insuranceNo.getValue())) {
            ToastUtils.show(R.string.please_input_insurance_no);
            return false;
        }

        if (showContract.getValue().equals(View.VISIBLE) && !TextUtils.isEmpty(insurerName.getValue()) && TextUtils.isEmpty(amountInsured.getValue())) {
            ToastUtils.show("请输入保险金额");
            return false;
        }

        return true;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_carrier_truck:
                // The truck dialog is normally built in onCreate; this rebuilds it if it is
                // missing.
                if (truckOptionSelectDialog == null) {
                    initTruckOptionDialog();
                }
                if (!truckOptionSelectDialog.isShowing()) {
                    truckOptionSelectDialog.show();
                }
                break;
            case R.id.tv_load_time:
                // Marks the pick as a load time before showing the shared picker.
                timeType = 1;
                // The picker exists only after initTime, which onCreate calls.
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.tv_choose_insurance:
                // Tries the names fetched so far first. When there are none, the dialog stays null
                // and a new request is made, so this click shows nothing and a later click shows
                // the list.
                if (bottomChoiceDialog == null) {
                    initInsurerDialog();
                    if (bottomChoiceDialog == null) {
                        getInsurance();
                    }
                }
                // the dialog is only created once the insurer list has loaded
                if (bottomChoiceDialog != null) {
                    bottomChoiceDialog.show();
                }
                break;
        }
    }

    /**
     * Fetches the insurers, rebuilds the name list and then the dialog; a null response leaves
     * everything unchanged, and a failure only toasts the message.
     */
    public void getInsurance() {
        DriverRepository.getInstant().getInsurerList(new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<InsurerBean>>>() {
            @Override
            public void onSuccess(int requestCode, HttpResultBean<List<InsurerBean>> response) {
                if (response == null) {
                    return;
                }
                insurerList = response.getData();
                // Clearing first keeps repeated fetches from doubling the names and breaking the
                // position-to-insurer match.
                insurerNameList.clear();
                for (InsurerBean insuranceBean : insurerList) {
                    insurerNameList.add(insuranceBean.getInsurerName());
                }
                initInsurerDialog();
            }

            @Override
            public void onFailure(int requestCode, String msg) {
                ToastUtils.show(msg);
            }
        }));
    }

    public void initInsurerDialog() {
        // With no names yet, no dialog is created. click then skips showing it, the toast appears
        // and the list is requested again.
        if (insurerNameList == null || insurerNameList.size() == 0) {
            ToastUtils.show(R.string.please_wait_data_loading);
            return;
        }
        // Each call makes a new dialog over the current names; picking the third name sets its
        // text and takes the id from insurerList.get(2).
        bottomChoiceDialog = new CallTelDialog(AppManager.getAppManager().currentActivity(), insurerNameList, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String data) {
                insurerName.setValue(data);
                insurerId = insurerList.get(position).getInsurerId();
            }
        });
    }

    public void initTime() {
        if (timePickerView == null) {
            // Built once; the six true flags make year, month, day, hour, minute and second
            // selectable, and the pick is formatted with DateUtils.DATE_TIME_FORMAT.
            timePickerView = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String value = DateUtils.getFormatDateTime(date.getTime(), DateUtils.DATE_TIME_FORMAT);
                    // Picks made for any other timeType are dropped.
                    if (timeType == 1) {
                        loadTime.setValue(value);
                        waybillBean.setLoadTime(loadTime.getValue());
                    }

                }
            }).setType(new boolean[]{true, true, true, true, true, true}).build();
        }
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.up_loading_list);
    }

    /**
     * rb_ok shows the insurance section; any other checked id hides it, which also turns off the
     * insurance checks in checkData.
     */
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.rb_ok:
                showContract.setValue(View.VISIBLE);
                break;
            default:
                showContract.setValue(View.GONE);
                break;
        }
    }

    @Override
    public void onCreate() {
        // Requesting the insurers here lets the insurer dialog exist before its first click.
        initTruckOptionDialog();
        initTime();
        getInsurance();
    }

    public void submit() {
        String userType = ObjectCacheUtils.getString("userType");
        waybillBean.setRoadId(roadId.getValue());
        // A cached user type equal to the driver name sets state "3"; any other type sets "5".
        waybillBean.setState(userType.equals(UserType.driver.name()) ? "3" : "5");
        waybillBean.setVname(truckName.getValue());
        waybillBean.setVehicleId(truckId);
        waybillBean.setLoadNet(loadNet.getValue());
        waybillBean.setSettleTons(settleTons.getValue());
        // For example ["u1", "u2"] becomes "u1,u2".
        String loadAnnex = loadImgListUrl.stream().map(String::valueOf).collect(Collectors.joining(","));
        waybillBean.setLoadAnnex(loadAnnex);
        String loadDetailedList = loadListImgListUrl.stream().map(String::valueOf).collect(Collectors.joining(","));
        waybillBean.setLoadDetailedList(loadDetailedList);
        waybillBean.setInsurerId(insurerId);
        waybillBean.setInsurerName(insurerName.getValue());
        waybillBean.setInsuranceNo(insuranceNo.getValue());
        waybillBean.setAmountInsured(amountInsured.getValue());
        waybillBean.setDownRemark(remark.getValue());
        // View.VISIBLE is 0, so a visible insurance section stores "是" and a hidden one "否".
        waybillBean.setIsNeedInsurance(showContract.getValue() == 0 ? "是" : "否");

        // Reset and reseeded on each submit, so a repeated submit does not add the addresses
        // twice; ["u1"] leaves "u1," ready for new uploads.
        insuranceImgBuf.setLength(0);
        if (insuranceImgUrl.getValue() != null && insuranceImgUrl.getValue().size() > 0) {
            for (String url : insuranceImgUrl.getValue()) {
                insuranceImgBuf.append(url).append(",");
            }
        }

        List<String> insuranceList = insuranceImg.getValue();
        // With new pictures the waybill is sent from the last upload callback instead of here,
        // once insuranceImgBuf holds every address.
        if (insuranceList != null && insuranceList.size() != 0) {
            uploadFile(insuranceList, CHOOSE_INSURANCE_PIC);
            return;
        }

        waybillBean.setInsuranceImg(insuranceImgBuf.toString());
        upLoadList();
    }

    /**
     * Sends waybillBean; success toasts the server message, marks the current activity RESULT_OK
     * and finishes, while failure resets the upload count and toasts the error.
     */
    public void upLoadList() {
        DriverRepository.getInstant().changeWaybill(waybillBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int requestCode, String msg) {
                upPicCount = 0;
                ToastUtils.show(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int requestCode, HttpResultBean httpResultBean) {
                dismissDialog();
                if (httpResultBean == null) {
                    return;
                }

                ToastUtils.show(httpResultBean.getMsg());
                AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK);
                finish();
            }
        }));
    }

    /**
     * Starts one upload per path at once, so responses may arrive in any order and addresses are
     * appended in completion order, not list order.
     */
    public void uploadFile(List<String> files, int successCallType) {
        if (files == null || files.size() == 0) {
            ToastUtils.show("图片获取失败");
            return;
        }

        // Counting from zero per batch lets a later submit compare against its own file count.
        upPicCount = 0;
        for (int i = 0; i < files.size(); i++) {
            // A local per iteration, so each callback records the path it uploaded.
            String path = files.get(i);
            DriverRepository.getInstant().uploadOneFile(path, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
                @Override
                public void onFailure(int requestCode, String msg) {
                    // A failure resets the count, and the remaining successes can then never reach
                    // the file count, so the waybill is not sent from this batch.
                    upPicCount = 0;
                    ToastUtils.show(msg);
                    dismissDialog();
                }

                @Override
                public void onSuccess(int requestCode, HttpResultBean<FileBean> response) {
                    dismissDialog();
                    FileBean fileBean = response.getData();
                    String url = fileBean.getUrl();

                    // With three insurance pictures, the first two successes append "url," and the
                    // third appends its address without a comma and sends the waybill.
                    upPicCount++;
                    switch (successCallType) {
                        case CHOOSE_INSURANCE_PIC:
                            // the waybill is sent once the last insurance image is uploaded
                            if (upPicCount == files.size()) {
                                insuranceImgBuf.append(url);
                                waybillBean.setInsuranceImg(insuranceImgBuf.toString());
                                upLoadList();
                            } else {
                                insuranceImgBuf.append(url).append(",");
                            }
                            break;
                        case CHOOSE_LOAD_LIST:
                            // Load-list and load pictures are only recorded here; nothing is sent.
                            loadListImgListUrl.add(url);
                            loadListUrlOfPath.put(path, url);
                            break;
                        case CHOOSE_LOAD_PIC:
                            loadImgListUrl.add(url);
                            loadUrlOfPath.put(path, url);
                            break;
                    }
                }
            }));
        }
    }
}

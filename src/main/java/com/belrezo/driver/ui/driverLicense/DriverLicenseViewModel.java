/*
 * Holds the form state for the driver's own license screen as LiveData bound to the layout, and
 * turns it into an updated DriverInfoBean. setParams seeds the fields from an existing bean and
 * chooses edit or preview mode. In edit mode, image taps start a picker whose result the activity
 * passes to uploadFile. That method uploads the file and stores the returned URL; for the front
 * page it also runs OCR to prefill the number, car type, validity dates and issuing authority. Car
 * type and dates come from pickers built in onCreate, and saveData validates every field, writes
 * them into the bean and emits driverInfoEvent for the activity to return.
 */
package com.belrezo.driver.ui.driverLicense;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.OcrDriverLicenseBean;
import com.belrezo.driver.ui.lookImg.LookImgActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AppManager;
import unnamed.BackConfirmUtils;
import unnamed.DateUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.PictureSelectHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.ToastUtils;

public class DriverLicenseViewModel extends ToolbarViewModel {

    /**
     * True when the screen may edit; it switches image taps between picking and previewing and
     * makes back ask for confirmation.
     */
    public MutableLiveData<Boolean> isShowOptionBtn = new MutableLiveData<>();
    /**
     * Emitted only by saveData; the activity observes it to hand the bean back and finish.
     */
    public MutableLiveData<DriverInfoBean> driverInfoEvent = new MutableLiveData<>();
    /**
     * setParams replaces this with the caller's bean, so saveData writes into that bean and keeps
     * whatever other fields it carries.
     */
    public DriverInfoBean driverInfoBean = new DriverInfoBean();

    /**
     * Hold a local file path right after picking and the uploaded URL once upload succeeds;
     * saveData stores whichever value is present.
     */
    public MutableLiveData<String> driverFrontPic = new MutableLiveData<>();
    public MutableLiveData<String> driverReversePic = new MutableLiveData<>();
    public MutableLiveData<String> driverLicenseNum = new MutableLiveData<>();
    public MutableLiveData<String> carType = new MutableLiveData<>();
    public MutableLiveData<String> startTime = new MutableLiveData<>();
    public MutableLiveData<String> endTime = new MutableLiveData<>();
    public MutableLiveData<String> certificationAuthority = new MutableLiveData<>();        // 认证机构

    /**
     * Used both as picker request codes and as the pickType in uploadFile, so they must match the
     * codes onActivityResult receives.
     */
    public final static int CHOOSE_DRIVER_FRONT = 1;            //驾驶证 - 正面
    public final static int CHOOSE_DRIVER_REVERSE = 2;          //驾驶证 - 反面

    private TimePickerView timePickerView;
    private List<String> carTypeList = new ArrayList<>();
    private OptionsPickerView carTypePickerView;
    /**
     * 0 sends the next date pick to startTime and 1 sends it to endTime; click sets it just before
     * showing the shared timePickerView.
     */
    private int chooseTimeType = 0;


    public DriverLicenseViewModel(Application application) {
        super(application);
    }

    /**
     * Bean fields are copied in only when a license number is already present, so a bean without
     * one opens with an empty form.
     */
    public void setParams(DriverInfoBean data, Boolean isShowBtn) {
        this.driverInfoBean = data;
        isShowOptionBtn.setValue(isShowBtn);
        if (data != null && !TextUtils.isEmpty(driverInfoBean.getDriverLicenseNum())) {
            bindData();
        }
    }

    private void bindData() {
        driverFrontPic.setValue(driverInfoBean.getDriverLicensePhotoPrincipal());
        driverReversePic.setValue(driverInfoBean.getDriverLicensePhotoSubordinate());
        driverLicenseNum.setValue(driverInfoBean.getDriverLicenseNum());
        carType.setValue(driverInfoBean.getAllowCarType());
        startTime.setValue(driverInfoBean.getDriverLicenseDateStart());
        endTime.setValue(driverInfoBean.getDriverLicenseDateEnd());
        certificationAuthority.setValue(driverInfoBean.getCertificationAuthority());       // 认证机构
    }

    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText("认证");
    }

    @Override
    public void onCreate() {
        // Both pickers are built against the activity that is current at this point; until they
        // exist, the click cases for them return without showing anything.
        initCarTypePickerView();
        initDatePickerView();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_driver_front:          // 从业者本人驾驶证 - 正面 预览/选择
                if (Boolean.TRUE.equals(isShowOptionBtn.getValue())) {
                    // The request code comes back to DriverLicenseActivity.onActivityResult, which
                    // posts the path and calls uploadFile with the same code.
                    PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_DRIVER_FRONT);
                } else {
                    // Preview mode opens LookImgActivity on the stored picture instead of picking
                    // a new one.
                    LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(), driverFrontPic.getValue(), 0);
                }
                break;
            case R.id.iv_driver_reverse:        // 从业者本人驾驶证 - 反面 预览/选择
                if (Boolean.TRUE.equals(isShowOptionBtn.getValue())) {
                    PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_DRIVER_REVERSE);
                } else {
                    LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(), driverReversePic.getValue(), 0);
                }
                break;

            case R.id.btn_back_save_data:       // 保存信息
                saveData();
                break;
            case R.id.tv_car_type:              // 车辆类型
                if (carTypePickerView == null) return;
                carTypePickerView.show();
                break;
            case R.id.tv_start_time:            // 开始时间
                if (timePickerView == null) return;
                chooseTimeType = 0;
                timePickerView.show();
                break;
            case R.id.tv_end_time:              // 结束时间
                if (timePickerView == null) return;
                chooseTimeType = 1;
                timePickerView.show();
                break;
        }
    }

    @Override
    protected void finishClick() {
        // Same rule as DriverLicenseActivity.onKeyDown, so the toolbar back and the hardware back
        // behave alike.
        if (Boolean.TRUE.equals(isShowOptionBtn.getValue())) {
            BackConfirmUtils.isSureBack();
        } else {
            finish();
        }

    }

    /**
     * 车辆类型
     */
    public void initCarTypePickerView() {
        carTypeList.add("A1");
        carTypeList.add("A2");
        carTypeList.add("A3");
        carTypeList.add("B1");
        carTypeList.add("B2");
        carTypeList.add("C1");
        carTypeList.add("C2");
        carTypePickerView = new OptionsPickerBuilder(AppManager.getAppManager().currentActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index in carTypeList, so the list order decides what each
                // row saves; for example, row 3 stores B1.
                String s = carTypeList.get(options1);
                carType.setValue(s);
            }
        }).build();
        // Only one level is used; the second and third option lists are null.
        carTypePickerView.setPicker(carTypeList, null, null);
    }

    /**
     * 有效期选择时间
     */
    public void initDatePickerView() {
        timePickerView = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeStr = date.getTime() + "";
                if (TextUtils.isEmpty(timeStr)) {
                    return;
                }
                // The picked Date goes through its epoch milliseconds into
                // DateUtils.getFormatDateTime with DATE_FORMAT; that string form is what saveData
                // later stores.
                String timeStr1 = DateUtils.getFormatDateTime(Long.parseLong(timeStr), DateUtils.DATE_FORMAT);
                if (chooseTimeType == 0) {
                    startTime.setValue(timeStr1);
                } else {
                    endTime.setValue(timeStr1);
                }
            }
        }).build();
    }


    /**
     * 勾选后的监听事件
     *
     * @param view
     * @param isChecked
     */
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // 长期按钮
        if (isChecked) {
            // Checking the box writes a fixed far-future end date, so the required end-time check
            // in saveData passes; unchecking clears it and forces a new pick.
            endTime.setValue("2999-12-31");
        } else {
            endTime.setValue("");
        }
    }

    /**
     * 上传文件
     *
     * @param filePath
     * @param pickType
     */
    public void uploadFile(String filePath, int pickType) {
        // An empty path means the picker returned nothing usable, so neither an upload nor the
        // loading dialog is started.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.show("图片获取失败");
            return;
        }
        // For the front page the dialog stays up across both requests and ocrDriverLicense
        // dismisses it; the back page dismisses it as soon as its URL arrives.
        showDialog();
        DriverRepository.getInstant().uploadOneFile(filePath, new HttpCallbackWrapper(
                new HttpCallback<HttpResultBean<FileBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(int code, HttpResultBean<FileBean> result) {
                        // The server URL replaces the local path held in the same field.
                        String url = result.getData().getUrl();
                        switch (pickType) {
                            case CHOOSE_DRIVER_FRONT:                // 正面
                                driverFrontPic.setValue(url);
                                // OCR runs against the uploaded URL, not the local file.
                                ocrDriverLicense(url);              // 文件识别
                                break;
                            case CHOOSE_DRIVER_REVERSE:              // 反面
                                dismissDialog();
                                driverReversePic.setValue(url);
                                break;
                        }
                    }
                }
        ));
    }

    /**
     * OCR识别本人驾驶证
     *
     * @param filePath
     */
    public void ocrDriverLicense(String filePath) {
        DriverRepository.getInstant().ocrDriverLicense(filePath, new HttpCallbackWrapper(
                new HttpCallback<HttpResultBean<OcrDriverLicenseBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        // On OCR failure the uploaded front URL is kept, and the user fills the
                        // other fields by hand.
                        ToastUtils.show(message);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, HttpResultBean<OcrDriverLicenseBean> result) {
                        dismissDialog();
                        // A null result only closes the dialog and leaves the fields as they are.
                        if (result == null) return;
                        OcrDriverLicenseBean data = result.getData();
                        // OCR values overwrite anything the user already entered or that setParams
                        // loaded.
                        driverLicenseNum.setValue(data.getLicenseNumber());
                        carType.setValue(data.getApprovedType());
                        startTime.setValue(data.getValidFrom());
                        endTime.setValue(data.getValidTo());
                        certificationAuthority.setValue(data.getIssueAuthority());      // 认证机构
                    }
                }));
    }

    /**
     * 保存数据
     */
    public void saveData() {
        // Checks run in form order and stop at the first empty field with its own message, so one
        // attempt shows at most one toast.
        if (TextUtils.isEmpty(driverFrontPic.getValue())) {             //请上传从业者本人驾驶证主页
            ToastUtils.show(R.string.please_up_driver_license_front);
            return;
        }

        if (TextUtils.isEmpty(driverReversePic.getValue())) {           //请上传从业者本人驾驶证副页
            ToastUtils.show(R.string.please_up_driver_license_reverse);
            return;
        }

        if (TextUtils.isEmpty(driverLicenseNum.getValue())) {           //请输入从业者本人驾驶证号
            ToastUtils.show(R.string.please_input_driver_license);
            return;
        }

        if (TextUtils.isEmpty(carType.getValue())) {                    //请选择车型
            ToastUtils.show(R.string.please_choose_car_type);
            return;
        }

        if (TextUtils.isEmpty(startTime.getValue())) {                  //请选择起始时间
            ToastUtils.show(R.string.please_choose_start_time);
            return;
        }

        if (TextUtils.isEmpty(endTime.getValue())) {                    //请选择结束时间
            ToastUtils.show(R.string.please_choose_end_time);
            return;
        }

        if (TextUtils.isEmpty(certificationAuthority.getValue())) {     //请输入发证机构
            ToastUtils.show(R.string.please_input_certification_authority);
            return;
        }


        // Every field is known to be non-empty here; each is copied back into the bean field that
        // bindData reads it from.
        driverInfoBean.setDriverLicensePhotoPrincipal(driverFrontPic.getValue());
        driverInfoBean.setDriverLicensePhotoSubordinate(driverReversePic.getValue());
        driverInfoBean.setDriverLicenseNum(driverLicenseNum.getValue());
        driverInfoBean.setAllowCarType(carType.getValue());
        driverInfoBean.setDriverLicenseDateStart(startTime.getValue());
        driverInfoBean.setDriverLicenseDateEnd(endTime.getValue());
        driverInfoBean.setCertificationAuthority(certificationAuthority.getValue());        // 认证机构
        // Marks the license section as filled in for the caller.
        driverInfoBean.setFillInCertification(true);

        // setValue dispatches to the activity's observer, which returns the bean and closes the
        // screen.
        driverInfoEvent.setValue(driverInfoBean);

    }


}

/*
 * Backs a screen where a driver registers or changes a truck, or where a reviewer approves or
 * rejects one. bindData loads an existing TruckInfoBean and fills the display LiveData, turning
 * dictionary codes into labels; onCreate then builds the pickers and the option dialog that click
 * opens. Picked photos go through uploadFile, which stores the returned URL in the bean and, for
 * the two licence pages, clears the old recognised fields and starts an OCR request that fills
 * them again. Pickers, dialogs and OCR callbacks write both the shown LiveData and the bean, and
 * registerTruck validates, copies a few LiveData values into the bean and sends it to the register
 * or change request depending on from. truckReview instead sends the bean with an approve or
 * reject state, and successful submits post a RefreshEvent and finish the screen.
 */
package com.belrezo.driver.ui.truckManage;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.CityJsonCodeBean;
import com.belrezo.driver.model.DictDataBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.OcrVehicleLicenseBackBean;
import com.belrezo.driver.model.OcrVehicleLicenseBean;
import com.belrezo.driver.model.TruckInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.AppConstants;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppManager;
import unnamed.NumberUtils;
import unnamed.DateUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.DictOptionDialog;
import unnamed.DictUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.JsonConverter;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObjectCacheUtils;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import unnamed.PickerDataHelper;
import unnamed.PictureSelectHelper;
import unnamed.RefreshEvent;
import unnamed.RejectReasonDialog;
import unnamed.ToastUtils;

/**
 * Screen model for registering a truck, changing one, or reviewing one. Each editable field is
 * kept twice: a MutableLiveData for display and a value in truckInfoBean, which is what gets sent to the
 * server.
 */
public class RegisterTruckViewModel extends ToolbarViewModel implements DictOptionDialog.OnOptionSelectListener {

    /**
     * 行驶本 正面
     */
    public static final int DRIVER_LICENSE_FRONT = 1;
    /**
     * 行驶本 反面
     */
    public static final int DRIVER_LICENSE_REVERSE = 2;
    /**
     * 道路运输证
     */
    public static final int ROAD_TRANSPORT = 3;
    /**
     * 车辆定检
     */
    public static final int DRIVER_LICENSE_TEST = 4;
    //来源
    public MutableLiveData<String> from = new MutableLiveData<>();
    //是否可以编辑车辆信息
    public MutableLiveData<Boolean> isCanEditValue = new MutableLiveData<>();
    //是否是车辆审核页面进入
    public MutableLiveData<Boolean> isTruckReview = new MutableLiveData<>();
    //车辆信息
    public TruckInfoBean truckInfoBean = new TruckInfoBean();
    //行驶证正面url
    public MutableLiveData<String> drivingLicensePhotoFront = new MutableLiveData<>();
    //行驶证反面url
    public MutableLiveData<String> drivingLicensePhotoBack = new MutableLiveData<>();
    //道路运输证
    public MutableLiveData<String> roadTransportCertificatePhoto = new MutableLiveData<>();
    //定检
    public MutableLiveData<String> driverLicenseTest = new MutableLiveData<>();
    //车牌号
    public MutableLiveData<String> vehicleNumber = new MutableLiveData<>();
    //车牌颜色
    public MutableLiveData<String> truckPlateColor = new MutableLiveData<>();
    //车长
    public MutableLiveData<String> length = new MutableLiveData<>();
    //车宽
    public MutableLiveData<String> width = new MutableLiveData<>();
    //车高
    public MutableLiveData<String> height = new MutableLiveData<>();
    //车辆类型
    public MutableLiveData<String> truckType = new MutableLiveData<>();
    //车辆ID
    public MutableLiveData<String> vin = new MutableLiveData<>();
    //号牌类型
    public MutableLiveData<String> plateType = new MutableLiveData<>();
    //能源类型
    public MutableLiveData<String> energyType = new MutableLiveData<>();
    //轴数
    public MutableLiveData<String> axleNum = new MutableLiveData<>();
    //运营性质
    public MutableLiveData<String> vehicleNature = new MutableLiveData<>();
    //承运人类型
    public MutableLiveData<String> carrierType = new MutableLiveData<>();
    //管辖地
    public MutableLiveData<String> jurisdiction = new MutableLiveData<>();
    //定检有效期
    public MutableLiveData<String> validityDate = new MutableLiveData<>();
    //道路运输证开始时间
    public MutableLiveData<String> startTime = new MutableLiveData<>();
    //道路运输证结束时间
    public MutableLiveData<String> endTime = new MutableLiveData<>();
    //是否为4.2米车辆
    public MutableLiveData<Integer> is4_2m = new MutableLiveData<>();
    //拒绝原因
    public MutableLiveData<String> reason = new MutableLiveData<>();
    //提交按钮文本
    public MutableLiveData<String> btnText = new MutableLiveData<>();

    /**
     * Built in onCreate by initCityPickerView; click treats null as data still loading.
     */
    private OptionsPickerView cityPickerVIew;
    /**
     * Created in onCreate; click uses it for every dictionary field, so onCreate must run before
     * any such click.
     */
    public DictOptionDialog dictOptionDialog;
    /**
     * One picker shared by the road transport start and end dates; chooseTimeType tells its
     * callback which one to fill.
     */
    private TimePickerView timePickerView;
    /**
     * Picker for the inspection expiry date, created lazily by initValidityDate.
     */
    private TimePickerView timeValidityDateView;

    /**
     * Province level of the jurisdiction picker, loaded from PickerDataHelper in
     * initCityPickerView.
     */
    private List<CityJsonCodeBean> cityItem1 = new ArrayList<>();
    /**
     * City level, indexed by province position.
     */
    private List<ArrayList<CityJsonCodeBean.ChildrenBeanX>> cityItem2 = new ArrayList<>();
    /**
     * District level, indexed by province then city position; each entry also carries the area
     * code stored in the bean.
     */
    private List<ArrayList<List<CityJsonCodeBean.ChildrenBeanX.ChildrenBean>>> cityItem3 = new ArrayList<>();

    /**
     * 1 means the next date chosen in timePickerView is the start date, any other value the end
     * date; click sets it just before showing the picker.
     */
    private int chooseTimeType = 1;


    public RegisterTruckViewModel(Application application) {
        super(application);
    }


    /**
     * 绑定车辆数据
     */
    public void bindData(TruckInfoBean truckInfoBean) {
        // Set before the null check so is4_2m has a value once bindData has run; registerTruck
        // unboxes it when comparing with 0 and would throw on null.
        is4_2m.setValue(0);
        if (truckInfoBean == null) {
            return;
        } else {
            // The passed bean replaces the default one, so all later edits and the final submit go
            // to this same object.
            this.truckInfoBean = truckInfoBean;
        }

        drivingLicensePhotoFront.setValue(truckInfoBean.getDrivingLicensePhotoFront());
        drivingLicensePhotoBack.setValue(truckInfoBean.getDrivingLicensePhotoBack());
        roadTransportCertificatePhoto.setValue(truckInfoBean.getRoadTransportCertificatePhoto());
        startTime.setValue(truckInfoBean.getRoadTransportCertificateDateStart());
        endTime.setValue(truckInfoBean.getRoadTransportCertificateDateEnd());
        driverLicenseTest.setValue(truckInfoBean.getDrivingLicensePhotoInspect());

        validityDate.setValue(truckInfoBean.getInspectionValidUntil());

        vehicleNumber.setValue(truckInfoBean.getVehicleNumber());
        // Dictionary-coded fields are shown by label while the bean keeps the stored code;
        // onOptionSelect keeps the same split when the user picks a new option.
        truckPlateColor.setValue(DictUtils.getLabelByValue(AppConstants.DictType.VEHICLE_PLATE_COLOR, truckInfoBean.getVehiclePlateColor()));
        length.setValue(truckInfoBean.getLength());
        width.setValue(truckInfoBean.getWidth());
        height.setValue(truckInfoBean.getHeight());
        vin.setValue(truckInfoBean.getVin());
        truckType.setValue(DictUtils.getLabelByValue(AppConstants.DictType.VEHICLE_TYPE, truckInfoBean.getVehicleType()));
        plateType.setValue(DictUtils.getLabelByValue(AppConstants.DictType.PLATE_TYPE, truckInfoBean.getPlateType()));
        energyType.setValue(DictUtils.getLabelByValue(AppConstants.DictType.VEHICLE_ENERGY_TYPE, truckInfoBean.getEnergyType()));
        // Axle count is shown as stored, without a label lookup, because onOptionSelect puts the
        // option's name rather than its code into the bean for this field.
        axleNum.setValue(truckInfoBean.getAxlenum());
        vehicleNature.setValue(DictUtils.getLabelByValue(AppConstants.DictType.VEHICLE_NATURE, truckInfoBean.getVehicleNature()));
        carrierType.setValue(DictUtils.getLabelByValue(AppConstants.DictType.CARRIER_TYPE, truckInfoBean.getType()));
        // Shown as province, city and district joined without separators; an empty province leaves
        // the field blank instead of showing the parts.
        jurisdiction.setValue(TextUtils.isEmpty(truckInfoBean.getProvince()) ? "" : truckInfoBean.getProvince() + truckInfoBean.getCity() + truckInfoBean.getRegion());
        this.is4_2m.setValue(truckInfoBean.getIs4_2m() != null ? truckInfoBean.getIs4_2m() : 0);
        // The rejection reason is shown behind a prefix label, or as an empty string when the bean
        // has none.
        reason.setValue(!TextUtils.isEmpty(truckInfoBean.getReason()) ? "拒绝原因：" + truckInfoBean.getReason() : "");
    }

    /**
     * 检测车牌号是否已存在
     */
    public void checkVehicleNumber(String vehicleNumber) {
        // An empty plate number stops here with a prompt and no request.
        if (TextUtils.isEmpty(vehicleNumber)) {
            ToastUtils.show("请输入车牌号");
            return;
        }
        showDialog();
        // A failure shows the server message as is; a success only reports that the plate number
        // is available.
        DriverRepository.getInstant().existsVehicleNumber(vehicleNumber, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(int code, HttpResultBean result) {
                dismissDialog();
                ToastUtils.show("车牌号可用");
            }
        }));
    }

    /**
     * Resets the three fields that ocrVehicle fills, in both the display and the bean, so a new
     * front page upload does not keep values from an earlier photo if recognition fails or finds
     * no match.
     */
    public void clearDriverLicenseFrontInfo() {
        vehicleNumber.setValue("");
        truckInfoBean.setVehicleNumber("");
        vin.setValue("");
        truckInfoBean.setVin("");
        truckType.setValue("");
        truckInfoBean.setVehicleType("");
    }

    /**
     * Resets the dimensions that ocrVehicleBack fills; the bean takes the just-cleared display
     * values, so both end up as empty strings.
     */
    public void clearDriverLicenseReverseInfo() {
        length.setValue("");
        width.setValue("");
        height.setValue("");
        truckInfoBean.setLength(length.getValue());
        truckInfoBean.setWidth(width.getValue());
        truckInfoBean.setHeight(height.getValue());
    }

    public void click(View view) {
        // Each edit control first requires isCanEditValue to be exactly TRUE, so a null value
        // counts as read-only; the submit, plate check and review buttons skip that check.
        switch (view.getId()) {
            case R.id.iv_driver_license_front://行驶证正面
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                // Each photo request carries one of the four type codes; uploadFile switches on
                // the same codes as uploadType to decide where the URL goes.
                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, DRIVER_LICENSE_FRONT);
                break;
            case R.id.iv_driver_license_reverse://行驶证反面
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, DRIVER_LICENSE_REVERSE);
                break;
            case R.id.iv_road_transport://道路运输证
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, ROAD_TRANSPORT);
                break;
            case R.id.iv_driver_license_test://车辆定检
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, DRIVER_LICENSE_TEST);
                break;
            case R.id.tv_truck_plate_color://车牌颜色
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                // The dialog reports the choice back to onOptionSelect on this view model, keyed
                // by the dictionary type passed here.
                dictOptionDialog.showOption(AppManager.getAppManager().currentActivity(), AppConstants.DictType.VEHICLE_PLATE_COLOR, this);
                break;
            case R.id.tv_truck_type://车辆类型
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                dictOptionDialog.showOption(AppManager.getAppManager().currentActivity(), AppConstants.DictType.VEHICLE_TYPE, this);
                break;
            case R.id.tv_plate_type://号牌种类
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                dictOptionDialog.showOption(AppManager.getAppManager().currentActivity(), AppConstants.DictType.PLATE_TYPE, this);
                break;
            case R.id.tv_energy_type://能源类型
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                dictOptionDialog.showOption(AppManager.getAppManager().currentActivity(), AppConstants.DictType.VEHICLE_ENERGY_TYPE, this);
                break;
            case R.id.tv_axle_num://轴数
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                dictOptionDialog.showOption(AppManager.getAppManager().currentActivity(), AppConstants.DictType.VEHICLE_AXLE_COUNT, this);
                break;
            case R.id.tv_vehicle_nature://运营性质
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                dictOptionDialog.showOption(AppManager.getAppManager().currentActivity(), AppConstants.DictType.VEHICLE_NATURE, this);
                break;
            case R.id.tv_carrier_type://承运人类型
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                dictOptionDialog.showOption(AppManager.getAppManager().currentActivity(), AppConstants.DictType.CARRIER_TYPE, this);
                break;
            case R.id.tv_jurisdiction://管辖地
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                // The picker is null until onCreate has built it, so the user gets a wait message
                // instead of a crash.
                if (cityPickerVIew == null) {
                    ToastUtils.show(R.string.please_wait_data_loading);
                    return;
                }
                cityPickerVIew.show();
                break;
            case R.id.tv_validity_date://定检有效期
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                // Unlike the region picker, a missing date picker is ignored without a message.
                if (timeValidityDateView == null) return;
                timeValidityDateView.show();
                break;
            case R.id.tv_start_time://开始日期
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                if (timePickerView == null) return;
                // Must be set before show, because the shared picker's callback reads it only when
                // a date is chosen.
                chooseTimeType = 1;
                timePickerView.show();
                break;
            case R.id.tv_end_time://结束日期
                if (!Boolean.TRUE.equals(isCanEditValue.getValue())) return;
                if (timePickerView == null) return;
                chooseTimeType = 2;
                timePickerView.show();
                break;
            case R.id.btn_register://提交注册或变更
                registerTruck();
                break;
            case R.id.tv_check_vehicle_number://检测车牌号是否已存在
                checkVehicleNumber(vehicleNumber.getValue());
                break;
            case R.id.btn_one://车辆审核通过
                // An empty reason makes truckReview send the approved state.
                truckReview("");
                break;
            case R.id.btn_second://车辆审核不通过，拒绝理由弹窗
                // Rejection goes through a dialog; the reason entered there is passed to
                // truckReview, which marks the bean rejected.
                RejectReasonDialog dialog = new RejectReasonDialog(AppManager.getAppManager().currentActivity(), "请输入拒绝原因");
                dialog.setOnRejectCallback(new RejectReasonDialog.RejectCallback() {
                    @Override
                    public void rejectSuccess(String reason) {
                        truckReview(reason);
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * 初始化日期控件
     */
    public void initDatePickerView() {
        timePickerView = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date becomes epoch milliseconds and is then formatted with
                // DATE_TIME_FORMAT, so both road transport dates carry that format.
                String longTime = date.getTime() + "";
                if (TextUtils.isEmpty(longTime)) return;
                String time = DateUtils.getFormatDateTime(Long.parseLong(longTime), DateUtils.DATE_TIME_FORMAT);

                // With chooseTimeType 1 the start date is filled, otherwise the end date; the bean
                // gets the same string as the display.
                if (chooseTimeType == 1) {
                    startTime.setValue(time);
                    truckInfoBean.setRoadTransportCertificateDateStart(startTime.getValue());
                } else {
                    endTime.setValue(time);
                    truckInfoBean.setRoadTransportCertificateDateEnd(endTime.getValue());
                }
            }
        }).build();
    }

    /**
     * 设置标题
     */
    protected void initToolbar(String title) {
        setTitleText(title);
    }


    /*初始化定检有效期的时间选择器*/
    public void initValidityDate() {
        // Built only once; later calls keep the existing picker. The type flags passed to the
        // builder show only the year and month columns.
        if (timeValidityDateView == null) {
            timeValidityDateView = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Unlike the road transport dates, this one is formatted with DATE_FORMAT.
                    String time = DateUtils.getFormatDateTime(date.getTime(), DateUtils.DATE_FORMAT);
                    validityDate.setValue(time);
                    truckInfoBean.setInspectionValidUntil(validityDate.getValue());
                }
            }).setType(new boolean[]{true, true, false, false, false, false}).build();
        }
    }

    /**
     * 检测车牌号是否已注册
     */
    public void isRegisterVehicleNumber() {
        // No spinner is shown; only a failure message reaches the user, and a successful result is
        // not used.
        DriverRepository.getInstant().isRegisterVehicleNumber(vehicleNumber.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<String>>() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<String> result) {
            }
        }));
    }


    /**
     * 行驶证正面OCR识别
     */
    public void ocrVehicle(String url) {
        // No spinner is opened here; when called from uploadFile the upload's spinner is still
        // showing and these callbacks close it.
        DriverRepository.getInstant().ocrVehicleLicense(url, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<OcrVehicleLicenseBean>>() {
            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<OcrVehicleLicenseBean> result) {
                dismissDialog();
                if (result == null)
                    return;

                // The plate number and VIN go straight into the bean; the recognised vehicle type
                // is a label that has to be turned into a dictionary code.
                OcrVehicleLicenseBean ocrVehicleLicenseBean = result.getData();
                //车牌号;
                vehicleNumber.setValue(ocrVehicleLicenseBean.getLicensePlateNumber());
                truckInfoBean.setVehicleNumber(vehicleNumber.getValue());
                //车辆ID;
                vin.setValue(ocrVehicleLicenseBean.getVinCode());
                truckInfoBean.setVin(vin.getValue());
                //车辆类型
                truckType.setValue(ocrVehicleLicenseBean.getVehicleType());
                // The vehicle type dictionary is read as cached JSON and searched for an entry
                // whose label equals the recognised text; the matching entry's value goes into the
                // bean, and with several matches the last one wins.
                String charVehicleType = ObjectCacheUtils.getString(AppConstants.DictType.VEHICLE_TYPE.name());
                List<DictDataBean> listVehicleType = Arrays.asList(new JsonConverter().fromJson(charVehicleType, DictDataBean[].class));
                // With no match the bean keeps the empty type set by clearDriverLicenseFrontInfo,
                // so registerTruck will ask the user to choose a type.
                for (DictDataBean bean : listVehicleType) {
                    if (Objects.equals(bean.getDictLabel(), truckType.getValue())) {
                        truckInfoBean.setVehicleType(bean.getDictValue());
                    }
                }
            }
        }));
    }

    /**
     * 行驶证反面OCR识别
     */
    public void ocrVehicleBack(String url) {
        // Opens the spinner itself, unlike ocrVehicle; when called from uploadFile it is already
        // showing, and both callbacks close it.
        showDialog();
        DriverRepository.getInstant().ocrVehicleLicenseBack(url, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<OcrVehicleLicenseBackBean>>() {
            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<OcrVehicleLicenseBackBean> result) {
                dismissDialog();
                if (result == null)
                    return;

                OcrVehicleLicenseBackBean ocrVehicleLicenseBackBean = result.getData();
                //外廓尺寸（长×宽×高）
                String[] size = ocrVehicleLicenseBackBean.getOverallDimension().replace("mm", "").split("×");
                // Anything other than three non-empty parts is dropped, leaving the dimensions as
                // cleared by clearDriverLicenseReverseInfo.
                if (size.length != 3 || TextUtils.isEmpty(size[0]) || TextUtils.isEmpty(size[1]) || TextUtils.isEmpty(size[2]))
                    return;
                // Each part is divided by 1000 through NumberUtils, turning millimetres into
                // metres, so 4200 becomes a length of 4.2.
                length.setValue(NumberUtils.divide(size[0], "1000", 2));
                width.setValue(NumberUtils.divide(size[1], "1000", 2));
                height.setValue(NumberUtils.divide(size[2], "1000", 2));
                truckInfoBean.setLength(length.getValue());
                truckInfoBean.setWidth(width.getValue());
                truckInfoBean.setHeight(height.getValue());
            }
        }));
    }


    /**
     * Maps the checkbox to 1 or 0; registerTruck copies it into the bean and skips the road
     * transport checks while it is 1.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            is4_2m.setValue(1);
        else
            is4_2m.setValue(0);
    }

    @Override
    public void onCreate() {
        // Order matters: the dialog and pickers must exist before click can open them, and from
        // must already hold a value because its equals call runs here.
        dictOptionDialog = new DictOptionDialog();
        initCityPickerView();
        // "registerTruck" shows the submit label; any other source shows the change label,
        // matching the branch registerTruck takes.
        btnText.setValue(getApplication().getString(from.getValue().equals("registerTruck") ? R.string.submit : R.string.change_truck));
        initValidityDate();
        initDatePickerView();
    }

    @Override
    public void onOptionSelect(AppConstants.DictType dictType, String name, String value) {
        // name is the label shown on screen and value the dictionary code stored in the bean.
        switch (dictType) {
            case VEHICLE_PLATE_COLOR://车辆牌照颜色
                truckPlateColor.setValue(name);
                truckInfoBean.setVehiclePlateColor(value);
                break;
            case VEHICLE_TYPE://车辆类型
                truckType.setValue(name);
                truckInfoBean.setVehicleType(value);
                break;
            case PLATE_TYPE://号牌种类
                plateType.setValue(name);
                truckInfoBean.setPlateType(value);
                break;
            case VEHICLE_ENERGY_TYPE://能源类型
                energyType.setValue(name);
                truckInfoBean.setEnergyType(value);
                break;
            case VEHICLE_NATURE://运营性质
                vehicleNature.setValue(name);
                truckInfoBean.setVehicleNature(value);
                break;
            case VEHICLE_AXLE_COUNT://轴数
                axleNum.setValue(name);
                // Axle count is the exception: the bean gets the label, which is why bindData
                // shows it without a lookup.
                truckInfoBean.setAxlenum(axleNum.getValue());
                break;
            case CARRIER_TYPE://承运人类型
                carrierType.setValue(name);
                truckInfoBean.setType(value);
                break;
        }
    }

    /**
     * 初始化行政区域选择器
     */
    private void initCityPickerView() {
        // The listener reads the three lists only when the user confirms, so it sees the data
        // assigned below even though it is built first.
        cityPickerVIew = new OptionsPickerBuilder(AppManager.getAppManager().currentActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String province = cityItem1.get(options1).getName();
                // The three positions index the parallel lists level by level: the city list is
                // picked by province position, the district list by province then city position.
                String city = cityItem2.get(options1).get(options2).getName();
                String region = cityItem3.get(options1).get(options2).get(options3).getName();
                // Only the district entry's code is stored as the area code.
                String areaCode = cityItem3.get(options1).get(options2).get(options3).getCode();
                // The display joins the names with no separator, the same form bindData builds
                // from a loaded bean.
                jurisdiction.setValue(province + city + region);
                truckInfoBean.setProvince(province);
                truckInfoBean.setCity(city);
                truckInfoBean.setRegion(region);
                truckInfoBean.setAreaCode(areaCode);

            }
        }).build();

        // All three levels come from the same PickerDataHelper instance for the current activity.
        cityItem1 = PickerDataHelper.getInstant(AppManager.getAppManager().currentActivity()).getOptions1Items();
        //为二级关联数据:城市
        cityItem2 = PickerDataHelper.getInstant(AppManager.getAppManager().currentActivity()).getOptions1Items2();
        //3级
        cityItem3 = PickerDataHelper.getInstant(AppManager.getAppManager().currentActivity()).getOptions3Items3();
        // 三级联动效果绑定数据
        cityPickerVIew.setPicker(cityItem1, cityItem2, cityItem3);
    }

    /**
     * 注册/变更车辆
     */
    public void registerTruck() {
        // Checks run in a fixed order and stop at the first failure, so each attempt shows one
        // prompt.
        if (TextUtils.isEmpty(truckInfoBean.getDrivingLicensePhotoFront())) {
            ToastUtils.show("请上传行驶证正页");
            return;
        }

        if (TextUtils.isEmpty(truckInfoBean.getDrivingLicensePhotoBack())) {
            ToastUtils.show("请上传行驶证副页");
            return;
        }

        // The road transport photo, number and both dates are required only when is4_2m is 0; a
        // truck marked 1 skips all four checks.
        if (is4_2m.getValue() == 0 && TextUtils.isEmpty(truckInfoBean.getRoadTransportCertificatePhoto())) {
            ToastUtils.show(R.string.please_up_road_transport);
            return;
        }

        // Plate number and VIN are checked on the display values, since those are what get copied
        // into the bean below.
        if (TextUtils.isEmpty(vehicleNumber.getValue())) {
            ToastUtils.show(R.string.please_input_truck_number);
            return;
        }

        if (TextUtils.isEmpty(truckInfoBean.getVehiclePlateColor())) {
            ToastUtils.show(R.string.please_choose_truck_color);
            return;
        }

        if (TextUtils.isEmpty(vin.getValue())) {
            ToastUtils.show(R.string.please_input_truck_id_no);
            return;
        }

        if (TextUtils.isEmpty(truckInfoBean.getVehicleType())) {
            ToastUtils.show(R.string.please_choose_truck_type);
            return;
        }

        // Tonnage and gross mass are read only from the bean; nothing in this class sets them, so
        // they must already be in the bean.
        if (TextUtils.isEmpty(truckInfoBean.getVehicleTonnage())) {
            ToastUtils.show(R.string.please_input_vehicle_tonnage);
            return;
        }

        if (TextUtils.isEmpty(truckInfoBean.getGrossMass())) {
            ToastUtils.show(R.string.please_input_vehicle_gross_mass);
            return;
        }

        if (TextUtils.isEmpty(truckInfoBean.getEnergyType())) {
            ToastUtils.show(R.string.please_choose_energy_type);
            return;
        }

        if (TextUtils.isEmpty(truckInfoBean.getAxlenum())) {
            ToastUtils.show(R.string.please_choose_truck_axle_count);
            return;
        }

        if (is4_2m.getValue() == 0 && TextUtils.isEmpty(truckInfoBean.getRoadTransportCertificateNumber())) {
            ToastUtils.show(R.string.please_input_road_transport_id_number);
            return;
        }

        if (is4_2m.getValue() == 0 && TextUtils.isEmpty(truckInfoBean.getRoadTransportCertificateDateStart())) {
            ToastUtils.show(R.string.please_choose_start_time);
            return;
        }

        if (is4_2m.getValue() == 0 && TextUtils.isEmpty(truckInfoBean.getRoadTransportCertificateDateEnd())) {
            ToastUtils.show(R.string.please_choose_end_time);
            return;
        }

        // Only these display values are copied here; the other fields were written into the bean
        // when picked, uploaded or recognised.
        truckInfoBean.setVehicleNumber(vehicleNumber.getValue());
        truckInfoBean.setVin(vin.getValue());
        truckInfoBean.setLength(length.getValue());
        truckInfoBean.setWidth(width.getValue());
        truckInfoBean.setHeight(height.getValue());
        truckInfoBean.setIs4_2m(is4_2m.getValue());

        showDialog();

        // The same check as in onCreate chooses between the register and change requests; both use
        // identical callbacks.
        if (from.getValue().equals("registerTruck")) {
            DriverRepository.getInstant().registerTruck(truckInfoBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
                @Override
                public void onFailure(int code, String message) {
                    dismissDialog();
                    ToastUtils.show(message);
                }

                @Override
                public void onSuccess(int code, HttpResultBean result) {
                    // On success the server message is shown, a RefreshEvent is posted on the
                    // default EventBus, and the screen closes.
                    dismissDialog();
                    ToastUtils.show(result.getMsg());
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }
            }));
        } else {
            DriverRepository.getInstant().changeTruck(truckInfoBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
                @Override
                public void onFailure(int code, String message) {
                    dismissDialog();
                    ToastUtils.show(message);
                }

                @Override
                public void onSuccess(int code, HttpResultBean result) {
                    dismissDialog();
                    ToastUtils.show(result.getMsg());
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }
            }));
        }
    }

    /**
     * 车辆审核
     *
     * @param reason 拒绝原因
     */
    public void truckReview(String reason) {
        // State 1 is sent for an approval, meaning an empty reason, and 2 for a rejection.
        truckInfoBean.setState(TextUtils.isEmpty(reason) ? 1 : 2);
        // An approval leaves any reason already in the bean, such as one loaded by bindData,
        // unchanged.
        if (!TextUtils.isEmpty(reason))
            truckInfoBean.setReason(reason);

        showDialog();
        DriverRepository.getInstant().vehicleReview(truckInfoBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(int code, HttpResultBean result) {
                dismissDialog();
                ToastUtils.show(result.getMsg());
                EventBus.getDefault().post(new RefreshEvent());
                finish();
            }
        }));
    }

    /**
     * 上传文件
     */
    public void uploadFile(String path, int uploadType) {
        // An empty path stops before any request, with a message that the picture could not be
        // obtained.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show("图片获取失败");
            return;
        }
        showDialog();
        DriverRepository.getInstant().uploadOneFile(path, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<FileBean> result) {
                // The spinner stays open here for the two licence pages, because the OCR request
                // that follows closes it; the other two types close it at once.
                ToastUtils.show(result.getMsg());
                String url = result.getData().getUrl();

                switch (uploadType) {
                    // Stores the URL, wipes the values recognised from any earlier photo, then
                    // starts recognition on the new one.
                    case DRIVER_LICENSE_FRONT://行驶证正面
                        truckInfoBean.setDrivingLicensePhotoFront(url);
                        clearDriverLicenseFrontInfo();
                        ocrVehicle(url);
                        break;
                    case DRIVER_LICENSE_REVERSE://行驶证副页
                        truckInfoBean.setDrivingLicensePhotoBack(url);
                        clearDriverLicenseReverseInfo();
                        ocrVehicleBack(url);
                        break;
                    case ROAD_TRANSPORT://道路运输证
                        dismissDialog();
                        // These photos have no recognition step, so only the URL is stored; the
                        // photo LiveData fields are filled only by bindData.
                        truckInfoBean.setRoadTransportCertificatePhoto(url);
                        break;
                    case DRIVER_LICENSE_TEST://行驶证定检
                        dismissDialog();
                        truckInfoBean.setDrivingLicensePhotoInspect(url);
                        break;
                }
            }
        }));
    }
}

/*
 * Backs a driver profile screen that either creates a new driver or shows, edits and audits an
 * existing one, with every form field held in LiveData for data binding. onCreate builds the sex,
 * date, region and licence-class pickers and requests the bank-type dictionary. When driverId is
 * already set, it also loads the stored profile through getDriverInfo and bindData. Photo taps
 * lead to uploadFile, which stores the returned URL and, for the ID face side, the licence main
 * page and the bank card, runs recognition that fills related fields. changeDriverInfo validates
 * the form, copies it into driverInfoBean and sends it as an add or an update, while driverAudit
 * sends a pass or reject decision for the same driverId.
 */
package com.belrezo.driver.ui.driverInfo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.CarrierInfoBean;
import com.belrezo.driver.model.CityJsonCodeBean;
import com.belrezo.driver.model.DictDataBean;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.OcrBankCardBean;
import com.belrezo.driver.model.OcrDriverLicenseBean;
import com.belrezo.driver.model.OcrIdBean;
import com.belrezo.driver.ui.belongsCarrier.SearchCarrierActivity;
import com.belrezo.driver.ui.lookImg.LookImgActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.AppConstants;
import unnamed.AppManager;
import unnamed.DateUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.ObjectCacheUtils;
import unnamed.PickerDataHelper;
import unnamed.PictureSelectHelper;
import unnamed.RefreshEvent;
import unnamed.RejectReasonDialog;
import unnamed.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import org.greenrobot.eventbus.EventBus;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import androidx.lifecycle.MutableLiveData;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class DriverInfoViewModel extends ToolbarViewModel {

    /**
     * Serves as both the loaded profile and the outgoing request body. getDriverInfo replaces it
     * with the server copy, and changeDriverInfo writes the form back into it before sending, so
     * bean fields that are not on the form keep their loaded values.
     */
    public DriverInfoBean driverInfoBean = new DriverInfoBean();
    /**
     * Must be set before onCreate runs. A non-empty value switches the screen to edit mode and is
     * the key both for loading details and for driverAudit.
     */
    public MutableLiveData<String> driverId = new MutableLiveData<>();
    //照片
    public MutableLiveData<String> idHumanFacePic = new MutableLiveData<>();//人脸面
    public MutableLiveData<String> idNationalEmblemPic = new MutableLiveData<>();//国徽面
    /**
     * CHOOSE_ID_FRONT, CHOOSE_ID_REVERSE and the licence, certificate and bank-card values are
     * passed to PictureSelectHelper.choose and are matched as pictureType in uploadFile, so each
     * value must stay unique. CHOOSE_CARRIER is the request code for the carrier search screen.
     */
    public static final int CHOOSE_ID_FRONT = 1;
    public static final int CHOOSE_ID_REVERSE = 2;
    public static final int CHOOSE_CARRIER = 3;
    public static final int CHOOSE_DRIVER_FRONT = 4;
    public static final int CHOOSE_DRIVER_REVERSE = 5;
    public static final int CHOOSE_CERTIFICATE = 6;
    public static final int CHOOSE_BANK_CARD = 7;


    //基本信息
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> driverName = new MutableLiveData<>();
    public MutableLiveData<String> identityCardNum = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();

    /**
     * Filled with the two sex labels in onCreate before initSexPickerView binds it.
     * changeDriverInfo maps the first label to 1 and anything else to 0.
     */
    private List<String> sexList = new ArrayList<>();
    public MutableLiveData<String> sexStr = new MutableLiveData<>();
    private OptionsPickerView sexPickerView;

    /**
     * One picker serves all seven date fields. chooseTimeType, set by click just before show,
     * decides which field receives the picked date.
     */
    private TimePickerView timePickerView;//日期选择器
    /**
     * province, city and region hold names, and areaCode holds codes. These are plain fields
     * rather than LiveData, so only area updates the view.
     */
    public String province;//省
    public String city;//市
    public String region;//区
    /**
     * Holds either the stored value from bindData or, after a region pick, the province, city and
     * district codes joined by commas. For example, codes A, B and C give "A,B,C".
     */
    public String areaCode;//地区编码
    /**
     * Three parallel levels feed the region picker: cityItem2.get(i) lists the cities of province
     * i, and cityItem3.get(i).get(j) lists the districts of city j in province i. The selected
     * indexes walk these lists level by level.
     */
    private List<CityJsonCodeBean> cityItem1 = new ArrayList<>();//省
    private List<ArrayList<CityJsonCodeBean.ChildrenBeanX>> cityItem2 = new ArrayList<>();//市
    private List<ArrayList<List<CityJsonCodeBean.ChildrenBeanX.ChildrenBean>>> cityItem3 = new ArrayList<>();//县
    private OptionsPickerView cityPickerVIew;
    public MutableLiveData<String> dateBirth = new MutableLiveData<>();
    /**
     * Display text only: the province, city and district names joined with no separator.
     * changeDriverInfo checks it to make sure a region has been chosen.
     */
    public MutableLiveData<String> area = new MutableLiveData<>();
    public MutableLiveData<String> idStartDate = new MutableLiveData<>();
    public MutableLiveData<String> idEndDate = new MutableLiveData<>();
    //所属车队
    public MutableLiveData<String> carrierName = new MutableLiveData<>();
    /**
     * Sent with the form. In add mode it is overwritten from the cached carrier just before the
     * copy into the bean.
     */
    public MutableLiveData<String> carrierId = new MutableLiveData<>();


    //驾驶证
    public MutableLiveData<String> driverFrontPic = new MutableLiveData<>();//主页
    public MutableLiveData<String> driverReversePic = new MutableLiveData<>();//副页
    public MutableLiveData<String> driverLicenseNum = new MutableLiveData<>();
    public MutableLiveData<String> carType = new MutableLiveData<>();
    public MutableLiveData<String> driverStartTime = new MutableLiveData<>();
    public MutableLiveData<String> driverEndTime = new MutableLiveData<>();
    public MutableLiveData<String> certificationAuthority = new MutableLiveData<>();

    private OptionsPickerView carTypePickerView;
    /**
     * Fixed licence-class labels added by initCarTypePickerView. The picker returns an index into
     * this list.
     */
    private List<String> carTypeList = new ArrayList<>();

    //从业资格证
    public MutableLiveData<String> certificationPic = new MutableLiveData<>();
    public MutableLiveData<String> qualificationCertificateNum = new MutableLiveData<>();
    public MutableLiveData<String> certificationStartTime = new MutableLiveData<>();
    public MutableLiveData<String> certificationEndTime = new MutableLiveData<>();

    //银行卡信息
    public MutableLiveData<String> bankPic = new MutableLiveData<>();
    public MutableLiveData<String> openingBank = new MutableLiveData<>();//开户行类型
    /**
     * Dictionary value for the selected bank. This value, not the label, is sent as the opening
     * bank, and bindData fills it from the bean's opening-bank field.
     */
    public MutableLiveData<String> openingBankCode = new MutableLiveData<>();
    public MutableLiveData<String> bankOfDeposit = new MutableLiveData<>();
    public MutableLiveData<String> bankAccount = new MutableLiveData<>();

    private OptionsPickerView bankPickerView;
    /**
     * Kept index-aligned with dictDataList: entry i is the label of dictionary row i. This lets
     * the bank picker map a selected index back to its code.
     */
    private List<String> bankTypeList = new ArrayList<>();
    private List<DictDataBean> dictDataList = new ArrayList<>();


    /**
     * Set only in onCreate, and true when driverId is empty. It selects add versus update in
     * changeDriverInfo, takes the carrier from cache instead of requiring a choice, and allows
     * photo replacement in click.
     */
    public MutableLiveData<Boolean> isCanAddValue = new MutableLiveData<>();//是否是新增
    /**
     * Read by click together with isCanAddValue. When either is true, tapping a document photo
     * picks a new image; otherwise it opens the image viewer.
     */
    public MutableLiveData<Boolean> isCanEditValue = new MutableLiveData<>();//是否可编辑
    public MutableLiveData<Boolean> isCanAudit = new MutableLiveData<>();//是否显示通过/拒绝按钮
    public MutableLiveData<Boolean> isShowOptionBtn = new MutableLiveData<>();//是否显示修改按钮
    /**
     * Values 1 to 7 select, in order, birth date, ID start, ID end, licence start, licence end,
     * certificate start and certificate end. See click and initDatePickerView.
     */
    private int chooseTimeType;//选择日期的类别
    /**
     * bindData sets these true when the loaded end date equals the sentinel string that
     * onCheckedChanged writes. bindData never sets them false.
     */
    public MutableLiveData<Boolean> idEndDateLong = new MutableLiveData<>();
    public MutableLiveData<Boolean> driverEndTimeLong = new MutableLiveData<>();


    public DriverInfoViewModel(Application application) {
        super(application);
    }

    /**
     * Copies driverInfoBean into the form fields. The ID face-side picture comes from the bean's
     * back-photo field and the emblem side from its front-photo field, matching how
     * changeDriverInfo writes them back. The sex label is set only when a sex value exists: 1
     * shows the first label and any other number shows the second.
     */
    private void bindData() {
        idHumanFacePic.setValue(driverInfoBean.getIdentityCardPhotoBack());
        idNationalEmblemPic.setValue(driverInfoBean.getIdentityCardPhotoFront());
        phone.setValue(driverInfoBean.getPhone());
        driverName.setValue(driverInfoBean.getDriverName());
        identityCardNum.setValue(driverInfoBean.getIdentityCardNum());
        address.setValue(driverInfoBean.getAddress());
        if (driverInfoBean.getSex() != null)
            sexStr.setValue(driverInfoBean.getSex() == 1 ? "男" : "女");
        dateBirth.setValue(driverInfoBean.getBirthday());
        province = driverInfoBean.getProvince();
        city = driverInfoBean.getCity();
        region = driverInfoBean.getRegion();
        // area keeps its previous value unless all three names are present.
        if (province != null && city != null && region != null) {
            area.setValue(province + city + region);
        }
        areaCode = driverInfoBean.getAreaCode();
        address.setValue(driverInfoBean.getAddress());
        // ID dates keep only the text before the first space, which drops any time part so they
        // match the date-only values the date picker writes.
        if (!TextUtils.isEmpty(driverInfoBean.getIdentityCardDateStart())) {
            idStartDate.setValue(driverInfoBean.getIdentityCardDateStart().split(" ")[0]);
        }
        if (!TextUtils.isEmpty(driverInfoBean.getIdentityCardDateEnd())) {
            idEndDate.setValue(driverInfoBean.getIdentityCardDateEnd().split(" ")[0]);
        }
        // The comparison happens after the split, so a stored end date that carries a time part
        // still matches the sentinel.
        if (idEndDate.getValue() != null)
            if (idEndDate.getValue().equals("2999-12-31")) {
                idEndDateLong.setValue(true);
            }

        carrierName.setValue(driverInfoBean.getCarrierName());
        carrierId.setValue(driverInfoBean.getCarrierId());

        driverFrontPic.setValue(driverInfoBean.getDriverLicensePhotoPrincipal());
        driverReversePic.setValue(driverInfoBean.getDriverLicensePhotoSubordinate());
        driverLicenseNum.setValue(driverInfoBean.getDriverLicenseNum());
        carType.setValue(driverInfoBean.getAllowCarType());
        // Licence and certificate dates are taken exactly as stored, without splitting.
        driverStartTime.setValue(driverInfoBean.getDriverLicenseDateStart());
        driverEndTime.setValue(driverInfoBean.getDriverLicenseDateEnd());
        if (driverEndTime.getValue() != null)
            if (driverEndTime.getValue().equals("2999-12-31")) {
                driverEndTimeLong.setValue(true);
            }
        certificationAuthority.setValue(driverInfoBean.getCertificationAuthority());
        certificationPic.setValue(driverInfoBean.getQualificationCertificatePhoto());
        qualificationCertificateNum.setValue(driverInfoBean.getQualificationCertificateNum());
        certificationStartTime.setValue(driverInfoBean.getQualificationCertificateDateStart());
        certificationEndTime.setValue(driverInfoBean.getQualificationCertificateDateEnd());
        bankPic.setValue(driverInfoBean.getBankCardPhoto());
        openingBank.setValue(driverInfoBean.getOpeningBankStr());
        openingBankCode.setValue(driverInfoBean.getOpeningBank());
        bankOfDeposit.setValue(driverInfoBean.getBankOfDeposit());
        bankAccount.setValue(driverInfoBean.getBankAccount());

    }

    /**
     * Builds the region picker first, then loads the three level lists from PickerDataHelper and
     * hands them to it. The listener reads the fields at selection time, so it sees the lists
     * assigned after build.
     */
    private void initCityPickerView() {
        cityPickerVIew = new OptionsPickerBuilder(AppManager.getAppManager().currentActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level uses the indexes of the levels above it. For example, options (2, 0,
                // 3) reads province 2, that province's first city, and that city's fourth
                // district.
                province = cityItem1.get(options1).getName();
                String p = cityItem1.get(options1).getCode();
                city = cityItem2.get(options1).get(options2).getName();
                String c = cityItem2.get(options1).get(options2).getCode();
                region = cityItem3.get(options1).get(options2).get(options3).getName();
                String d = cityItem3.get(options1).get(options2).get(options3).getCode();
                areaCode = p + "," + c + "," + d;
                area.setValue(province + city + region);
            }
        }).build();
        cityItem1 = PickerDataHelper.getInstant(AppManager.getAppManager().currentActivity()).getOptions1Items();
        cityItem2 = PickerDataHelper.getInstant(AppManager.getAppManager().currentActivity()).getOptions1Items2();
        cityItem3 = PickerDataHelper.getInstant(AppManager.getAppManager().currentActivity()).getOptions3Items3();
        cityPickerVIew.setPicker(cityItem1, cityItem2, cityItem3);
    }


    //司机认证
    public void changeDriverInfo() {
        //基本信息
        {
            // Checks run in screen order and stop at the first empty field with a toast naming it,
            // so only one problem is reported per tap. Each section copies its values into
            // driverInfoBean right after its own checks. When a later section stops the submit,
            // the earlier sections are already written to the bean, though nothing is sent.
            if (TextUtils.isEmpty(idHumanFacePic.getValue())) {
                ToastUtils.show(R.string.please_up_id_front);
                return;
            }
            if (TextUtils.isEmpty(idNationalEmblemPic.getValue())) {
                ToastUtils.show(R.string.please_up_id_reverse);
                return;
            }
            if (TextUtils.isEmpty(phone.getValue())) {
                ToastUtils.show(R.string.please_input_phone);
                return;
            }
            if (TextUtils.isEmpty(driverName.getValue())) {
                ToastUtils.show(R.string.please_input_name);
                return;
            }
            if (TextUtils.isEmpty(sexStr.getValue())) {
                ToastUtils.show(R.string.please_choose_sex);
                return;
            }
            if (TextUtils.isEmpty(identityCardNum.getValue())) {
                ToastUtils.show(R.string.please_input_id_no);
                return;
            }
            if (TextUtils.isEmpty(dateBirth.getValue())) {
                ToastUtils.show(R.string.please_choose_date_birth);
                return;
            }
            if (TextUtils.isEmpty(area.getValue())) {
                ToastUtils.show(R.string.please_choose_area);
                return;
            }
            if (TextUtils.isEmpty(address.getValue())) {
                ToastUtils.show(R.string.please_input_detail_address);
                return;
            }
            if (TextUtils.isEmpty(idStartDate.getValue())) {
                ToastUtils.show(R.string.please_choose_id_start_date);
                return;
            }
            if (TextUtils.isEmpty(idEndDate.getValue())) {
                ToastUtils.show(R.string.please_choose_id_end_date);
                return;
            }
            // In add mode the carrier comes from the cached "carrierInfo" object rather than the
            // picker, and is written to the form fields so the copy below picks it up. In edit
            // mode a chosen carrier name is required.
            if (Boolean.TRUE.equals(isCanAddValue.getValue())) {
                CarrierInfoBean carrierInfoBean
                        = ObjectCacheUtils.getObj("carrierInfo", CarrierInfoBean.class);
                carrierName.setValue(carrierInfoBean.getCarrierName());
                carrierId.setValue(carrierInfoBean.getCarrierId());

            } else {
                //所属车队
                if (TextUtils.isEmpty(carrierName.getValue())) {
                    ToastUtils.show(R.string.please_choose_belongs_to_carrier);
                    return;
                }
            }

            // The emblem side goes to the bean's front-photo field and the face side to its
            // back-photo field, the same pairing bindData reads.
            driverInfoBean.setIdentityCardPhotoFront(idNationalEmblemPic.getValue());
            driverInfoBean.setIdentityCardPhotoBack(idHumanFacePic.getValue());
            driverInfoBean.setPhone(phone.getValue());
            driverInfoBean.setDriverName(driverName.getValue());
            // sexStr cannot be null here because the check above stopped on an empty value. The
            // first label maps to 1 and any other text to 0.
            driverInfoBean.setSex(sexStr.getValue().equals("男") ? 1 : 0);
            driverInfoBean.setIdentityCardNum(identityCardNum.getValue());
            driverInfoBean.setBirthday(dateBirth.getValue());
            driverInfoBean.setProvince(province);
            driverInfoBean.setCity(city);
            driverInfoBean.setRegion(region);
            driverInfoBean.setAreaCode(areaCode);
            driverInfoBean.setAddress(address.getValue());
            driverInfoBean.setIdentityCardDateStart(idStartDate.getValue());
            driverInfoBean.setIdentityCardDateEnd(idEndDate.getValue());
            driverInfoBean.setCarrierId(carrierId.getValue());
        }

        //驾驶证信息
        {
            // All seven licence values are required, including the issuing authority.
            if (TextUtils.isEmpty(driverFrontPic.getValue())) {
                ToastUtils.show(R.string.please_up_driver_license_front);
                return;
            }
            if (TextUtils.isEmpty(driverReversePic.getValue())) {
                ToastUtils.show(R.string.please_up_driver_license_reverse);
                return;
            }
            if (TextUtils.isEmpty(driverLicenseNum.getValue())) {
                ToastUtils.show(R.string.please_input_driver_license);
                return;
            }
            if (TextUtils.isEmpty(carType.getValue())) {
                ToastUtils.show(R.string.please_choose_car_type);
                return;
            }
            if (TextUtils.isEmpty(driverStartTime.getValue())) {
                ToastUtils.show(R.string.please_choose_start_time);
                return;
            }
            if (TextUtils.isEmpty(driverEndTime.getValue())) {
                ToastUtils.show(R.string.please_choose_end_time);
                return;
            }
            if (TextUtils.isEmpty(certificationAuthority.getValue())) {
                ToastUtils.show(R.string.please_input_certification_authority);
                return;
            }
            driverInfoBean.setDriverLicensePhotoPrincipal(driverFrontPic.getValue());
            driverInfoBean.setDriverLicensePhotoSubordinate(driverReversePic.getValue());
            driverInfoBean.setDriverLicenseNum(driverLicenseNum.getValue());
            driverInfoBean.setAllowCarType(carType.getValue());
            driverInfoBean.setDriverLicenseDateStart(driverStartTime.getValue());
            driverInfoBean.setDriverLicenseDateEnd(driverEndTime.getValue());
            driverInfoBean.setCertificationAuthority(certificationAuthority.getValue());
        }

        //从业资格证
        {
            // All four certificate values are required, using the same start and end time messages
            // as the licence section.
            if (TextUtils.isEmpty(certificationPic.getValue())) {
                ToastUtils.show(R.string.please_up_certificate);
                return;
            }
            if (TextUtils.isEmpty(qualificationCertificateNum.getValue())) {
                ToastUtils.show(R.string.please_input_certification_no);
                return;
            }
            if (TextUtils.isEmpty(certificationStartTime.getValue())) {
                ToastUtils.show(R.string.please_choose_start_time);
                return;
            }
            if (TextUtils.isEmpty(certificationEndTime.getValue())) {
                ToastUtils.show(R.string.please_choose_end_time);
                return;
            }
            driverInfoBean.setQualificationCertificatePhoto(certificationPic.getValue());
            driverInfoBean.setQualificationCertificateNum(qualificationCertificateNum.getValue());
            driverInfoBean.setQualificationCertificateDateStart(certificationStartTime.getValue());
            driverInfoBean.setQualificationCertificateDateEnd(certificationEndTime.getValue());

        }

        // 开户行信息
        {
            // Bank details have no checks and are copied even when empty or null, so they are
            // optional on submit.
            driverInfoBean.setBankCardPhoto(bankPic.getValue());
            driverInfoBean.setOpeningBank(openingBankCode.getValue());
            driverInfoBean.setBankOfDeposit(bankOfDeposit.getValue());
            driverInfoBean.setBankAccount(bankAccount.getValue());
        }

        // The loading dialog stays up until one of the callbacks below dismisses it.
        showDialog();
        if (Boolean.TRUE.equals(isCanAddValue.getValue())) {
            // Cleared so that an add request carries no driver id, even if one was set earlier.
            driverInfoBean.setDriverId(null);
            DriverRepository.getInstant().addDriverInfo(driverInfoBean, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean>() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissDialog();
                    ToastUtils.show(msg);
                }

                @Override
                public void onSuccess(int code, HttpResultBean bean) {
                    dismissDialog();
                    ToastUtils.show(bean.getMsg());
                    // The RefreshEvent notifies EventBus subscribers that a driver was added,
                    // before this screen closes.
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }
            }));

        } else {
            DriverRepository.getInstant().changeDriverInfo(driverInfoBean, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean>() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissDialog();
                    ToastUtils.show(msg);

                }

                @Override
                public void onSuccess(int code, HttpResultBean noResultBean) {
                    dismissDialog();
                    // The result is set on whatever activity is current when the response arrives,
                    // which tells the caller the profile changed.
                    AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK);
                    finish();
                }

            }));
        }
    }

    /**
     * Asks the server whether the number can be used. A failure shows the server message and
     * success shows a fixed "phone available" toast. An empty number stops before any request.
     */
    public void checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        showDialog();
        DriverRepository.getInstant().checkPhone(phone, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean bean) {
                dismissDialog();
                ToastUtils.show("手机号可用");
            }
        }));


    }

    /**
     * Single click handler for the screen, dispatched by view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            // For document photos, a tap in add or edit mode opens the picture picker for one
            // image with the matching CHOOSE_ code. Otherwise it opens the current image in
            // LookImgActivity.
            case R.id.iv_id_front:
                if (Boolean.TRUE.equals(isCanEditValue.getValue()) || Boolean.TRUE.equals(isCanAddValue.getValue())) {
                    PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_ID_FRONT);
                } else {
                    LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(),
                            idHumanFacePic.getValue(), 0);
                }
                break;
            case R.id.iv_id_reverse:
                if (Boolean.TRUE.equals(isCanEditValue.getValue()) || Boolean.TRUE.equals(isCanAddValue.getValue())) {
                    PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_ID_REVERSE);
                } else {
                    LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(),
                            idNationalEmblemPic.getValue(), 0);
                }
                break;
            case R.id.iv_driver_front:
                if (Boolean.TRUE.equals(isCanEditValue.getValue()) || Boolean.TRUE.equals(isCanAddValue.getValue())) {

                    PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_DRIVER_FRONT);
                } else {
                    LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(),
                            driverFrontPic.getValue(), 0);
                }
                break;
            case R.id.iv_driver_reverse:
                if (Boolean.TRUE.equals(isCanEditValue.getValue()) || Boolean.TRUE.equals(isCanAddValue.getValue())) {
                    PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_DRIVER_REVERSE);

                } else {
                    LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(),
                            driverReversePic.getValue(), 0);
                }

                break;
            case R.id.iv_certificate_front:
                if (Boolean.TRUE.equals(isCanEditValue.getValue()) || Boolean.TRUE.equals(isCanAddValue.getValue())) {
                    PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_CERTIFICATE);

                } else {
                    LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(),
                            certificationPic.getValue(), 0);
                }
                break;
            // The bank card photo can always be replaced, even when the screen is not editable.
            case R.id.iv_bank_card:
                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_BANK_CARD);
                break;
            case R.id.btn_change_driver_info:
                changeDriverInfo();
                break;
            // Each date field records its chooseTimeType before showing the shared picker. If the
            // picker has not been built, the tap does nothing.
            case R.id.tv_dateBirth_value:
                chooseTimeType = 1;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.tv_id_start_date_value:
                chooseTimeType = 2;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.tv_id_end_value:
                chooseTimeType = 3;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.tv_driver_start_time:
                chooseTimeType = 4;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.tv_driver_end_time:
                chooseTimeType = 5;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.tv_certificate_start_time:
                chooseTimeType = 6;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.tv_certificate_end_time:
                chooseTimeType = 7;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            // The car type and bank pickers return early when they are not yet built. The bank
            // picker exists only after the dictionary request in getOpenBankType succeeds.
            case R.id.tv_car_type:
                if (carTypePickerView == null) {
                    return;
                }
                carTypePickerView.show();
                break;
            // Pass sends an empty reason, which driverAudit turns into state 1. Refuse asks for a
            // reason first and sends state 2.
            case R.id.btn_pass:
                driverAudit("");
                break;
            case R.id.btn_refuse:
                RejectReasonDialog reasonDialog = new RejectReasonDialog(AppManager.getAppManager().currentActivity(), "请输入拒绝原因");
                reasonDialog.setOnRejectCallback(reason -> driverAudit(reason));
                reasonDialog.show();
                break;
            // Opens the carrier search with "from" set to "choose" and CHOOSE_CARRIER as the
            // request code. The started screen's result comes back to the current activity under
            // that code.
            case R.id.tv_carrier_value:
                Bundle bundle = new Bundle();
                bundle.putString("from", "choose");
                Intent intent = new Intent(AppManager.getAppManager().currentActivity(), SearchCarrierActivity.class);
                intent.putExtras(bundle);
                AppManager.getAppManager().currentActivity().startActivityForResult(intent, CHOOSE_CARRIER);
                break;
            // The add and change buttons both go through changeDriverInfo, which picks add or
            // update from isCanAddValue.
            case R.id.btn_add_driver_info:
                changeDriverInfo();
                break;
            case R.id.tv_bank_type:
                if (bankPickerView == null) {
                    return;
                }
                bankPickerView.show();
                break;
            case R.id.tv_area:
                if (cityPickerVIew != null) {
                    cityPickerVIew.show();
                }
                break;
            // Sends the current phone field value, which checkPhone rejects locally if it is
            // empty.
            case R.id.tv_check_phone:
                checkPhone(phone.getValue());
                break;
            case R.id.tv_sex_value:
                if (sexPickerView != null) {
                    sexPickerView.show();
                }
                break;

        }
    }


    //审核司机信息
    public void driverAudit(String reason) {
        // Sends a fresh bean rather than driverInfoBean, carrying only driverId, the state and,
        // for a rejection, the reason. An empty or null reason gives state 1 and no reason; any
        // other text gives state 2 with that reason. Success sets RESULT_OK and closes the screen.
        showDialog();
        DriverInfoBean bean = new DriverInfoBean();
        bean.setDriverId(driverId.getValue());
        bean.setState(TextUtils.isEmpty(reason) ? 1 : 2);
        if (!TextUtils.isEmpty(reason)) {
            bean.setReason(reason);
        }
        DriverRepository.getInstant().driverAudit(bean, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean bean) {
                dismissDialog();
                AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK);
                finish();
            }
        }));
    }


    /**
     * Loads the stored profile for driverId, replaces driverInfoBean with the response data and
     * fills the form through bindData. A null response leaves the form as it was.
     */
    public void getDriverInfo() {
        showDialog();
        DriverRepository.getInstant().getDriverDetailInfo(driverId.getValue(), new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<DriverInfoBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<DriverInfoBean> bean) {
                dismissDialog();
                if (bean == null)
                    return;
                driverInfoBean = bean.getData();
                bindData();
            }
        }));
    }

    /*
     * 开户行类型
     * */
    public void getOpenBankType() {
        // Requests the bank-type dictionary using the OPENING_BANK constant's name lower-cased
        // with Locale.ROOT, so the key does not vary with device language. It then fills
        // bankTypeList in dictionary order and builds the bank picker from it.
        showDialog();
        DriverRepository.getInstant().getDicData(AppConstants.DictType.OPENING_BANK.name().toLowerCase(Locale.ROOT)
                , new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<List<DictDataBean>>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(int code, HttpResultBean<List<DictDataBean>> bean) {
                        dismissDialog();
                        if (bean == null) {
                            return;
                        }
                        dictDataList = bean.getData();
                        // Appending in index order keeps label i aligned with dictDataList row i,
                        // which the bank picker relies on.
                        for (int i = 0; i < dictDataList.size(); i++) {
                            bankTypeList.add(dictDataList.get(i).getDictLabel());
                        }
                        initBackPickerView();

                    }
                }));

    }

    /**
     * Builds the single-level bank picker over bankTypeList. On selection, index options1 is used
     * in both lists: the label is shown in openingBank and the matching dictionary value goes to
     * openingBankCode, which is what changeDriverInfo submits.
     */
    public void initBackPickerView() {
        bankPickerView = new OptionsPickerBuilder(AppManager.getAppManager().currentActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                openingBankCode.setValue(dictDataList.get(options1).getDictValue());
                openingBank.setValue(bankTypeList.get(options1));
            }
        }).build();
        bankPickerView.setPicker(bankTypeList, null, null);
    }

    /**
     * Adds the seven licence classes and builds a single-level picker whose selection writes the
     * chosen label into carType. OCR can also set carType to text that is not in this list.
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
                String type = carTypeList.get(options1);
                carType.setValue(type);
            }
        }).build();
        carTypePickerView.setPicker(carTypeList, null, null);
    }

    /**
     * Builds the shared date picker. The picked Date is turned into epoch milliseconds, formatted
     * with DateUtils.DATE_FORMAT and written to the field chosen by chooseTimeType. Any value
     * outside 1 to 7 drops the date.
     */
    public void initDatePickerView() {
        timePickerView = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                String timeStr = date.getTime() + "";
                if (TextUtils.isEmpty(timeStr))
                    return;
                String dateTime = DateUtils.getFormatDateTime(Long.parseLong(timeStr), DateUtils.DATE_FORMAT);
                switch (chooseTimeType) {
                    case 1:
                        dateBirth.setValue(dateTime);
                        break;
                    case 2:
                        idStartDate.setValue(dateTime);
                        break;
                    case 3:
                        idEndDate.setValue(dateTime);
                        break;
                    case 4:
                        driverStartTime.setValue(dateTime);
                        break;
                    case 5:
                        driverEndTime.setValue(dateTime);
                        break;
                    case 6:
                        certificationStartTime.setValue(dateTime);
                        break;
                    case 7:
                        certificationEndTime.setValue(dateTime);
                        break;
                }
            }
        }).build();

    }

    /**
     * Single-level picker over sexList. The selected label is stored as text in sexStr, and the
     * numeric code is derived only on submit.
     */
    public void initSexPickerView() {
        sexPickerView = new OptionsPickerBuilder(AppManager.getAppManager().currentActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String sex = sexList.get(options1);
                sexStr.setValue(sex);
            }
        }).build();
        sexPickerView.setPicker(sexList, null, null);
    }

    /**
     * Sets the title on the shared toolbar model held by the ToolbarViewModel base.
     */
    protected void initToolbar(String title) {
        toolbarViewModel.setTitleText(title);
    }

    @Override
    public void onCreate() {
        // sexList must be filled before initSexPickerView hands it to the picker. All pickers
        // except the bank picker are built here with their data already in place; the bank picker
        // waits for the response from getOpenBankType.
        sexList.add("男");
        sexList.add("女");
        initSexPickerView();
        initDatePickerView();
        initCityPickerView();
        initCarTypePickerView();
        getOpenBankType();
        // A non-empty driverId means edit mode, so the stored profile is fetched and bound.
        // Otherwise the screen starts empty in add mode.
        if (!TextUtils.isEmpty(driverId.getValue())) {
            isCanAddValue.setValue(false);
            getDriverInfo();
        } else {
            isCanAddValue.setValue(true);
        }
    }

    /**
     * 上传图片
     */
    public void uploadFile(String filePath, int pictureType) {
        // Uploads one picked image and routes its URL by pictureType. For the ID face side, the
        // licence main page and the bank card, the loading dialog stays open and the matching OCR
        // call closes it. The other three types close it at once. A failed upload only shows the
        // message and leaves the current picture in place.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.show("图片获取失败");
            return;
        }
        showDialog();
        DriverRepository.getInstant().uploadOneFile(filePath, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<FileBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<FileBean> bean) {
                String url = bean.getData().getUrl();
                switch (pictureType) {
                    case CHOOSE_ID_FRONT:
                        idHumanFacePic.setValue(url);
                        ocrId(url);
                        break;
                    case CHOOSE_ID_REVERSE:
                        dismissDialog();
                        idNationalEmblemPic.setValue(url);
                        break;
                    case CHOOSE_DRIVER_FRONT:
                        driverFrontPic.setValue(url);
                        ocrDriverLicense(url);
                        break;
                    case CHOOSE_DRIVER_REVERSE:
                        dismissDialog();
                        driverReversePic.setValue(url);
                        break;
                    case CHOOSE_CERTIFICATE:
                        dismissDialog();
                        certificationPic.setValue(url);
                        break;
                    case CHOOSE_BANK_CARD:
                        bankPic.setValue(url);
                        ocrBankCard(url);
                        break;
                }

            }
        }));
    }

    /**
     * 身份证识别
     */
    public void ocrId(String url) {
        // Reads the ID face side and overwrites the name, sex, ID number, birth date, address and
        // both validity dates with the result, replacing anything typed. A sex value of "1"
        // becomes the first label and any other non-null value the second, while a null sex leaves
        // sexStr as it was. The long-term end-date flag is not touched.
        DriverRepository.getInstant().ocrIdFront(url, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<OcrIdBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<OcrIdBean> bean) {
                dismissDialog();
                if (bean == null)
                    return;
                OcrIdBean ocrIdBean = bean.getData();
                driverName.setValue(ocrIdBean.getName());
                if (ocrIdBean.getSex() != null)
                    sexStr.setValue(ocrIdBean.getSex().equals("1")?"男":"女");
                identityCardNum.setValue(ocrIdBean.getIdNumber());
                dateBirth.setValue(ocrIdBean.getBirthDate());
                address.setValue(ocrIdBean.getAddress());
                idStartDate.setValue(ocrIdBean.getValidFrom());
                idEndDate.setValue(ocrIdBean.getValidTo());
            }
        }));
    }

    /**
     * 驾驶证识别
     */
    public void ocrDriverLicense(String url) {
        // Fills the licence number, class, validity dates and issuing authority from the main
        // page. The dates are stored exactly as returned, and driverEndTimeLong is not updated.
        DriverRepository.getInstant().ocrDriverLicense(url, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<OcrDriverLicenseBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean<OcrDriverLicenseBean> bean) {
                dismissDialog();
                if (bean == null)
                    return;
                OcrDriverLicenseBean ocrDriverLicenseBean = bean.getData();
                driverLicenseNum.setValue(ocrDriverLicenseBean.getLicenseNumber());
                carType.setValue(ocrDriverLicenseBean.getApprovedType());
                driverStartTime.setValue(ocrDriverLicenseBean.getValidFrom());
                driverEndTime.setValue(ocrDriverLicenseBean.getValidTo());
                certificationAuthority.setValue(ocrDriverLicenseBean.getIssueAuthority());

            }
        }));
    }

    /**
     * 银行卡识别
     */
    public void ocrBankCard(String url) {
        // Fills the account number from the recognised card and then matches the bank name against
        // dictDataList. A match is only possible once the dictionary has loaded; before that, both
        // bank fields end up empty.
        DriverRepository.getInstant().ocrBankCard(url, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<OcrBankCardBean>>() {
            @Override
            public void onFailure(int code, String msg) {

                ToastUtils.show(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean<OcrBankCardBean> bean) {
                dismissDialog();
                // A response without data returns before the bank fields are cleared, so the
                // previous bank choice remains.
                if (bean.getData() == null)
                    return;
                OcrBankCardBean ocrBankCardBean = bean.getData();
                bankAccount.setValue(ocrBankCardBean.getCardNumber());
                // The bank name from OCR is matched to a dictionary entry by exact label. If no
                // label matches, openingBank and openingBankCode are both cleared so a bank must
                // be picked. If several match, the last one wins.
                openingBank.setValue(null);
                openingBankCode.setValue(null);
                for (DictDataBean dictDataBean : dictDataList) {
                    if (Objects.equals(ocrBankCardBean.getBankName(), dictDataBean.getDictLabel())) {
                        openingBank.setValue(dictDataBean.getDictLabel());
                        openingBankCode.setValue(dictDataBean.getDictValue());
                    }
                }
            }
        }));
    }

    /**
     * Handles both long-term checkboxes. The one with id cb_permanently drives the ID end date,
     * and any other button drives the licence end date. Checking writes the fixed sentinel end
     * date, the same string bindData recognises. Unchecking writes an empty string, which
     * changeDriverInfo rejects until a date is picked.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.cb_permanently) {
            if (isChecked) {
                idEndDate.setValue("2999-12-31");
            } else {
                idEndDate.setValue("");
            }
        } else if (isChecked) {
            driverEndTime.setValue("2999-12-31");
        } else {
            driverEndTime.setValue("");
        }

    }
}

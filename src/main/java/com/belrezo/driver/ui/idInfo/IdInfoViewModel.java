/*
 * Holds the state and logic of the identity-card form. Each field is a LiveData bound to the
 * layout and is filled from an existing driver bean, from OCR of the uploaded portrait side, or
 * from the three pickers built in onCreate. The activity calls setParams first, which fixes edit
 * mode and, for a bean with a driver name, copies it into the fields. Image taps start the picker
 * under request codes that the activity hands back to uploadFile, and a portrait-side upload
 * chains into ocrId. saveData validates the fields in order, writes them into driverInfoBean and
 * posts it on driverInfoEvent for the activity to return.
 */
package com.belrezo.driver.ui.idInfo;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.CityJsonCodeBean;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.OcrIdBean;
import com.belrezo.driver.ui.belongsCarrier.SearchCarrierActivity;
import com.belrezo.driver.ui.lookImg.LookImgActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AppManager;
import unnamed.DateUtils;
import unnamed.DriverRepository;
import unnamed.BackConfirmUtils;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.PickerDataHelper;
import unnamed.PictureSelectHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.ToastUtils;

public class IdInfoViewModel extends ToolbarViewModel {

    //  请求码:1=选择身份证人像面照片,2=选择身份证国徽面照片,3=选择归属承运商
    public static final int CHOOSE_ID_FRONT = 1;
    public static final int CHOOSE_ID_REVERSE = 2;
    public static final int CHOOSE_CARRIER = 3;

    private OptionsPickerView sexPickerView;
    private TimePickerView timePickerView;
    /**
     * Tells the shared time picker which date field to fill: 1 is the birth date, 2 the ID start
     * date, 3 the ID end date. click sets it just before showing the picker.
     */
    private int chooseTimeType;

    /**
     * True when the form is editable: image taps then pick new photos and back asks for
     * confirmation. False makes image taps open a viewer instead.
     */
    public MutableLiveData<Boolean> isShowOptionBtn = new MutableLiveData<>();
    /**
     * setParams replaces this with the caller's bean, which may be null. saveData writes the form
     * into whichever object it then holds.
     */
    public DriverInfoBean driverInfoBean = new DriverInfoBean();
    public MutableLiveData<DriverInfoBean> driverInfoEvent = new MutableLiveData<>();
    /**
     * Each image field holds the local path while its upload runs, then the uploaded URL once the
     * upload succeeds.
     */
    public MutableLiveData<String> idHumanFacePic = new MutableLiveData<>();
    public MutableLiveData<String> idNationalEmblemPic = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> driverName = new MutableLiveData<>();
    public MutableLiveData<String> identityCardNum = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    private List<String> sexList = new ArrayList<>();
    public MutableLiveData<String> sexStr = new MutableLiveData<>();
    public MutableLiveData<String> dateBirth = new MutableLiveData<>();
    /**
     * Parallel picker data: the provinces, then the cities of each province, then the regions of
     * each province and city. The three selected indices therefore address all three lists.
     */
    private List<CityJsonCodeBean> cityItem1 = new ArrayList<>();
    private List<ArrayList<CityJsonCodeBean.ChildrenBeanX>> cityItem2 = new ArrayList<>();
    private List<ArrayList<List<CityJsonCodeBean.ChildrenBeanX.ChildrenBean>>> cityItem3 = new ArrayList<>();
    public MutableLiveData<String> area = new MutableLiveData<>();
    public String province;
    public String city;
    public String region;
    /**
     * Holds the comma-joined province, city and region codes from the picker, or the bean's own
     * code after bindData.
     */
    public String areaCode;
    public MutableLiveData<String> idStartDate = new MutableLiveData<>();
    public MutableLiveData<String> idEndDate = new MutableLiveData<>();
    public MutableLiveData<String> carrierName = new MutableLiveData<>();
    public MutableLiveData<String> carrierId = new MutableLiveData<>();
    private OptionsPickerView cityPickerVIew;

    public IdInfoViewModel(Application application) {
        super(application);
    }

    @Override
    protected void finishClick() {
        // The toolbar back button follows the same rule as the hardware back key in the activity.
        if (Boolean.TRUE.equals(isShowOptionBtn.getValue())) {
            BackConfirmUtils.isSureBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate() {
        // The list must be filled before initSexPickerView hands it to the picker; picker index 0
        // is "男" and index 1 is "女".
        sexList.add("男");
        sexList.add("女");
        initSexPickerView();
        initDatePickerView();
        initCityPickerView();
    }

    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText("认证");
    }

    /**
     * Uploads one picked image and stores its URL in the field chosen by type (CHOOSE_ID_FRONT or
     * CHOOSE_ID_REVERSE). An empty path toasts and returns before the loading dialog opens.
     */
    public void uploadFile(String path, int type) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show("图片获取失败");
            return;
        }
        showDialog();
        HttpCallback<HttpResultBean<FileBean>> callback = new HttpCallback<HttpResultBean<FileBean>>() {
            @Override
            public void onFailure(int errorCode, String message) {
                // A failed upload closes the dialog and shows the server message; the field keeps
                // the local path the activity posted.
                dismissDialog();
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(int statusCode, HttpResultBean<FileBean> bean) {
                String url = bean.getData().getUrl();
                switch (type) {
                    case CHOOSE_ID_FRONT:
                        // 人像面上传后继续识别,识别结束再关闭加载框
                        idHumanFacePic.setValue(url);
                        ocrId(url);
                        break;
                    case CHOOSE_ID_REVERSE:
                        // The emblem side needs no recognition, so the dialog closes here.
                        dismissDialog();
                        idNationalEmblemPic.setValue(url);
                        break;
                }
            }
        };
        DriverRepository.getInstant().uploadOneFile(path, new HttpCallbackWrapper(callback));
    }

    /**
     * Sends the portrait-side URL for recognition and copies the result into the form. The dialog
     * opened by uploadFile stays up until one of these callbacks closes it.
     */
    public void ocrId(String url) {
        HttpCallback<HttpResultBean<OcrIdBean>> callback = new HttpCallback<HttpResultBean<OcrIdBean>>() {
            @Override
            public void onFailure(int errorCode, String message) {
                dismissDialog();
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(int statusCode, HttpResultBean<OcrIdBean> bean) {
                dismissDialog();
                if (bean == null) {
                    return;
                }
                OcrIdBean data = bean.getData();
                // Every field except sex is overwritten with the recognised value, even a null
                // one, which replaces anything typed earlier.
                driverName.setValue(data.getName());
                // Only the code "1" maps to "男". Any other value, including an empty one, shows
                // "女". A missing one leaves the field as it was.
                if (data.getSex() != null)
                    sexStr.setValue(data.getSex().equals("1") ? "男" : "女");
                identityCardNum.setValue(data.getIdNumber());
                dateBirth.setValue(data.getBirthDate());
                address.setValue(data.getAddress());
                idStartDate.setValue(data.getValidFrom());
                idEndDate.setValue(data.getValidTo());
            }
        };
        DriverRepository.getInstant().ocrIdFront(url, new HttpCallbackWrapper(callback));
    }

    /**
     * Must run before the form is used, because it fixes edit mode and decides whether the fields
     * come from the bean. A null bean, or one with an empty driver name, leaves every field empty
     * for a fresh entry.
     */
    public void setParams(DriverInfoBean driverInfoBean, Boolean isShowBtn) {
        this.driverInfoBean = driverInfoBean;
        isShowOptionBtn.setValue(isShowBtn);
        if (driverInfoBean == null || TextUtils.isEmpty(driverInfoBean.getDriverName())) {
            return;
        }
        bindData();
    }

    /**
     * Handles taps from the layout by view id; the picker cases do nothing if that picker was not
     * built.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_sex_value:
                if (this.sexPickerView != null)
                    this.sexPickerView.show();
                break;
            case R.id.tv_area:
                if (this.cityPickerVIew != null)
                    this.cityPickerVIew.show();
                break;
            case R.id.tv_dateBirth_value:
                chooseTimeType = 1;
                if (this.timePickerView != null) {
                    this.timePickerView.show();
                }
                break;
            case R.id.tv_id_start_date_value:
                chooseTimeType = 2;
                if (this.timePickerView != null) {
                    this.timePickerView.show();
                }
                break;
            case R.id.tv_id_end_value:
                chooseTimeType = 3;
                if (this.timePickerView != null) {
                    this.timePickerView.show();
                }
                break;
            case R.id.btn_back_save_data:
                saveData();
                break;
            case R.id.iv_id_front:
                // In edit mode a tap picks one new image under that side's request code; otherwise
                // it opens the current image in the viewer.
                if (Boolean.TRUE.equals(isShowOptionBtn.getValue())) {
                    PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_ID_FRONT);
                } else {
                    LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(), idHumanFacePic.getValue(), 0);

                }
                break;
            case R.id.iv_id_reverse:
                if (Boolean.TRUE.equals(isShowOptionBtn.getValue())) {
                    PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_ID_REVERSE);
                } else {
                    LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(), idNationalEmblemPic.getValue(), 0);
                }
                break;
            case R.id.tv_carrier_value:
                // Opens carrier search in choose mode. Its result comes back through the
                // activity's onActivityResult under CHOOSE_CARRIER, which sets carrierName and
                // carrierId.
                Bundle bundle = new Bundle();
                bundle.putString("from", "choose");
                Intent intent = new Intent(AppManager.getAppManager().currentActivity(), SearchCarrierActivity.class);
                intent.putExtras(bundle);
                AppManager.getAppManager().currentActivity().startActivityForResult(intent, CHOOSE_CARRIER);
                break;

        }
    }


    /**
     * Copies the bean into the fields. The bean's "back" photo fills the portrait side and its
     * "front" photo the emblem side. saveData writes them back the same way round, so a load
     * followed by a save keeps each URL in its own bean field.
     */
    private void bindData() {
        idHumanFacePic.setValue(driverInfoBean.getIdentityCardPhotoBack());
        idNationalEmblemPic.setValue(driverInfoBean.getIdentityCardPhotoFront());
        phone.setValue(driverInfoBean.getPhone());
        driverName.setValue(driverInfoBean.getDriverName());
        identityCardNum.setValue(driverInfoBean.getIdentityCardNum());
        address.setValue(driverInfoBean.getAddress());
        // Sex code 1 shows "男"; any other code shows "女".
        sexStr.setValue(driverInfoBean.getSex() == 1 ? "男" : "女");
        dateBirth.setValue(driverInfoBean.getBirthday());
        province = driverInfoBean.getProvince();
        city = driverInfoBean.getCity();
        region = driverInfoBean.getRegion();
        // The names are joined without separators for display; areaCode keeps the coded form.
        area.setValue(province + city + region);
        areaCode = driverInfoBean.getAreaCode();
        address.setValue(driverInfoBean.getAddress());
        if (!TextUtils.isEmpty(driverInfoBean.getIdentityCardDateStart())) {
            // Keeps only the text before the first space, so "yyyy-MM-dd HH:mm:ss" shows as
            // "yyyy-MM-dd".
            idStartDate.setValue(driverInfoBean.getIdentityCardDateStart().split(" ")[0]);
        }
        if (!TextUtils.isEmpty(driverInfoBean.getIdentityCardDateEnd())) {
            idEndDate.setValue(driverInfoBean.getIdentityCardDateEnd().split(" ")[0]);
        }
        carrierName.setValue(driverInfoBean.getCarrierName());
        carrierId.setValue(driverInfoBean.getCarrierId());
    }

    /**
     * Builds the single-column sex picker; the selected index looks up sexList, and its text
     * becomes sexStr.
     */
    public void initSexPickerView() {
        sexPickerView = new OptionsPickerBuilder(AppManager.getAppManager().currentActivity(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String item = sexList.get(options1);
                sexStr.setValue(item);
            }
        }).build();
        sexPickerView.setPicker(sexList, null, null);
    }

    public void initDatePickerView() {
        // One time picker is shared by the three date fields, and chooseTimeType routes each
        // selection.
        timePickerView = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = date.getTime() + "";
                if (TextUtils.isEmpty(time)) {
                    return;
                }
                // The chosen date is turned into milliseconds and formatted with
                // DateUtils.DATE_FORMAT before it is stored in the field.
                String formatDateTime = DateUtils.getFormatDateTime(Long.parseLong(time), DateUtils.DATE_FORMAT);
                // Any value other than 1, 2 or 3 leaves every field unchanged.
                switch (chooseTimeType) {
                    case 1:
                        dateBirth.setValue(formatDateTime);
                        break;
                    case 2:
                        idStartDate.setValue(formatDateTime);
                        break;
                    case 3:
                        idEndDate.setValue(formatDateTime);
                        break;
                }
            }
        }).build();
    }

    private void initCityPickerView() {
        cityPickerVIew = new OptionsPickerBuilder(AppManager.getAppManager().currentActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = cityItem1.get(options1).getName();
                String provinceCode = cityItem1.get(options1).getCode();
                city = cityItem2.get(options1).get(option2).getName();
                String cityCode = cityItem2.get(options1).get(option2).getCode();
                region = cityItem3.get(options1).get(option2).get(options3).getName();
                String regionCode = cityItem3.get(options1).get(option2).get(options3).getCode();
                // The codes are stored comma-joined, so codes P, C and R give "P,C,R". The display
                // text joins the names with no separator.
                areaCode = provinceCode + "," + cityCode + "," + regionCode;
                area.setValue(province + city + region);
            }
        }).build();
        // The lists are loaded after build() but before setPicker; the listener indexes into these
        // same lists.
        cityItem1 = PickerDataHelper.getInstant(AppManager.getAppManager().currentActivity()).getOptions1Items();
        cityItem2 = PickerDataHelper.getInstant(AppManager.getAppManager().currentActivity()).getOptions1Items2();
        cityItem3 = PickerDataHelper.getInstant(AppManager.getAppManager().currentActivity()).getOptions3Items3();
        cityPickerVIew.setPicker(cityItem1, cityItem2, cityItem3);
    }

    /**
     * Checks the fields in a fixed order and toasts only the first empty one, so the user fixes
     * them one at a time. Province, city, region and carrier id are not checked on their own; only
     * the area text and the carrier name are checked.
     */
    public void saveData() {
        if (TextUtils.isEmpty(idHumanFacePic.getValue())) {
            ToastUtils.show(R.string.please_up_id_front);
        } else if (TextUtils.isEmpty(idNationalEmblemPic.getValue())) {
            ToastUtils.show(R.string.please_up_id_reverse);
        } else if (TextUtils.isEmpty(phone.getValue())) {
            ToastUtils.show(R.string.please_input_phone);
        } else if (TextUtils.isEmpty(driverName.getValue())) {
            ToastUtils.show(R.string.please_input_name);
        } else if (TextUtils.isEmpty(sexStr.getValue())) {
            ToastUtils.show(R.string.please_choose_sex);
        } else if (TextUtils.isEmpty(identityCardNum.getValue())) {
            ToastUtils.show(R.string.please_input_id_no);
        } else if (TextUtils.isEmpty(dateBirth.getValue())) {
            ToastUtils.show(R.string.please_choose_date_birth);
        } else if (TextUtils.isEmpty(area.getValue())) {
            ToastUtils.show(R.string.please_choose_area);
        } else if (TextUtils.isEmpty(address.getValue())) {
            ToastUtils.show(R.string.please_input_detail_address);
        } else if (TextUtils.isEmpty(idStartDate.getValue())) {
            ToastUtils.show(R.string.please_choose_id_start_date);
        } else if (TextUtils.isEmpty(idEndDate.getValue())) {
            ToastUtils.show(R.string.please_choose_id_end_date);
        } else if (TextUtils.isEmpty(carrierName.getValue())) {
            ToastUtils.show(R.string.please_choose_belongs_to_carrier);
        } else {
            driverInfoBean.setIdentityCardPhotoFront(idNationalEmblemPic.getValue());
            driverInfoBean.setIdentityCardPhotoBack(idHumanFacePic.getValue());
            driverInfoBean.setPhone(phone.getValue());
            driverInfoBean.setDriverName(driverName.getValue());
            // Sex is stored back as 1 for "男" and 0 otherwise, matching bindData's reading of code
            // 1.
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
            driverInfoBean.setCarrierName(carrierName.getValue());
            // Marks the identity as filled in. Posting the bean makes the activity return it to
            // its caller and close.
            driverInfoBean.setFillInIdentity(true);
            driverInfoEvent.setValue(driverInfoBean);
        }
    }


}

/*
 * Backs the qualification certificate form: it holds the photo, number and validity dates as
 * observable fields, lets the user pick or view the photo, chooses both dates with one shared time
 * picker, and validates and writes them into the driver info bean. setParams supplies the bean and
 * the edit flag, and onCreate builds the picker that the date clicks depend on. A successful save
 * publishes the bean on driverInfoEvent, which the activity returns to its caller.
 */
package com.belrezo.driver.ui.qualificationCertificate;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.ui.lookImg.LookImgActivity;

import java.util.Date;

import unnamed.AppManager;
import unnamed.DateUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.PictureSelectHelper;
import unnamed.BackConfirmUtils;
import unnamed.ToastUtils;

public class QualificationCertificateViewModel extends ToolbarViewModel {
    /**
     * True when the form is editable; null or false selects view-only behaviour for the photo and
     * a plain finish on back.
     */
    public MutableLiveData<Boolean> isShowOptionBtn = new MutableLiveData<>();
    public MutableLiveData<DriverInfoBean> driverInfoEvent = new MutableLiveData<>();
    /**
     * Replaced wholesale by setParams, so this initial empty bean only matters if setParams is
     * never called.
     */
    public DriverInfoBean driverInfoBean = new DriverInfoBean();
    public MutableLiveData<String> certificationPic = new MutableLiveData<>();
    public MutableLiveData<String> qualificationCertificateNum = new MutableLiveData<>();
    public MutableLiveData<String> startTime = new MutableLiveData<>();
    public MutableLiveData<String> endTime = new MutableLiveData<>();

    private TimePickerView timePickerView;
    /**
     * Set by the start and end clicks just before the shared picker is shown, and read in its
     * callback to decide which date to fill.
     */
    private int chooseTimeType = 0;//0:开始时间，1:结束时间

    public QualificationCertificateViewModel(Application application) {
        super(application);
    }

    private void bindData() {
        // Copies the bean's stored certificate values into the form fields; setParams calls this
        // only when the bean already has a certificate number.
        certificationPic.setValue(driverInfoBean.getQualificationCertificatePhoto());
        qualificationCertificateNum.setValue(driverInfoBean.getQualificationCertificateNum());
        startTime.setValue(driverInfoBean.getQualificationCertificateDateStart());
        endTime.setValue(driverInfoBean.getQualificationCertificateDateEnd());
    }

    /**
     * Request code given to the picture picker along with a count of one picture.
     */
    private static final int CHOOSE_CERTIFICATE = 1;
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_back_save_data:
                saveData();
                break;
            case R.id.iv_certificate_front: {
                // Editable forms open the picker for one picture, while view-only forms open the
                // current picture in a viewer.
                if (Boolean.TRUE.equals(isShowOptionBtn.getValue())) {
                    PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), CHOOSE_CERTIFICATE, 1);
                } else {
                    LookImgActivity.startActivity(AppManager.getAppManager().currentActivity(), certificationPic.getValue(),0);
                }
                break;
            }
            case R.id.tv_start_time:
                // The picker is built in onCreate; until then these clicks do nothing.
                if (timePickerView == null) return;
                chooseTimeType = 0;
                timePickerView.show();
                break;
            case R.id.tv_end_time:
                if (timePickerView == null) return;
                chooseTimeType = 1;
                timePickerView.show();
                break;
        }
    }

    private void saveData() {
        // Checks run in form order and stop at the first empty field, so only one toast shows;
        // with a photo but no number, only the number prompt appears.
        if (TextUtils.isEmpty(certificationPic.getValue())) {
            ToastUtils.show(R.string.please_up_certificate);
            return;
        }
        if (TextUtils.isEmpty(qualificationCertificateNum.getValue())) {
            ToastUtils.show(R.string.please_input_certification_no);
            return;
        }
        if (TextUtils.isEmpty(startTime.getValue())) {
            ToastUtils.show(R.string.please_choose_start_time);
            return;
        }
        if (TextUtils.isEmpty(endTime.getValue())) {
            ToastUtils.show(R.string.please_choose_end_time);
            return;
        }
        driverInfoBean.setQualificationCertificatePhoto(certificationPic.getValue());
        driverInfoBean.setQualificationCertificateNum(qualificationCertificateNum.getValue());
        driverInfoBean.setQualificationCertificateDateStart(startTime.getValue());
        driverInfoBean.setQualificationCertificateDateEnd(endTime.getValue());
        // Marks the certificate as filled in, then publishes the bean so the activity can return
        // it and close.
        driverInfoBean.setFillInQualificationCertificate(true);
        driverInfoEvent.setValue(driverInfoBean);
    }

    public void initDatePickerView() {
        timePickerView = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The selected date is turned into epoch milliseconds and formatted with
                // DateUtils.DATE_FORMAT.
                String sdte = "" + date.getTime();
                if (TextUtils.isEmpty(sdte)) return;
                String timeStamp = DateUtils.getFormatDateTime(Long.parseLong(sdte), DateUtils.DATE_FORMAT);
                // The date goes into both the MutableLiveData and the bean, so the bean holds it even
                // before saving.
                if (chooseTimeType == 0) {
                    startTime.setValue(timeStamp);
                    driverInfoBean.setQualificationCertificateDateStart(timeStamp);
                } else {
                    endTime.setValue(timeStamp);
                    driverInfoBean.setQualificationCertificateDateEnd(timeStamp);
                }
            }
        }).build();
    }

    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText("认证");
    }

    @Override
    public void onCreate() {
        initDatePickerView();
    }

    @Override
    protected void finishClick() {
        // Same rule as the activity's back key: an editable form asks for confirmation, otherwise
        // the screen closes.
        if (Boolean.TRUE.equals(isShowOptionBtn.getValue())) {
            BackConfirmUtils.isSureBack();
        } else {
            finish();
        }
    }

    public void setParams(DriverInfoBean driverInfoBean, Boolean isShowOptionBtn) {
        // The field is replaced even with null; bindData runs only for a bean that already has a
        // certificate number, so a new form starts empty.
        this.driverInfoBean = driverInfoBean;
        this.isShowOptionBtn.setValue(isShowOptionBtn);
        if (driverInfoBean != null && !TextUtils.isEmpty(driverInfoBean.getQualificationCertificateNum())) {
            bindData();
        }
    }

    public void uploadFile(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show("图片获取失败");
            return;
        }
        // The progress dialog is dismissed on both outcomes of the upload.
        showDialog();
        DriverRepository.getInstant().uploadOneFile(path, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<FileBean> response) {
                dismissDialog();
                ToastUtils.show(response.getMsg());
                String url = response.getData().getUrl();
                // The uploaded URL replaces the local path shown earlier; on failure the local
                // path stays in certificationPic.
                certificationPic.setValue(url);
            }
        }));
    }

}

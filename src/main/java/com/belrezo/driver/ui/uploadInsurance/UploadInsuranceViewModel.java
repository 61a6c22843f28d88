/*
 * Holds the insurance form and drives its submission. initToolbar sets the title and fetches the
 * insurer list, whose names feed a choice dialog that fills insurerName and insurerId; click
 * builds that dialog lazily, fetching again if no names are loaded. submit copies the form into
 * waybillBean, joins the saved addresses in insuranceImgUrl into insuranceImgBuf, and either sends
 * the waybill at once or first uploads each local path in insuranceImg. Each upload success
 * appends its returned address, and the waybill is sent once the success count reaches the list
 * size. upPicCount and insuranceImgBuf are shared by these callbacks, so both are reset before a
 * new attempt.
 */
package com.belrezo.driver.ui.uploadInsurance;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.InsurerBean;
import com.belrezo.driver.model.WaybillBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.CallTelDialog;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.OnItemClickListener;
import unnamed.ToastUtils;
import androidx.lifecycle.MutableLiveData;

public class UploadInsuranceViewModel extends ToolbarViewModel {

    public WaybillBean waybillBean = new WaybillBean();

    public MutableLiveData<String> roadId = new MutableLiveData<>();
    /**
     * Incremented in each upload success callback; reset to 0 at the start of uploadFile and on
     * any failure.
     */
    public int upPicCount = 0;//上传到第几张图片

    public final static int CHOOSE_INSURANCE_PIC = 3;
    /**
     * Comma-joined image addresses that become the waybill's insurance image field; cleared at the
     * start of submit.
     */
    public StringBuffer insuranceImgBuf = new StringBuffer();

    /**
     * Set together with insurerName by the dialog's item listener, so it is null until a company
     * is chosen.
     */
    public Integer insurerId;
    public MutableLiveData<String> insurerName = new MutableLiveData<>();
    public MutableLiveData<String> insuranceNo = new MutableLiveData<>();
    /**
     * Starts as an empty list so the activity can call getValue().add/remove without a null check.
     */
    public MutableLiveData<List<String>> insuranceImg = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts null and is set to the activity's urlPicList only when the waybill already had saved
     * images.
     */
    public MutableLiveData<List<String>> insuranceImgUrl = new MutableLiveData<>();
    public MutableLiveData<String> remark = new MutableLiveData<>();

    public List<InsurerBean> insurerList = new ArrayList<>();
    /**
     * Filled in the same order as insurerList, so a dialog position indexes both lists.
     */
    public List<String> insurerNameList = new ArrayList<>();

    public CallTelDialog bottomChoiceDialog;


    public UploadInsuranceViewModel(Application application) {
        super(application);
    }

    public boolean checkData() {
        if (TextUtils.isEmpty(insurerName.getValue())) {
            ToastUtils.show(R.string.please_choose_insurance_company);
            return false;
        }
        if (!TextUtils.isEmpty(insurerName.getValue())&&TextUtils.isEmpty(insuranceNo.getValue())) {
            ToastUtils.show(R.string.please_input_insurance_no);
            return false;
        }
        return true;
    }

    //弹窗选择的
    public void click(View view) {
        //选择投保公司
        if (view.getId() == R.id.tv_choose_insurance) {
            // If names are not loaded yet, initInsurerDialog shows a toast and leaves the dialog
            // null, so a fetch is started; its success builds the dialog but does not show it, so
            // the user must tap again.
            if (bottomChoiceDialog == null) {
                initInsurerDialog();
                if (bottomChoiceDialog == null) {
                    getInsurance();
                }
            }
            if (bottomChoiceDialog != null) {
                bottomChoiceDialog.show();
            }
        }
    }


    public void getInsurance() {
        DriverRepository.getInstant().getInsurerList(new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<InsurerBean>>>() {
            @Override
            public void onSuccess(int code, HttpResultBean<List<InsurerBean>> httpResultBean) {
                if (httpResultBean == null) {
                    return;
                }
                // insurerList is replaced and the names are rebuilt from it in the same order,
                // keeping positions aligned.
                insurerList = httpResultBean.getData();
                insurerNameList.clear();
                for (InsurerBean insurerBean : insurerList) {
                    insurerNameList.add(insurerBean.getInsurerName());
                }
                // Replaces any earlier dialog so it lists the fresh names; it is not shown from
                // here.
                initInsurerDialog();

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }
        }));
    }

    public void initInsurerDialog() {
        // With no names the existing dialog, possibly null, is left as it is.
        if (insurerNameList == null || insurerNameList.size() == 0) {
            ToastUtils.show(R.string.please_wait_data_loading);
            return;
        }
        //支持字符串列表
        bottomChoiceDialog = new CallTelDialog(AppManager.getAppManager().currentActivity(), insurerNameList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String item) {
                insurerName.setValue(item);
                // Works because insurerNameList was built from insurerList in the same order.
                insurerId = insurerList.get(position).getInsurerId();
            }
        });
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.up_insurance);
        // Fetched on start so the dialog is usually ready by the first tap.
        getInsurance();
    }

    public void submit() {
        waybillBean.setRoadId(roadId.getValue());
        waybillBean.setState("0");
        waybillBean.setInsurerId(insurerId);
        waybillBean.setInsurerName(insurerName.getValue());
        waybillBean.setInsuranceNo(insuranceNo.getValue());
        // Clearing the buffer keeps a repeated submit from repeating addresses.
        insuranceImgBuf.setLength(0);
        if (insuranceImgUrl.getValue() != null && insuranceImgUrl.getValue().size() > 0) {
            for (String url : insuranceImgUrl.getValue()) {
                // Each saved address gets a trailing comma: ["u1","u2"] gives "u1,u2,"; uploaded
                // addresses then follow, e.g. "u1,u2,p1,p2", and with no local pictures "u1,u2,"
                // is sent as it stands.
                insuranceImgBuf.append(url + ",");
            }
        }
        List<String> insuranceLocalPic = insuranceImg.getValue();
        if (insuranceLocalPic == null || insuranceLocalPic.size() == 0) {
            waybillBean.setInsuranceImg(insuranceImgBuf.toString());
            upLoadList();
            return;
        }
        // The code tags the batch so the success callback knows which field the addresses belong
        // to.
        uploadFile(insuranceLocalPic, CHOOSE_INSURANCE_PIC);
    }


    public void upLoadList() {
        DriverRepository.getInstant().changeWaybill(waybillBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onSuccess(int requestType, HttpResultBean httpResultBean) {
                // The dialog is closed before the null check so it closes whatever the body is.
                dismissDialog();
                if (httpResultBean == null) {
                    return;
                }
                ToastUtils.show(httpResultBean.getMsg());
                // RESULT_OK is set on whichever activity is current, then finish closes the
                // screen.
                AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Resets the upload counter so a later submit starts counting from zero.
                upPicCount = 0;
                ToastUtils.show(msg);
                dismissDialog();
            }

        }));
    }


    public void uploadFile(List<String> list, int code) {

        // submit only calls this with a non-empty list.
        if (list == null || list.size() == 0) {
            ToastUtils.show("图片获取失败");
            return;
        }
        upPicCount = 0;
        // All uploads are started at once, so addresses enter the buffer in completion order, not
        // list order.
        for (int i = 0; i < list.size(); i++) {
            DriverRepository.getInstant().uploadOneFile(list.get(i), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
                @Override
                public void onSuccess(int requestType, HttpResultBean<FileBean> httpResultBean) {
                    String url = httpResultBean.getData().getUrl();
                    upPicCount++;
                    if (code == CHOOSE_INSURANCE_PIC) {
                        // Example with three paths: the first two successes append "x," and "y,",
                        // the third appends "z" without a comma and sends the waybill.
                        if (upPicCount == list.size()) {
                            insuranceImgBuf.append(url);
                            waybillBean.setInsuranceImg(insuranceImgBuf.toString());
                            upLoadList();
                        } else {
                            insuranceImgBuf.append(url + ",");
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Resets the counter and closes the dialog; the waybill is not sent from this
                    // path.
                    upPicCount = 0;
                    ToastUtils.show(msg);
                    dismissDialog();
                }

            }));
        }
    }

}

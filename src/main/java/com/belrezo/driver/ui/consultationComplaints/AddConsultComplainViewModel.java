/*
 * Backs the add-consultation/complaint form. The activity calls bindView with a type code, and the
 * form fields live in LiveData bound to the layout. click routes taps to the option dialogs, the
 * picture picker, the waybill chooser or submit. uploadFile and the object dialog write into the
 * shared consultComplainBean, and submit validates the fields, fills the rest of that bean and
 * posts it, then sets RESULT_OK and finishes on success. onCreate fills the option lists before
 * initOptionChoice builds the dialogs, so both dialogs exist before click shows them.
 */
package com.belrezo.driver.ui.consultationComplaints;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.ConsultationComplaintsBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.chooseWaybill.ChooseWaybillActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AppConstants;
import unnamed.AppManager;
import unnamed.CallTelDialog;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.OnItemClickListener;
import unnamed.PictureSelectHelper;
import unnamed.ToastUtils;

public class AddConsultComplainViewModel extends ToolbarViewModel {

    /**
     * Request codes matched in AddConsultComplainActivity.onActivityResult; they must stay
     * distinct for the two result branches to be told apart.
     */
    public static final int CHOOSE_PIC = 1;
    public static final int CHOOSE_WAYBILL = 2;

    /**
     * Filled in steps: annex comes from uploadFile, the complaint object category from the object
     * dialog, and type, order number, content and state from submit.
     */
    public ConsultationComplaintsBean consultComplainBean = new ConsultationComplaintsBean();

    /**
     * Type code as a string, "0" for the first type label and "1" for the second; it starts as "0"
     * and is set by bindView or by the type dialog's position.
     */
    public MutableLiveData<String> type = new MutableLiveData<>("0");
    /**
     * Display text for the chosen type; submit treats an empty value as no type chosen.
     */
    public MutableLiveData<String> typeValue = new MutableLiveData<>();
    public MutableLiveData<String> complainWaybill = new MutableLiveData<>();
    public MutableLiveData<String> complainObject = new MutableLiveData<>();
    public MutableLiveData<String> complainContent = new MutableLiveData<>();
    /**
     * Holds the local image path right after picking, then the server URL once the upload
     * succeeds.
     */
    public MutableLiveData<String> pic = new MutableLiveData<>();

    private List<String> typeList = new ArrayList<>();
    private List<String> complainObjectList = new ArrayList<>();

    private CallTelDialog bottomChoiceDialog;
    private CallTelDialog complainObjectDialog;

    public AddConsultComplainViewModel(Application application) {
        super(application);
    }


    /**
     * Checks the type, then for type "1" the waybill and the object, then the content. The first
     * empty field shows a toast and stops, so no request is sent. For type "0" the waybill and
     * object may be empty.
     */
    private void submit(){

        if (TextUtils.isEmpty(typeValue.getValue())){
            ToastUtils.show(R.string.please_choose_type);
            return;
        }
        if(Objects.equals(type.getValue(), "1")) {
            if (TextUtils.isEmpty(complainWaybill.getValue())){
                ToastUtils.show(R.string.please_choose_complain_waybill);
                return;
            }
            if (TextUtils.isEmpty(complainObject.getValue())){
                ToastUtils.show(R.string.please_choose_complain_object);
                return;
            }
        }
        if (TextUtils.isEmpty(complainContent.getValue())){
            ToastUtils.show(R.string.please_input_complain_content);
            return;
        }

        showDialog();
        // Maps the string code to the numeric type sent to the server: "0" becomes 1 and anything
        // else becomes 2, e.g. "1" gives 2.
        consultComplainBean.setType(type.getValue().equals("0") ? 1 : 2);
        // Can be null for a consultation opened without a waybill.
        consultComplainBean.setOrderNum(complainWaybill.getValue());
        consultComplainBean.setContent(complainContent.getValue());
        consultComplainBean.setState("1");
        DriverRepository.getInstant().consultComplain(consultComplainBean,new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean bean) {
                // The loading dialog is closed before the null check, so a null body still clears
                // it.
                dismissDialog();
                if (bean == null){
                    return;
                }
                ToastUtils.show(bean.getMsg());
                // The result goes to whichever activity is current. ConsultationComplaintsActivity
                // reloads its list when it receives RESULT_OK.
                AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK);
                finish();
            }
        }));
    }

    /**
     * type must be non-null; "0" shows the first label and any other value the second. A given
     * waybill pre-fills the waybill field with its road number.
     */
    public void bindView(String type, WaybillBean waybillBean){
        this.type.setValue(type);
        this.typeValue.setValue(type.equals("0") ? "咨询" : "投诉");
       if (waybillBean == null){
           return;
       }
       complainWaybill.setValue(waybillBean.getRoadNo());
    }


    public void click(View view){
        Intent intent;
        switch (view.getId()){
            //提交
            case R.id.btn_submit:
                submit();
                break;
            //添加图片
            case R.id.iv_pic:
                // Requests one image under CHOOSE_PIC; the path comes back through the activity's
                // onActivityResult.
                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(),1,CHOOSE_PIC);
                break;
            //选择类型
            case R.id.tv_type:
                bottomChoiceDialog.show();
                break;
            //选择投诉运单
            case R.id.tv_complain_waybill:
                intent = new Intent(AppManager.getAppManager().currentActivity(),ChooseWaybillActivity.class);
                // Passes AppConstants.waybillChooseData to the chooser under "data"; the chosen
                // waybill returns under CHOOSE_WAYBILL.
                intent.putExtra("data",AppConstants.waybillChooseData);
                AppManager.getAppManager().currentActivity().startActivityForResult(intent,CHOOSE_WAYBILL);
                break;
            //选择投诉对象
            case R.id.tv_complain_object:
                complainObjectDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Each dialog is built only once, so repeated calls reuse the existing dialogs. The dialogs
     * are created with the lists that onCreate has already filled.
     */
    public void initOptionChoice(){
         if (bottomChoiceDialog == null) {
             bottomChoiceDialog = new CallTelDialog(AppManager.getAppManager().currentActivity(), typeList, new OnItemClickListener() {
                 @Override
                 public void onItemClick(View view, int position, String data) {
                     // The list position becomes the type code; picking the second entry sets "1",
                     // which makes submit require a waybill and an object.
                     type.setValue(position + "");
                     typeValue.setValue(data);
                 }
             });
         }

        if (complainObjectDialog == null) {
            complainObjectDialog = new CallTelDialog(AppManager.getAppManager().currentActivity(), complainObjectList, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String data) {
                    complainObject.setValue(data);
                    // The category is stored 1-based, e.g. the third entry (position 2) is stored
                    // as "3".
                    consultComplainBean.setComplaintObjectCategories((position + 1) + "");
                }
            });
        }
    }

    @Override
    protected void initToolbar() {
        setTitleText("新增");
    }

    @Override
    public void onCreate() {
        // Order matters: list positions become the type codes here and the categories in the
        // object dialog.
        typeList.add("咨询");
        typeList.add("投诉");

        complainObjectList.add("货主");
        complainObjectList.add("承运人");
        complainObjectList.add("车辆");
        complainObjectList.add("司机");
        complainObjectList.add("平台");

        initOptionChoice();
    }

    /**
     * Shows the loading dialog while uploading. On success it replaces pic with the returned URL
     * and copies it into the bean's annex, so submit sends the URL rather than the local path.
     */
    public void uploadFile(String path){
          showDialog();
         DriverRepository.getInstant().uploadOneFile(path,new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
             @Override
             public void onFailure(int code, String message) {
                 ToastUtils.show(message);
                 dismissDialog();
             }

             @Override
             public void onSuccess(int code, HttpResultBean<FileBean> bean) {
                 dismissDialog();
                 String url = bean.getData().getUrl();
                 pic.setValue(url);
                 consultComplainBean.setAnnex(AddConsultComplainViewModel.this.pic.getValue());
             }
         }));
    }
}

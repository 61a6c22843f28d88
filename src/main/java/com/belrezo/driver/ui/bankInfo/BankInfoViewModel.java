/*
 * Holds the bank card form: a card photo, a bank chosen from a server dictionary, the branch and
 * the account number, each as LiveData for two-way binding. onCreate loads the bank dictionary and
 * builds the picker from it. Uploading a photo stores its URL and then runs OCR, which fills the
 * account number and tries to match the bank by its label. saveData validates the fields, copies
 * them into driverInfoBean and posts the bean on driverInfoEvent for the activity to return.
 * isShowOptionBtn decides whether leaving asks for confirmation.
 */
package com.belrezo.driver.ui.bankInfo;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.DictDataBean;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.OcrBankCardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.AppConstants;
import unnamed.AppManager;
import unnamed.BackConfirmUtils;
import unnamed.ClickUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.PictureSelectHelper;
import unnamed.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.BasePickerView;
import androidx.lifecycle.MutableLiveData;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class BankInfoViewModel extends ToolbarViewModel {
    /**
     * When true, back from the toolbar or the key asks for confirmation instead of closing.
     */
    public MutableLiveData<Boolean> isShowOptionBtn = new MutableLiveData<>();
    /**
     * Posted only by saveData after every check passes; the activity treats any value as the
     * finished result.
     */
    public MutableLiveData<DriverInfoBean> driverInfoEvent = new MutableLiveData<>();

    public DriverInfoBean driverInfoBean = new DriverInfoBean();
    public MutableLiveData<String> bankPic = new MutableLiveData<>();
    /**
     * Display label of the chosen bank, while openingBankCode holds its dictionary value; the
     * picker and OCR always set the two together.
     */
    public MutableLiveData<String> openingBank = new MutableLiveData<>();
    public MutableLiveData<String> openingBankCode = new MutableLiveData<>();
    public MutableLiveData<String> bankOfDeposit = new MutableLiveData<>();
    public MutableLiveData<String> bankAccount = new MutableLiveData<>();

    /**
     * Holds labels copied from dictDataList in the same order, so one picker index selects the
     * matching entry in both lists.
     */
    private List<String> bankTypeList = new ArrayList<>();
    private      List<DictDataBean> dictDataList = new ArrayList<>();
    /**
     * 开户行
     */
    private OptionsPickerView bankPickerView;

    public BankInfoViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        //开户行选择器
        getOpenBankType();
    }

    /**
     * Replaces the default bean with the caller's one. Existing values are shown only when a bank
     * account is already set, so a bean without one leaves the fields blank.
     */
    public void setParams(DriverInfoBean driverInfoBean, Boolean isShowOptionBtn){
        this.driverInfoBean = driverInfoBean;
        this.isShowOptionBtn.setValue(isShowOptionBtn);
        if (driverInfoBean!=null && !TextUtils.isEmpty(driverInfoBean.getBankAccount())){
            bindData();
        }
    }
    private final static int CHOOSE_BANK_CARD = 1;

    /**
     * 绑定数据
     */
    private void bindData(){
        bankPic.setValue(driverInfoBean.getBankCardPhoto());
        openingBank.setValue(driverInfoBean.getOpeningBankStr());
        openingBankCode.setValue(driverInfoBean.getOpeningBank());
        bankOfDeposit.setValue(driverInfoBean.getBankOfDeposit());
        bankAccount.setValue(driverInfoBean.getBankAccount());
    }

    /**
     * 保存数据
     */
    private void saveData() {
        if (TextUtils.isEmpty(bankPic.getValue())){
            ToastUtils.show(R.string.please_up_bank_card_pic);
            return;
        }
        if (TextUtils.isEmpty(openingBank.getValue())){
            ToastUtils.show(R.string.please_choose_open_bank);
            return;
        }
        if (TextUtils.isEmpty(bankOfDeposit.getValue())){
            ToastUtils.show(R.string.please_input_open_bank);
            return;
        }
        if (TextUtils.isEmpty(bankAccount.getValue())){
            ToastUtils.show(R.string.please_input_bank_no);
            return;
        }
        driverInfoBean.setBankCardPhoto(bankPic.getValue());
        driverInfoBean.setOpeningBank(openingBankCode.getValue());
        driverInfoBean.setOpeningBankStr(openingBank.getValue());
        driverInfoBean.setBankOfDeposit(bankOfDeposit.getValue());
        driverInfoBean.setBankAccount(bankAccount.getValue());
        driverInfoBean.setFillInBank(true);
        driverInfoEvent.setValue(driverInfoBean);
    }

    /**
     * 点击
     */
    public void click(View view) {
        // Fast repeated taps are dropped, so a double tap cannot save twice or open two pickers.
        if (ClickUtils.isFastDoubleClick()) return;
        BasePickerView pickerView;
        switch (view.getId()) {
            case R.id.btn_back_save_data://保存数据
                saveData();
                break;
            case R.id.iv_bank_card://上传银行卡照片
                // The chosen path comes back through the activity's onActivityResult, which calls
                // uploadFile.
                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, 1);
                break;
            case R.id.tv_bank_type://选择开户行
                pickerView = bankPickerView;
                // The picker exists only after the dictionary has loaded, so a tap before that, or
                // after a failed load, does nothing.
                if (pickerView == null) return;
                pickerView.show();
                break;
        }
    }

    @Override
    protected void finishClick() {
        if (Boolean.TRUE.equals(isShowOptionBtn.getValue())){
            BackConfirmUtils.isSureBack();
        }else {
            finish();
        }
    }

    /**
     * 获取开户行类型
     */
    public void getOpenBankType(){
        showDialog();
        // The dictionary type is the enum constant's name in lower case, using Locale.ROOT so the
        // result does not change with the device language.
        DriverRepository.getInstant().getDicData(
                AppConstants.DictType.OPENING_BANK.name().toLowerCase(Locale.ROOT),
                new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<DictDataBean>>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(int code, HttpResultBean<List<DictDataBean>> data) {
                        dismissDialog();
                        if (data == null) return;
                        dictDataList = data.getData();
                        // Labels are appended in dictionary order, keeping each index aligned
                        // between bankTypeList and dictDataList.
                        for (int i = 0; i < dictDataList.size(); i++) {
                            bankTypeList.add(dictDataList.get(i).getDictLabel());
                        }
                        // The picker is built only here, after both lists are filled.
                        initBackPickerView();
                    }
                }));
    }

    /**
     * 初始化开户行数据
     */
    public void initBackPickerView() {
        // The picker is attached to whichever activity is current when the dictionary arrives.
        bankPickerView = new OptionsPickerBuilder(AppManager.getAppManager().currentActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                openingBankCode.setValue(dictDataList.get(options1).getDictValue());
                openingBank.setValue(bankTypeList.get(options1));
            }
        }).build();
        // Only one level of options is used, so the second and third are null and the listener
        // reads only options1.
        bankPickerView.setPicker(bankTypeList, null,  null);
    }


    /**
     * 初始化工具栏的方法
     */
    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText("认证");
    }

    /**
     * 上传开户图片
     */
    public void uploadFile(String path) {
        // An empty path from the picker shows a toast and starts no upload.
        if (TextUtils.isEmpty(path)){
            ToastUtils.show("图片获取失败");
            return;
        }
        showDialog();
        // On success the loading dialog stays up, because ocrBankCard runs next and dismisses it
        // when recognition ends.
        DriverRepository.getInstant().uploadOneFile(path, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<FileBean> data) {
                String url = data.getData().getUrl();
                bankPic.setValue(url);
                ocrBankCard(url);
            }
        }));
    }

    /**
     * 上传图片ocr识别
     */
    public void ocrBankCard(String urlPath){
        DriverRepository.getInstant().ocrBankCard(urlPath, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<OcrBankCardBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean<OcrBankCardBean> data) {
                dismissDialog();
                if (data.getData() == null ) return;
                OcrBankCardBean bean = data.getData();
                // The recognized card number replaces whatever the user had typed.
                bankAccount.setValue(bean.getCardNumber());
                // The bank is matched by exact label. If the OCR bank name matches no entry,
                // openingBank and openingBankCode are both cleared so a bank must be picked.
                openingBank.setValue(null);
                openingBankCode.setValue(null);
                // Every entry is checked without stopping, so if several labels equal the bank
                // name, the last one wins.
                for (DictDataBean item:dictDataList) {
                    if (Objects.equals(bean.getBankName(), item.getDictLabel())){
                        openingBank.setValue(item.getDictLabel());
                        openingBankCode.setValue(item.getDictValue());
                    }
                }

            }
        }));
    }
}

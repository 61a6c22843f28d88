/*
 * Holds the form fields of an express record, checks them and sends them through the repository's
 * expAudit call. bindView copies the record's id into its own ExpressBean and the record's values
 * into the LiveData fields. submit validates the form, joins the kept settlement URLs and uploads
 * any local pictures, one request each. upWaybillInfo then fills the bean and sends it.
 * settlementImgBuf and upPicCount are shared between submit and the upload callbacks, so the
 * buffer is cleared in submit and the count is reset in uploadFile.
 */
package com.belrezo.driver.ui.upExpress;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.ExpressBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.ToastUtils;

/**
 * 上传单据VM
 */
public class UpExpressInfoViewModel extends ToolbarViewModel {
    public MutableLiveData<String> express_no = new MutableLiveData<>();
    public MutableLiveData<String> carrier_weight = new MutableLiveData<>();
    public MutableLiveData<String> transport_price = new MutableLiveData<>();
    public MutableLiveData<String> total_amount = new MutableLiveData<>();
    public MutableLiveData<List<String>> settlementImg = new MutableLiveData<>();//结算单
    public MutableLiveData<List<String>> settlementImgUrl = new MutableLiveData<>();//结算单
    public ExpressBean expressBean = new ExpressBean();//上传运单数据
    /**
     * Counts the finished uploads of the current round; the round completes when this equals the
     * number of files sent.
     */
    public int upPicCount = 0;
    /**
     * Comma-joined settlement URLs built during submit: kept URLs come first, then uploaded ones.
     */
    public StringBuffer settlementImgBuf = new StringBuffer();

    public UpExpressInfoViewModel(Application application) {
        super(application);
    }

    public void bindView(ExpressBean expressBean) {
        // Without a record every LiveData field stays empty, so submit stops at its first check.
        if (expressBean == null) {
            return;
        }
        // Only the id is copied into this bean here. The other fields are written from the
        // LiveData values in upWaybillInfo, so whatever was edited in the form is what gets sent.
        this.expressBean.setExpId(expressBean.getExpId());
        express_no.setValue(expressBean.getCourierNumber());
        carrier_weight.setValue(expressBean.getDownShipment());
        transport_price.setValue(expressBean.getDownPrice());
        total_amount.setValue(expressBean.getDownTotalAmt());
    }

    public void click(View view) {
        if (view.getId() == R.id.btn_submit) {
            submit();
        }
    }

    @Override
    protected void initToolbar() {
        setTitleText("上传运单信息");
    }

    public void submit() {
        if (TextUtils.isEmpty(express_no.getValue())) {
            ToastUtils.show(R.string.please_input_express_no);
            return;
        }
        if (TextUtils.isEmpty(carrier_weight.getValue())) {
            ToastUtils.show(R.string.please_input_carrier_weight);
            return;
        }
        if (TextUtils.isEmpty(transport_price.getValue())) {
            ToastUtils.show(R.string.please_input_transport_price);
            return;
        }
        if (TextUtils.isEmpty(total_amount.getValue())) {
            ToastUtils.show(R.string.please_input_total_amount);
            return;
        }
        // At least one picture is needed, either a new local one or a kept URL; either list alone
        // passes this check.
        if (settlementImg.getValue()==null || settlementImg.getValue().size() == 0) {
            if (settlementImgUrl.getValue()==null || settlementImgUrl.getValue().size() == 0) {
                  ToastUtils.show("请上传结算单");
                  return;
            }
        }
        showDialog();
        // Cleared so that a second submit after a failed one does not append to the URLs gathered
        // by the first.
        settlementImgBuf.setLength(0);
        if (settlementImgUrl.getValue()!=null && settlementImgUrl.getValue().size()>0) {
            for (int i = 0; i < settlementImgUrl.getValue().size(); i++) {
                // Each kept URL is followed by a comma, so [a, b] gives "a,b," and uploaded URLs
                // can be appended directly.
                settlementImgBuf.append(settlementImgUrl.getValue().get(i)).append(",");
            }
            expressBean.setDownSettleImg(settlementImgBuf.toString());
        }
        // With local pictures, the final value is set in the upload callbacks. Otherwise the check
        // above guarantees at least one kept URL, so the buffer ends in a comma that can be cut.
        if (settlementImg.getValue() != null && settlementImg.getValue().size() > 0) {
            uploadFile(settlementImg.getValue());
        } else {
            // Only kept URLs: the comma after the last one goes.
            expressBean.setDownSettleImg(settlementImgBuf.substring(0, settlementImgBuf.length() - 1));
            upWaybillInfo();
        }
    }


    public void upWaybillInfo() {
        // Fields are copied from the LiveData at send time, after any uploads have finished.
        expressBean.setState(4);
        expressBean.setCourierNumber(express_no.getValue());
        expressBean.setDownShipment(carrier_weight.getValue());
        expressBean.setDownPrice(transport_price.getValue());
        expressBean.setDownTotalAmt(total_amount.getValue());
        DriverRepository.getInstant().expAudit(expressBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                dismissDialog();
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(int errorCode, HttpResultBean httpResultBean) {
                dismissDialog();
                ToastUtils.show(httpResultBean.getMsg());
                // After a successful send, an empty ExpressBean is posted on the default EventBus,
                // then the screen closes.
                EventBus.getDefault().post(new ExpressBean());
                finish();
            }
        }));
    }

    public void uploadFile(List<String> picList) {
        // All uploads start together and may finish in any order, so URLs are appended in
        // completion order rather than pick order.
        upPicCount = 0;
        for (int i = 0; i < picList.size(); i++) {
            DriverRepository.getInstant().uploadOneFile(picList.get(i), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    // A failed upload does not raise upPicCount, so the count never reaches the
                    // list size and the record is not sent in this round.
                    dismissDialog();
                    ToastUtils.show(errorMsg);
                }

                @Override
                public void onSuccess(int resultCode, HttpResultBean<FileBean> result) {
                    upPicCount++;
                    FileBean fileBean = result.getData();
                    String fileUrl = fileBean.getUrl();
                    // The upload that completes the count adds its URL without a trailing comma
                    // and triggers the send. For example, kept "a," plus uploads finishing as x
                    // then y gives "a,x,y".
                    if (upPicCount == picList.size()) {
                        settlementImgBuf.append(fileUrl);
                        expressBean.setDownSettleImg(settlementImgBuf.toString());
                        upWaybillInfo();
                    } else {
                        //多张时,取逗号
                        settlementImgBuf.append(fileUrl).append(",");
                    }
                }
            }));
        }
    }
}

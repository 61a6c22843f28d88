/*
 * Holds the state of the unload first review and reports its outcome. bindData copies the incoming
 * waybill into waybillEvent and into LiveData for weight, time and unload picture, and splits its
 * receipt string into receiptImgListUrl; waybillBean is a separate object that collects only what
 * will be sent. auditPass checks the form and reject takes a reason from a dialog; both fill
 * waybillBean and call changeWaybill, which on success marks the screen's result as OK and
 * finishes it. uploadFile uploads picked pictures and writes the returned addresses into the
 * unload annex or the receipt list.
 */
package com.belrezo.driver.ui.unloadAudit;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AssignLoadingDetailBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.WaybillBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.AppManager;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.PictureSelectHelper;
import unnamed.RejectReasonDialog;
import unnamed.NumberUtils;
import unnamed.TextFormatter;
import unnamed.ToastUtils;

/**
 * 卸货初审
 */
public class UnloadAuditViewModel extends ToolbarViewModel {

    /**
     * The waybill as received; its road id is read by every request, so bindData must have set it
     * first.
     */
    public MutableLiveData<WaybillBean> waybillEvent = new MutableLiveData<>();
    public MutableLiveData<List<AssignLoadingDetailBean>> assignLoadingDetailList = new MutableLiveData<>();
    /**
     * Outgoing request body, separate from the received waybill; fields set on it earlier, such as
     * the unload annex, are sent with both pass and reject.
     */
    public WaybillBean waybillBean = new WaybillBean();
    /**
     * Weight as text; empty when the received weight is not above zero.
     */
    public MutableLiveData<String> unloadNet = new MutableLiveData<>();
    public MutableLiveData<String> unloadTime = new MutableLiveData<>();
    /**
     * Shows either the received annex address or, after a new pick, the local path.
     */
    public MutableLiveData<String> unloadPic = new MutableLiveData<>();
    public static final int CHOOSE_UNLOAD_PIC = 1;
    /**
     * Addresses submitted as receipts: the existing ones from bindData followed by each uploaded
     * one.
     */
    public List<String> receiptImgListUrl = new ArrayList<>();
    /**
     * The address each picked receipt (local path) was uploaded to.
     */
    public Map<String, String> receiptUrlOfPath = new HashMap<>();

    public UnloadAuditViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        toolbarViewModel.setTitleText("卸货初审");
    }

    @Override
    public void onCreate() {
        // Reads the road id from waybillEvent, so it depends on bindData having been given a
        // non-null waybill beforehand.
        getAssignOwnerInfo();
    }

    public void getAssignOwnerInfo() {
        DriverRepository.getInstant().getAssignLoadingDetail(waybillEvent.getValue().getRoadId(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<AssignLoadingDetailBean>>>() {
            @Override
            public void onSuccess(int code, HttpResultBean<List<AssignLoadingDetailBean>> result) {
                // Null data keeps the previous list instead of clearing it.
                if (result.getData() == null) {
                    return;
                }
                List<AssignLoadingDetailBean> data = result.getData();
                assignLoadingDetailList.setValue(data);
            }

            @Override
            public void onFailure(int code, String errMsg) {
                ToastUtils.show(errMsg);
            }
        }));
    }

    public void bindData(WaybillBean waybillBean) {
        if (waybillBean == null) {
            return;
        }
        waybillEvent.setValue(waybillBean);
        // Only a weight above zero is shown, passed through NumberUtils.removeInvalidZeros; "0" or
        // a negative value leaves the field empty, which makes auditPass stop.
        unloadNet.setValue(NumberUtils.compareTo(waybillBean.getUnloadNet(), "0") > 0 ? NumberUtils.removeInvalidZeros(waybillBean.getUnloadNet()) : "");
        unloadTime.setValue(waybillBean.getUnloadTime());
        unloadPic.setValue(waybillBean.getUnloadAnnex());
        // Carries the existing annex into the outgoing waybill, so a pass without a new picture
        // keeps it.
        this.waybillBean.setUnloadAnnex(unloadPic.getValue());
        String receiptImgList = waybillBean.getUnloadDetailedList();
        if (!TextFormatter.isEmpty(receiptImgList)) {
            String[] split = receiptImgList.split(",");
            // Existing receipts stay as addresses, so the activity's remove handler finds them
            // directly; receiptUrlOfPath holds only new uploads.
            receiptImgListUrl.addAll(Arrays.asList(split));
        }
    }

    public void click(View view) {
        // Repeated fast taps are dropped so a pass or reject is not sent twice.
        if (isDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_sure) {
            auditPass();
        } else if (id == R.id.btn_reject) {
            RejectReasonDialog dialog = new RejectReasonDialog(AppManager.getAppManager().currentActivity());
            // The reason entered in the dialog is passed on to reject.
            dialog.setOnRejectCallback(UnloadAuditViewModel.this::reject);
            dialog.show();
        } else if (id == R.id.iv_unload_pic) {
            // Asks for one picture; the result comes back to the activity under request code
            // CHOOSE_UNLOAD_PIC.
            PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, CHOOSE_UNLOAD_PIC);
        }
    }

    /**
     *  初审通过
     */
    private void auditPass() {
        // Checks stop at the first gap, in this order: weight, time, at least one receipt.
        if (TextUtils.isEmpty(unloadNet.getValue())) {
            ToastUtils.show(R.string.please_input_unload_weight);
            return;
        }
        if (TextUtils.isEmpty(unloadTime.getValue())) {
            ToastUtils.show(R.string.please_choose_unload_time);
            return;
        }
        // Uploads still in flight are not counted, so only receipts whose upload already succeeded
        // are sent.
        if (receiptImgListUrl == null || receiptImgListUrl.size() == 0) {
            ToastUtils.show(R.string.please_up_receipt);
            return;
        }
        // The loading dialog opens only after validation, so a failed check shows no dialog.
        showDialog();
        // Only the road id is taken from the received waybill; weight and time come from the
        // edited fields.
        waybillBean.setRoadId(waybillEvent.getValue().getRoadId());
        waybillBean.setUnloadNet(unloadNet.getValue());
        waybillBean.setUnloadTime(unloadTime.getValue());
        // Addresses are joined with commas, e.g. ["u1", "u2"] becomes "u1,u2", the same form
        // bindData splits.
        String fileUrl = receiptImgListUrl.stream().map(String::valueOf).collect(Collectors.joining(","));
        waybillBean.setUnloadDetailedList(fileUrl);
        waybillBean.setState("10"); // 卸货初审通过
        changeWaybill();
    }

    /**
     * 初审驳回
     */
    public void reject(String reason) {
        showDialog();
        // No form checks here; the reason string from the dialog is sent as given.
        waybillBean.setRoadId(waybillEvent.getValue().getRoadId());
        waybillBean.setState("9"); // 卸货初审驳回
        waybillBean.setReason(reason);
        changeWaybill();
    }

    /**
     * 初审结果上报
     */
    public void changeWaybill() {
        DriverRepository.getInstant().changeWaybill(waybillBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onSuccess(int code, HttpResultBean result) {
                // Dismissed before the null check so the dialog closes on every successful reply.
                dismissDialog();
                if (result == null) {
                    return;
                }
                ToastUtils.show(result.getMsg());
                // Sets RESULT_OK on the current activity before finishing, so the screen that
                // launched it receives a success result.
                AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                ToastUtils.show(errMsg);
                dismissDialog();
            }
        }));
    }

    public void uploadFile(List<String> images, int type) {
        // A null or empty list shows a failure message and uploads nothing.
        if (images == null || images.size() == 0) {
            ToastUtils.show("图片获取失败");
            return;
        }
        showDialog();
        // Sends one request per image. The dialog closes once every callback has arrived, and
        // receipt URLs are appended in the order uploads finish.
        final int[] pending = {images.size()};
        // The count sits in a one-element array because the anonymous callbacks can only capture
        // effectively final variables, yet all of them must change one shared value.
        for (int i = 0; i < images.size(); i++) {
            // Captured per iteration so each callback can record which local file its address
            // belongs to.
            String path = images.get(i);
            DriverRepository.getInstant().uploadOneFile(path, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
                @Override
                public void onSuccess(int code, HttpResultBean<FileBean> result) {
                    // Counting down before reading the result means the dialog closes as soon as
                    // the last reply is in, whatever that reply holds.
                    if (--pending[0] == 0) {
                        dismissDialog();
                    }
                    String url = result.getData().getUrl();
                    // For the unload picture each success overwrites the annex, and the picker
                    // asks for one picture; any type other than CHOOSE_UNLOAD_PIC is treated as a
                    // receipt.
                    if (type == CHOOSE_UNLOAD_PIC) {
                        waybillBean.setUnloadAnnex(url);
                    } else {
                        receiptImgListUrl.add(url);
                        // Links the local path shown in the grid to its address, so removing the
                        // tile also removes the address from receiptImgListUrl.
                        receiptUrlOfPath.put(path, url);
                    }
                }

                @Override
                public void onFailure(int code, String errMsg) {
                    ToastUtils.show(errMsg);
                    // Failures count down too, so the dialog closes even when some uploads fail; a
                    // failed receipt stays in the grid without an address.
                    if (--pending[0] == 0) {
                        dismissDialog();
                    }
                }
            }));
        }
    }
}

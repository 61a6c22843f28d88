/*
 * Holds the unload form state for one waybill and turns it into a waybill update. bindView fills
 * the LiveData fields from the incoming waybill, getAssignOwnerInfo loads the receipt rows, and
 * uploadFile stores uploaded URLs either on waybillBean or on a receipt row. submit copies the
 * fields into waybillBean, joins the receipt URLs and sends the bean through changeWaybill. On
 * success, changeWaybill marks the current activity RESULT_OK and finishes it. The activity must
 * set receiptAdapter before checkData, submit or uploadFile run, and checkData is meant to pass
 * before submit.
 */
package com.belrezo.driver.ui.unloadList;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AssignLoadingDetailBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.model.WaybillBean;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.AppConstants;
import unnamed.AppManager;
import unnamed.DateUtils;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.NumberUtils;
import unnamed.ObjectCacheUtils;
import unnamed.PictureSelectHelper;
import unnamed.ReceiptAdapter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.ToastUtils;

public class UnloadListViewModel extends ToolbarViewModel {
    /**
     * Request body built by submit; before that, only its unload annex is filled, by bindView and
     * uploadFile.
     */
    public WaybillBean waybillBean = new WaybillBean();
    public MutableLiveData<String> roadId = new MutableLiveData<>();
    public MutableLiveData<String> unloadNet = new MutableLiveData<>();
    public MutableLiveData<String> unloadTime = new MutableLiveData<>();
    public MutableLiveData<String> unloadPic = new MutableLiveData<>();
    public MutableLiveData<List<AssignLoadingDetailBean>> assignLoadingDetailList = new MutableLiveData<>();
    /**
     * Request code for the single unload picture; any other code passed to uploadFile means a
     * receipt row.
     */
    public static final int CHOOSE_UNLOAD_PIC = 1;
    private TimePickerView timePickerView;
    public ReceiptAdapter receiptAdapter;

    public UnloadListViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.up_unload_list);
    }

    @Override
    public void onCreate() {
        initTime();
    }

    public void bindView(WaybillBean waybillBean) {
        if (waybillBean == null) {
            return;
        }
        // A weight of zero or below, e.g. "0", is shown as empty so that checkData demands a new
        // value; a positive weight goes through NumberUtils.removeInvalidZeros.
        unloadNet.setValue((NumberUtils.compareTo(waybillBean.getUnloadNet(), "0") > 0) ? NumberUtils.removeInvalidZeros(waybillBean.getUnloadNet()) : "");
        unloadTime.setValue(waybillBean.getUnloadTime());
        unloadPic.setValue(waybillBean.getUnloadAnnex());
        // Keeps the existing annex on the request, so a submit without a new unload picture sends
        // it again.
        this.waybillBean.setUnloadAnnex(unloadPic.getValue());
    }

    public void changeWaybill() {
        DriverRepository.getInstant().changeWaybill(waybillBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.show(errorMsg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean bean) {
                dismissDialog();
                if (bean == null) {
                    return;
                }
                ToastUtils.show(bean.getMsg());
                // The result is set on whichever activity AppManager reports as current.
                AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK);
                finish();
            }
        }));
    }

    /**
     * Checks fields in order and stops with a toast at the first gap: weight, then time, then
     * every receipt row. Each row must hold a URL string that is not just the AppConstants.ADD_PIC
     * placeholder; with no rows the loop passes.
     */
    public boolean checkData() {
        if (TextUtils.isEmpty(unloadNet.getValue())) {
            ToastUtils.show(R.string.please_input_unload_weight);
            return false;
        }
        if (TextUtils.isEmpty(unloadTime.getValue())) {
            ToastUtils.show(R.string.please_choose_unload_time);
            return false;
        }
        List<AssignLoadingDetailBean> data = receiptAdapter.getData();
        for (AssignLoadingDetailBean dataBean : data) {
            if (TextUtils.isEmpty(dataBean.getUnloadDetailedList())
                    || AppConstants.ADD_PIC.equals(dataBean.getUnloadDetailedList())) {
                ToastUtils.show(R.string.please_up_receipt);
                return false;
            }
        }
        return true;
    }

    public void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_unload_pic:
                //卸货回单上传
                PictureSelectHelper.choose(AppManager.getAppManager().currentActivity(), 1, 1);
                break;
            case R.id.tv_load_time:
                // Does nothing until initTime has built the picker.
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
        }
    }

    public void getAssignOwnerInfo() {
        // Sends roadId, so the activity must set it first. A response with no data leaves the list
        // unchanged.
        DriverRepository.getInstant().getAssignLoadingDetail(roadId.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<AssignLoadingDetailBean>>>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<AssignLoadingDetailBean>> bean) {
                if (bean.getData() == null) {
                    return;
                }
                List<AssignLoadingDetailBean> data = bean.getData();
                assignLoadingDetailList.setValue(data);
            }
        }));
    }

    public void initTime() {
        if (timePickerView == null) {
            // Built once against the current activity. A chosen date is formatted with
            // DateUtils.DATE_TIME_FORMAT into unloadTime, with all six picker fields enabled.
            timePickerView = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), (date, v) -> {
                String dateTime = DateUtils.getFormatDateTime(date.getTime(), DateUtils.DATE_TIME_FORMAT);
                unloadTime.setValue(dateTime);
            }).setType(new boolean[]{true, true, true, true, true, true}).build();
        }

    }

    public void submit() {
        String userType = ObjectCacheUtils.getString("userType");
        waybillBean.setRoadId(roadId.getValue());
        waybillBean.setUnloadNet(unloadNet.getValue());
        waybillBean.setUnloadTime(unloadTime.getValue());
        // Each row's URL string is joined with commas, so rows holding "a,b" and "c" give "a,b,c".
        String collect = receiptAdapter.getData().stream()
                .map(AssignLoadingDetailBean::getUnloadDetailedList)
                .collect(Collectors.joining(","));
        waybillBean.setUnloadDetailedList(collect);
        waybillBean.setRels(receiptAdapter.getData());
        // State "8" goes with a cached userType equal to UserType.driver's name, and "10" with any
        // other value. The cached value must exist, since equals is called on it.
        waybillBean.setState(userType.equals(UserType.driver.name()) ? "8" : "10");
        changeWaybill();
    }

    /**
     * index is used only in the receipt branch, where it picks the row in assignLoadingDetailList.
     */
    public void uploadFile(List<String> pathList, int requestCode, int index) {
        if (pathList == null || pathList.size() == 0) {
            ToastUtils.show("图片获取失败");
            return;
        }
        showDialog();
        // The dialog closes once every callback has arrived.
        final int[] pending = {pathList.size()};
        for (int i = 0; i < pathList.size(); i++) {
            DriverRepository.getInstant().uploadOneFile(pathList.get(i), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
                @Override
                public void onFailure(int code, String errorMsg) {
                    ToastUtils.show(errorMsg);
                    if (--pending[0] == 0) {
                        dismissDialog();
                    }
                }

                @Override
                public void onSuccess(int code, HttpResultBean<FileBean> bean) {
                    // The counter drops before the result is read, so the dialog still closes when
                    // a later check returns early.
                    if (--pending[0] == 0) {
                        dismissDialog();
                    }
                    String url = bean.getData().getUrl();
                    if (requestCode == CHOOSE_UNLOAD_PIC) {
                        // The unload picture replaces the annex rather than adding to it.
                        waybillBean.setUnloadAnnex(url);
                    } else {
                        if (assignLoadingDetailList.getValue() == null) {
                            return;
                        }
                        AssignLoadingDetailBean assignOwnerBean = assignLoadingDetailList.getValue().get(index);
                        if (assignOwnerBean == null) {
                            return;
                        }
                        String unloadDetailedList = assignOwnerBean.getUnloadDetailedList();
                        // Each receipt upload is appended: a row holding "u1" becomes "u1,u2", and
                        // an empty row just takes the new URL.
                        String collect = TextUtils.isEmpty(unloadDetailedList) ? url : unloadDetailedList + "," + url;
                        assignOwnerBean.setUnloadDetailedList(collect);
                        // The LiveData is not set again, so the adapter has to be told to redraw.
                        receiptAdapter.notifyDataSetChanged();
                    }
                }
            }));
        }
    }

}

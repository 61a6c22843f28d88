/*
 * Collects an abnormality report and sends it through DriverRepository.upAbnormal. onCreate loads
 * the abnormal-type dictionary, whose labels fill the options picker, and picking one stores the
 * dictionary value on abnormalBean. Picture uploads are tracked in picUrlList by local path.
 * upAbnormalReport checks type, phone, description and at least one finished upload before filling
 * the rest of abnormalBean; the activity sets its position and address from location.
 */
package com.belrezo.driver.ui.upAbnormal;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AbnormalBean;
import com.belrezo.driver.model.DictDataBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.HttpResultBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import unnamed.AppConstants;
import unnamed.AppManager;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObjectCacheUtils;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import unnamed.ToastUtils;

public class UpAbnormalViewModel extends ToolbarViewModel {
    /**
     * Kept in step with optionList by index, so the picker position selects both the stored value
     * and the shown label.
     */
    private List<DictDataBean> dictDataList = new ArrayList<>();
    public List<String> optionList = new ArrayList<>();
    public OptionsPickerView optionsPickerView;
    public MutableLiveData<String> abnormalType = new MutableLiveData<>();
    public MutableLiveData<String> describe = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    /**
     * Uploaded URL by the local path shown in the grid (null while uploading), so removing a
     * picture drops its URL.
     */
    public Map<String, String> picUrlList = new LinkedHashMap<>();
    public String userType;
    public AbnormalBean abnormalBean = new AbnormalBean();

    public UpAbnormalViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        setTitleText("上传异常");
    }

    @Override
    public void onCreate() {
        userType = ObjectCacheUtils.getString("userType");
        initOptionPickerView();
        getAbnormalType();
    }

    public void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_abnormal_type:
                if (optionsPickerView == null) {
                    initOptionPickerView();
                }
                optionsPickerView.show();
                break;
            case R.id.btn_report:
                upAbnormalReport();
                break;
        }
    }

    public void getAbnormalType() {
        showDialog();
        DriverRepository.getInstant().getDicData(AppConstants.DictType.LOGISTICS_ABNORMAL_TYPE.name().toLowerCase(Locale.ROOT), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<DictDataBean>>>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                dismissDialog();
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<DictDataBean>> bean) {
                dismissDialog();
                if (bean == null) {
                    return;
                }
                dictDataList = bean.getData();
                for (int i = 0; i < dictDataList.size(); i++) {
                    // Labels are appended in dictionary order, which keeps each index aligned with
                    // dictDataList.
                    optionList.add(dictDataList.get(i).getDictLabel());
                }
                // Rebuilds the picker's options now that the labels are known; before this
                // response the picker offers an empty list.
                initOptionPickerView();
            }
        }));
    }

    public void initOptionPickerView() {
        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerBuilder(AppManager.getAppManager().currentActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    abnormalBean.setType(dictDataList.get(options1).getDictValue());
                    abnormalType.setValue(optionList.get(options1));
                }
            }).build();
        }
        // Runs on every call, so an existing picker is refreshed with the current labels.
        optionsPickerView.setPicker(optionList);
    }

    public void upAbnormalReport() {
        if (TextUtils.isEmpty(abnormalBean.getType())) {
            ToastUtils.show("请选择异常类型");
            return;
        }
        if (TextUtils.isEmpty(phone.getValue())) {
            ToastUtils.show("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(describe.getValue())) {
            ToastUtils.show("请输入描述内容");
            return;
        }
        // Passes only if some upload has finished with a URL; paths still uploading hold null and
        // do not count.
        if (picUrlList == null || picUrlList.values().stream().noneMatch(Objects::nonNull)) {
            ToastUtils.show("请上传附件");
            return;
        }
        showDialog();
        abnormalBean.setPhone(phone.getValue());
        String roleType;
        // The role text follows the cached userType: "driver", "carrier", or any other value for
        // the third label.
        if (userType.equals("driver")) {
            roleType = "司机/安卓端";
        } else if (userType.equals("carrier")) {
            roleType = "承运商/安卓端";
        } else {
            roleType = "快运承运商/安卓端";
        }
        abnormalBean.setRoleType(roleType);
        abnormalBean.setDetail(describe.getValue());
        // URLs are joined with commas in the order their pictures were chosen, skipping unfinished
        // uploads.
        String collect = picUrlList.values().stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.joining(","));
        abnormalBean.setAnnex(collect);
        DriverRepository.getInstant().upAbnormal(abnormalBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                dismissDialog();
                ToastUtils.show(errorMsg);
                // A failed report also closes the screen after showing the error.
                finish();
            }

            @Override
            public void onSuccess(int code, HttpResultBean bean) {
                dismissDialog();
                ToastUtils.show(bean.getMsg());
                AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK);
                finish();
            }
        }))
        ;
    }

    public void upLoadPic(List<String> pathList) {
        showDialog();
        // Each path is uploaded on its own. Only successful uploads add a URL, so a failed one
        // leaves no entry. The dialog closes once no picture is left uploading (no null URL).
        for (int i = 0; i < pathList.size(); i++) {
            String path = pathList.get(i);
            // putIfAbsent keeps a URL already uploaded for the same path instead of resetting it
            // to null.
            picUrlList.putIfAbsent(path, null);
            DriverRepository.getInstant().uploadOneFile(path, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<FileBean>>() {
                @Override
                public void onFailure(int code, String errorMsg) {
                    ToastUtils.show(errorMsg);
                    // Removes the entry only while it is still null. replace below only acts on a
                    // key that is present, so a picture removed from the grid during its upload is
                    // not added back.
                    picUrlList.remove(path, null);
                    if (!picUrlList.containsValue(null)) {
                        dismissDialog();
                    }
                }

                @Override
                public void onSuccess(int code, HttpResultBean<FileBean> bean) {
                    String url = bean.getData().getUrl();
                    picUrlList.replace(path, url);
                    // With A and B uploading, the map is {A=null, B=null}. If A succeeds, B is
                    // still null and the dialog stays open; if B then fails, B is removed and the
                    // dialog closes.
                    if (!picUrlList.containsValue(null)) {
                        dismissDialog();
                    }
                }
            }));
        }
    }

}

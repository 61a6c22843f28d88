package com.belrezo.driver.ui.main.activity;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseViewModel;
import com.belrezo.driver.model.DictDataBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.LogisticsToDo;
import com.belrezo.driver.model.VersionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AppUtils;
import unnamed.HttpCallbackWrapper;
import unnamed.DriverRepository;
import unnamed.PermissionCallback;
import unnamed.DriverApi;
import unnamed.LogisticsToDoEvent;
import unnamed.UpdateDialog;
import unnamed.ObjectCacheUtils;
import unnamed.Logger;
import unnamed.ApkDownloader;
import unnamed.JsonUtils;
import unnamed.NumberUtils;
import unnamed.PermissionRequester;
import unnamed.HttpCallback;
import unnamed.AppConstants;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppManager;
import androidx.lifecycle.MutableLiveData;
import unnamed.ToastUtils;

/**
 * 主页面的ViewModel
 */
public class MainViewModel extends BaseViewModel {

    //计价单位
    public Map<String, String> priceUnitMap = new HashMap<>();
    public MutableLiveData<LogisticsToDo> logisticsToDo = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        getVersion();
        if (ObjectCacheUtils.getBoolean("isLogin"))
            getDictData();
    }

    public void getVersion() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(unnamed.ApiService.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build();
        DriverApi driverApi = retrofit.create(DriverApi.class);
        Call<VersionBean> call = driverApi.getVersion();

        call.enqueue(new Callback<VersionBean>() {
            @Override
            public void onResponse(Call<VersionBean> call, Response<VersionBean> response) {
                Logger.e("版本数据 == " + JsonUtils.toJson(response.body()));

                if (!response.isSuccessful()) {
                    return;
                }

                VersionBean versionInfoBean = response.body();

                //服务器请求回来的版本
                String version = versionInfoBean.getVersion().replace(".", "");
                //当前版本
                String versionCode = AppUtils.getVersionName(AppManager.getAppManager().currentActivity()).replace(".", "");
                //最后一次提醒版本
                String lastVersionCode = ObjectCacheUtils.getString("versionCode");

                //没有提醒记录 或者 记录的版本低于服务器版本,且服务器版本高于当前版本,则提示更新
                if (TextUtils.isEmpty(lastVersionCode) || NumberUtils.compareTo(lastVersionCode, version) < 0){
                    if (NumberUtils.compareTo(version, versionCode) == 1){
                        update(versionInfoBean.getUpdate_log(), versionInfoBean.getUrl(), version, versionInfoBean.isForce_update());
                    }
                }

            }

            @Override
            public void onFailure(Call<VersionBean> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void update(String content, String url, String version, boolean isForce) {

        UpdateDialog updateDialog = new UpdateDialog(AppManager.getAppManager().currentActivity(), content, isForce);

        updateDialog.setOnCenterItemClickListener(new UpdateDialog.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClick(UpdateDialog dialog, View view, ProgressBar progressBar, TextView percent) {

                int id = view.getId();
                if (id == R.id.tv_update) {
                    downloadApk(url,version,progressBar,percent);
                } else if (id == R.id.iv_close) {
                    updateDialog.dismiss();
                    ObjectCacheUtils.put("versionCode",version);
                }
            }
        });

        if (!updateDialog.isShowing())
        updateDialog.show();
    }

    //下载apk
    public void downloadApk(String url, String versionCode, ProgressBar progressBar, TextView percent){
        //申请SdCard写入权限
        PermissionRequester requester = new PermissionRequester(AppManager.getAppManager().currentActivity());
        requester.writePermission(new PermissionCallback(AppManager.getAppManager().currentActivity()) {

            @Override
            public void allAllow() {

                ApkDownloader apkDownloader = new ApkDownloader(AppManager.getAppManager().currentActivity(),progressBar,percent);
                apkDownloader.download(url,versionCode);
            }
        });
    }

    public void getDictData() {
        getDict(AppConstants.DictType.VEHICLE_TYPE);
        getDict(AppConstants.DictType.COMP_PRICE_UNIT);
        getDict(AppConstants.DictType.CARRIER_TYPE);
    }

    public void getDict(AppConstants.DictType type) {
        DriverRepository.getInstant().getDicData(type.name().toLowerCase(Locale.ROOT), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<DictDataBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<DictDataBean>> response) {

                if (response == null)
                    return;

                switch (type) {
                    case VEHICLE_TYPE:
                        List<DictDataBean> dataList = response.getData();
                        ObjectCacheUtils.put(AppConstants.DictType.VEHICLE_TYPE.name(), JsonUtils.toJson(dataList));
                        break;
                    case COMP_PRICE_UNIT:
                        List<DictDataBean> priceUnitList = response.getData();
                        for (DictDataBean dictItem : priceUnitList) {
                            priceUnitMap.put(dictItem.getDictValue(), dictItem.getDictLabel());
                        }
                        ObjectCacheUtils.putObj("priceUnit", priceUnitMap);
                        break;
                    case CARRIER_TYPE:
                        ObjectCacheUtils.put(type.name(), JsonUtils.toJson(response.getData()));
                        break;
                }
            }
        }));

    }


    /**
     * 获取子数据的数量
     */
    public void getTodo() {
        DriverRepository.getInstant().getTodoList(new HttpCallbackWrapper(new HttpCallback<HttpResultBean<LogisticsToDo>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<LogisticsToDo> response) {
                logisticsToDo.setValue(response.getData());
                LogisticsToDoEvent logisticsToDoEvent = new LogisticsToDoEvent();
                logisticsToDoEvent.setLogisticsToDo(response.getData());
                EventBus.getDefault().post(logisticsToDoEvent);
            }
        }));
    }

}

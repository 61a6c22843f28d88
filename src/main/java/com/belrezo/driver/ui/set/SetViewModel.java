/*
 * Drives the settings screen: click sends each row to a screen, a web page, a cache clear or a
 * confirm dialog. onCreate fills cacheSize, appVersion and userType, and the help row reads
 * userType, so onCreate must run before that row is tapped. Logout and account deletion each go
 * through a confirm dialog and a server call, then clear the login and exit the app on a non-null
 * success. update shows an upgrade dialog whose update button requests write permission and then
 * downloads the APK.
 */
package com.belrezo.driver.ui.set;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.ui.changePwd.ChangePwdActivity;
import com.belrezo.driver.ui.webView.WebViewActivity;

import unnamed.AppManager;
import unnamed.AppUtils;
import unnamed.CacheUtils;
import unnamed.DialogUtils;
import unnamed.DriverRepository;
import unnamed.ApkDownloader;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.ObjectCacheUtils;
import unnamed.PermissionCallback;
import unnamed.PermissionRequester;
import unnamed.ToastUtils;
import unnamed.UpdateDialog;
import androidx.lifecycle.MutableLiveData;

public class SetViewModel extends ToolbarViewModel {

    //缓存大小
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();
    //应用版本
    public MutableLiveData<String> appVersion = new MutableLiveData<>();

    /**
     * This is filled from the cache in onCreate and read by the help row to pick the manual.
     */
    public String userType;


    public SetViewModel(Application application) {
        super(application);
    }

    //通用的Toolbar
    @Override
    protected void initToolbar() {
        setTitleText(R.string.set);
    }

    //界面统一点击事件
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_change_pwd:
                startActivity(ChangePwdActivity.class);
                break;

            case R.id.tv_logout:
                sureLogoff();
                break;

            case R.id.tv_clear_cache:
                // The cache is cleared and its size recomputed only after the user confirms. The
                // new size is pushed to cacheSize so the screen shows it.
                DialogUtils.showMsgDialog(AppManager.getAppManager().currentActivity(), R.string.tips, R.string.clear_cache_tips, R.string.cancel, R.string.sure, () -> {
                    CacheUtils.clearAllCache(AppManager.getAppManager().currentActivity());
                    String cacheSize = CacheUtils.getTotalCacheSize();
                    ToastUtils.show(R.string.clear_cache_success);
                    this.cacheSize.setValue(cacheSize);
                });
                break;
            case R.id.tv_privacy_policy:
                Bundle bundle = new Bundle();
                bundle.putString("title", getApplication().getString(R.string.privacy_policy));
                bundle.putString("webUrl", "https://docs.example/privacyDriver.html");
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_user_agreement:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", getApplication().getString(R.string.user_agreement));
                bundle1.putString("webUrl", "https://docs.example/useragreementDriver.html");
                startActivity(WebViewActivity.class, bundle1);
                break;
            case R.id.tv_about_our:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", getApplication().getString(R.string.about_our));
                bundle2.putString("webUrl", "https://docs.example/about.html");
                startActivity(WebViewActivity.class, bundle2);
                break;
            case R.id.tv_help:
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "使用手册");
                // Only the exact driver type name gets the driver manual. Any other stored value,
                // including carrier, gets the carrier manual.
                String url = userType.equals(UserType.driver.name()) ?
                        "https://docs.example/userhelp/driverHelp.html" :
                        "https://docs.example/userhelp/carrierHelp.html";
                bundle3.putString("webUrl", url);
                startActivity(WebViewActivity.class, bundle3);
                break;
            case R.id.tv_exit_login:
                sureLogout();
                break;

        }
    }


    public void getVersion() {


    }

    //初始化一些数据
    @Override
    public void onCreate() {
        cacheSize.setValue(CacheUtils.getTotalCacheSize());
        // The version name gets a "v" prefix, so a version name of 1.2.0 shows as v1.2.0.
        appVersion.setValue("v" + AppUtils.getVersionName(AppManager.getAppManager().currentActivity()));
        userType = ObjectCacheUtils.getString("userType");

    }


    //退出登录并销毁账号
    public void sureLogoff() {
        // Account deletion runs only from the positive button; cancelling does nothing.
        DialogUtils.showMsgDialog(AppManager.getAppManager().currentActivity(), R.string.tips, R.string.logoff_hint, R.string.cancel, R.string.sure, new DialogUtils.OnPositiveListener() {
            @Override
            public void onPositiveSuccess() {
                logoff();
            }
        });
    }

    //点击退出登录
    public void sureLogout() {
        DialogUtils.showMsgDialog(AppManager.getAppManager().currentActivity(), R.string.tips, R.string.sure_logout, R.string.cancel, R.string.sure, new DialogUtils.OnPositiveListener() {
            @Override
            public void onPositiveSuccess() {
                logout();
            }
        });
    }

    //注销账号
    public void logoff() {
        DriverRepository.getInstant().logoff(new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String msg) {
                // On failure the user stays logged in and the app keeps running; only the server
                // message is shown.
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean result) {
                // A null result shows nothing and leaves the app running. Otherwise the server
                // message is shown, the login is forgotten and the whole app exits.
                if (result == null)
                    return;
                ToastUtils.show(result.getMsg());
                AppManager.getAppManager().clearLogin();
                AppManager.getAppManager().AppExit();

            }
        }));
    }

    //退出登录
    public void logout() {
        DriverRepository.getInstant().logout(new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean result) {
                // The success handling matches logoff's; only the repository call differs.
                if (result == null)
                    return;
                ToastUtils.show(result.getMsg());
                AppManager.getAppManager().clearLogin();
                AppManager.getAppManager().AppExit();

            }
        }));
    }

    //显示更新对话框
    public void update(String message, String url, String version, boolean isUpdate) {

        UpdateDialog dialog = new UpdateDialog(AppManager.getAppManager().currentActivity(), message, false);

        dialog.setOnCenterItemClickListener(new UpdateDialog.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClick(UpdateDialog updateDialog, View view, ProgressBar progressBar, TextView textView) {
                switch (view.getId()) {
                    case R.id.tv_update:
                        // The dialog stays open during the download. Its progress bar and text
                        // view are handed over so the downloader can show progress in them.
                        downloadApk(url, version, progressBar, textView);
                        break;
                    case R.id.iv_close:
                        // Only the close icon records the offered version under versionCode;
                        // choosing update does not.
                        dialog.dismiss();
                        ObjectCacheUtils.put("versionCode", version);
                        break;
                }
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    //下载最新版本的apk
    public void downloadApk(String url, String version, ProgressBar progressBar, TextView tv_version) {
        PermissionRequester permissionRequest = new PermissionRequester(AppManager.getAppManager().currentActivity());
        // The download starts only when the permission callback reports that everything is
        // allowed. Otherwise nothing is downloaded here.
        permissionRequest.writePermission(new PermissionCallback(AppManager.getAppManager().currentActivity()) {
            @Override
            public void allAllow() {
                ApkDownloader fileDownloader = new ApkDownloader(AppManager.getAppManager().currentActivity(), progressBar, tv_version);
                // The file name is a fixed prefix plus the version, so each offered version is
                // saved under its own name.
                fileDownloader.download(url, "zjty_datav-" + version);
            }
        });
    }
}

/*
 * Drives the splash screen. On creation it reads a cached agreement flag, shows a user-agreement
 * dialog if the flag is unset, and otherwise starts a one-second countdown. Each tick updates the
 * bound countDownTime text. When the countdown completes, or when the time label is tapped,
 * MainActivity is started and the splash is finished. The Disposable captured in onSubscribe is
 * what stopCountDown and onDestroy use to cancel pending ticks.
 */
package com.belrezo.driver.ui.splash;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseViewModel;
import com.belrezo.driver.ui.main.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import unnamed.Logger;
import unnamed.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ObjectCacheUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import unnamed.UserAgreementDialog;

public class SplashViewModel extends BaseViewModel implements Observer<Long> {
    public ObservableField<String> countDownTime = new ObservableField<>();//倒计时
    private Disposable disposable;
    /**
     * Sets both the first value shown and the number of ticks, because the countdown emits
     * totalTime + 1 values.
     */
    private long totalTime = 2;//总共倒计时 秒
    public SplashViewModel(Application application) {
        super(application);
    }

    /**
     * 开启倒计时
     */
    private void startCountDown() {
        // interval emits 0, 1, 2… one second apart, and map turns them into the remaining seconds
        // 2, 1, 0. take(totalTime + 1) stops after 3 values, so the label shows 2, 1, 0 and
        // onComplete fires about 3 seconds after the start.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(aLong -> totalTime - aLong)//剩余时间
                .take(totalTime +1)//总时间长度
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }
    private void stopCountDown(){
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
            disposable=null;
        }
    }
    /**
     * Stopping the countdown before finishing disposes the subscription, so onComplete cannot
     * start MainActivity a second time.
     */
    public void click(View view) {
        if (view.getId() == R.id.tv_time) {
            startActivity(MainActivity.class);
            stopCountDown();
            finish();
        }
    }

    /**
     * 首次进入app 弹窗
     */
    public void initUserAgreementPrivate() {
        UserAgreementDialog userAgreementDialog = new UserAgreementDialog(AppManager.getAppManager().currentActivity(), v -> {
            if (v.getId() == R.id.tv_ok) {
                // Persisting the flag makes onCreate skip this dialog on later launches and go
                // straight to the countdown.
                ObjectCacheUtils.put("isAgreeUserAgreementPrivate", true);
                startCountDown();
            } else if (v.getId() == R.id.tv_cancel) {
                finish();
            }
        });
        userAgreementDialog.show();
    }

    @Override
    public void onComplete() {
        // The view model has no activity of its own, so the Intent is built from and started on
        // AppManager's current activity.
        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), MainActivity.class);
        AppManager.getAppManager().currentActivity().startActivity(intent);
        finish();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        boolean isAgree = ObjectCacheUtils.getBoolean("isAgreeUserAgreementPrivate", false);
        if (!isAgree) {
            initUserAgreementPrivate();
        }else {
            startCountDown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountDown();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so that stopCountDown can cancel the ticks; the interval has no other handle.
        disposable = d;
    }

    @Override
    public void onNext(Long aLong) {
        Logger.e("倒计时 == " + aLong);
        countDownTime.set("跳过" + aLong);
    }

    @Override
    public void onError(Throwable e) {

    }

}

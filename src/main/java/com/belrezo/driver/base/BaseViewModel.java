/*
 * Gives each screen a view model that talks to it only through one-shot LiveData signals. The four
 * UI requests and four refresh signals live in a lazily created UIChangeLiveData, which the base
 * screens observe. Lifecycle events from the screen are passed on to four overridable hooks. It
 * also reads the cached login flag and offers a half-second double-tap guard, which the fragment
 * base uses too.
 */
package com.belrezo.driver.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import unnamed.ObjectCacheUtils;

/**
 * View model of every screen. It follows its screen's lifecycle (onCreate runs after the screen's initData) and asks the
 * screen, through {@link UIChangeLiveData}, to show dialogs, start screens and finish.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    private UIChangeLiveData uc;
    private long lastClickTime;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        // Created on first use; every later call returns the same holder, so the screen and the
        // view model share one set of signals.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        getUC().showDialogEvent.call();
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // BaseActivity.registerUIChange reads this back as p[0], the class, and p[1], the bundle,
        // so the order must stay.
        getUC().startActivityEvent.setValue(new Object[]{clz, bundle});
    }

    public void finish() {
        getUC().finishEvent.call();
    }

    public boolean isLogin() {
        // Returns false when nothing is cached under "isLogin".
        return ObjectCacheUtils.getBoolean("isLogin", false);
    }

    /**
     * True when called again within half a second of the last call.
     */
    public boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        // For example, a first call compares against 0 and returns false. Calls at 10,000 and
        // 10,300 ms differ by 300, which is under 500, so the second returns true. The time is
        // stored on every call, so taps 300 ms apart keep returning true.
        boolean twice = now - lastClickTime < 500;
        lastClickTime = now;
        return twice;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ON_START and ON_STOP reach no hook.
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    public static final class UIChangeLiveData {
        /**
         * These four are package-private and read directly by the base screens; the refresh
         * signals below are reached through getters.
         */
        final SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Object[]> startActivityEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> refresh = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishRefresh = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishLoading = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishNoMoreData = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getRefresh() {
            return refresh;
        }

        public SingleLiveEvent<Void> getFinishRefresh() {
            return finishRefresh;
        }

        public SingleLiveEvent<Void> getFinishLoading() {
            return finishLoading;
        }

        public SingleLiveEvent<Void> getFinishNoMoreData() {
            return finishNoMoreData;
        }
    }

    /**
     * A signal without a value: {@link #call()} notifies the observers once. An observer added later, such as a
     * recreated screen's, hears only what is set after it was added.
     */
    public static class SingleLiveEvent<T> extends MutableLiveData<T> {
        /**
         * Counts setValue calls. An observer passes on only values whose count is above the count
         * at the moment it subscribed.
         */
        private int version;

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Suppose an observer subscribes at version 3: LiveData's replay of the last value is
            // dropped (3 > 3 is false), but the next setValue, version 4, gets through. Several
            // calls made while the owner is inactive reach it once, carrying only the latest
            // value.
            int start = version;
            // The wrapper is what gets registered, not observer, so removeObserver(observer) finds
            // nothing; removing by owner still works.
            super.observe(owner, value -> {
                if (version > start) {
                    observer.onChanged(value);
                }
            });
        }

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        public void call() {
            // Sends null, the only value a Void signal can carry.
            setValue(null);
        }
    }
}

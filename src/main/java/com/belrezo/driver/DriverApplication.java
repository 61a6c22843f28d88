package com.belrezo.driver;

import android.app.Application;

import unnamed.AppManager;
import unnamed.ObjectCacheUtils;

/**
 * Sets up what the screens expect before the first one opens: the activity stack and the cache.
 */
public class DriverApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.getAppManager().register(this);
        ObjectCacheUtils.init(this);
    }
}

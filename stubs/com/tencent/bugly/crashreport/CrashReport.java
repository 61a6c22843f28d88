package com.tencent.bugly.crashreport;

import android.content.Context;

// Stand-in for Bugly's CrashReport (com.tencent.bugly; served, but its SDK reaches its servers): reports nothing.
public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}

package com.amap.api.maps;

import android.content.Context;

// Stand-in for the AMap SDK's MapsInitializer (com.amap.api.maps): records the privacy consent the app reports.
public class MapsInitializer {

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Whether the app reported both showing and agreeing (stand-in only). */
    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyAgreed;
    }
}

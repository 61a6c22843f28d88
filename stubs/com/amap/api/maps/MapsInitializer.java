package com.amap.api.maps;

import android.content.Context;

// Stand-in for the AMap SDK's MapsInitializer (com.amap.api.maps): the stand-in map calls no servers, so the privacy
// consent the app reports changes nothing.
public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}

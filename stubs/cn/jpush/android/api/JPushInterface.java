package cn.jpush.android.api;

import android.content.Context;

// Stand-in for the JPush push SDK's JPushInterface (cn.jpush, not served): connects to nothing and sends nothing.
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}

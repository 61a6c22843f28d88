package cn.jpush.android.api;

import android.content.Context;

// Stand-in for the JPush push SDK's JPushInterface (cn.jpush, not served): keeps the alias, connects to nothing and sends nothing.
public class JPushInterface {

    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** The alias last set (stand-in only; the SDK reports it through a callback). */
    public static String getAlias() {
        return alias;
    }
}

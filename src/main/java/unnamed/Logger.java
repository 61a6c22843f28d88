package unnamed;

import android.util.Log;

/**
 * Error-level log lines under one tag.
 */
public class Logger {
    private static final String TAG = "driver";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

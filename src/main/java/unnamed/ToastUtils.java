/*
 * Shows a short toast from either text or a string resource, using the application that AppManager
 * returns, so callers need no Context of their own.
 */
package unnamed;

import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(AppManager.getAppManager().getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(AppManager.getAppManager().getApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}

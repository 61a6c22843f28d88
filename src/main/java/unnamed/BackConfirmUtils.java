package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.belrezo.driver.R;

/**
 * Leaving a form with unsaved input: asks first, and finishes the current activity on OK.
 */
public class BackConfirmUtils {

    public static void isSureBack() {
        Activity activity = AppManager.getAppManager().currentActivity();
        new AlertDialog.Builder(activity)
                .setMessage(R.string.infra_sure_back_tips)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .show();
    }
}

package unnamed;

import android.app.Activity;

/**
 * Told when every permission asked for through PermissionRequester is granted.
 */
public abstract class PermissionCallback {

    /**
     * activity is the screen that asks; the request itself runs in the PermissionRequester's
     * activity.
     */
    public PermissionCallback(Activity activity) {
    }

    public abstract void allAllow();
}

package unnamed;

import android.app.RemoteAction;

import androidx.annotation.RequiresApi;

/**
 * A helper class interacting with {@link RemoteAction} through an API added in API 28.
 */
@RequiresApi(28)
public final class RemoteActionHelper {

    /**
     * Callers must run on API 28 or later, as the class annotation requires.
     */
    public static void setShowIcon(RemoteAction action, boolean defaultIcon) {
        action.setShouldShowIcon(defaultIcon);
    }
}

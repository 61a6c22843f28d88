package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls.
 */
public class PhoneUtils {

    /**
     * Calls phone once the call permission is granted; reason says why it is needed.
     */
    public static void callPhone(Activity activity, String reason, String phone) {
        new PermissionRequester(activity).request(reason, new PermissionCallback(activity) {
            @Override
            public void allAllow() {
                activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            }
        }, Manifest.permission.CALL_PHONE);
    }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the platform's picture picker; the result comes back to the activity's onActivityResult
 * under requestCode, where PathResultUtils reads it.
 */
public class PictureSelectHelper {
    /** How many pictures the last choose asked for; PathResultUtils keeps no more than that. */
    static int maxCount = Integer.MAX_VALUE;

    public static void choose(Activity activity, int max, int requestCode) {
        maxCount = max;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}

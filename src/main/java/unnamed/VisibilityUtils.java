/*
 * Maps true to View.VISIBLE and false to View.GONE, which also frees the view's layout space.
 */
package unnamed;

import android.view.View;

public class VisibilityUtils {

    public static int isVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}

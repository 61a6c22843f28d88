/*
 * Keeps a LifecycleOwner in a view tag and finds the nearest one for a view. The lookup checks the
 * view itself, then each ancestor View in turn, and returns the first owner found or null.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.lifecycle.LifecycleOwner;
import com.belrezo.driver.R;

public class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static void set(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    public static LifecycleOwner get(View view) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);
        if (lifecycleOwner != null) {
            return lifecycleOwner;
        }
        Object parent = view.getParent();
        // The walk ends at the first tagged ancestor, or when the parent is not a View, such as
        // the root's ViewParent.
        while (lifecycleOwner == null && (parent instanceof View)) {
            View parentView = (View) parent;
            lifecycleOwner = (LifecycleOwner) parentView.getTag(R.id.view_tree_lifecycle_owner);
            parent = parentView.getParent();
        }
        return lifecycleOwner;
    }
}

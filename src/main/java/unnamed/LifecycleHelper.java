package unnamed;

public final class LifecycleHelper {

    /**
     * Returns what the component gives from getLifecycle, unchanged.
     */
    public static androidx.lifecycle.Lifecycle getLifecycle(androidx.lifecycle.LifecycleOwner component) {
        return component.getLifecycle();
    }
}

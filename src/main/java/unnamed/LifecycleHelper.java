package unnamed;

public final class LifecycleHelper {

    /**
     * Returns what the component gives from getLifecycle_2, unchanged.
     */
    public static androidx.lifecycle.g getLifecycle(LifecycleSource component) {
        return component.getLifecycle_2();
    }
}

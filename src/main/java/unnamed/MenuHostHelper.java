/*
 * Keeps an ordered list of menu providers, fans menu creation and item selection out to them, and
 * runs the invalidate callback after each list change. A provider can be tied to a lifecycle
 * through an ObserverEntry that adds or removes it on events. The map keeps one entry per
 * provider, so re-registering detaches the old observer first.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    /**
     * Copy-on-write list: iteration works on a snapshot, so a provider added or removed during a
     * callback does not disturb the loop in progress.
     */
    private final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    private final Map<MenuProvider, ObserverEntry> providerCleanups = new HashMap<>();
    private final Runnable invalidateCallback;

    // Keeps an observer registered on a lifecycle until detached
    private static class ObserverEntry {
        /**
         * The observer is registered in the constructor, so it may receive catch-up lifecycle
         * events at once.
         */
        final Lifecycle lifecycle;
        private LifecycleEventObserver observer;

        ObserverEntry(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }

        void detach() {
            this.lifecycle.removeObserver(this.observer);
            this.observer = null;
        }
    }

    public MenuHostHelper(Runnable runnable) {
        this.invalidateCallback = runnable;
    }

    /**
     * No duplicate check: adding a provider twice lists it twice, and one remove drops only the
     * first copy.
     */
    public void addMenuProvider(MenuProvider menuProvider) {
        this.menuProviders.add(menuProvider);
        this.invalidateCallback.run();
    }

    public void addMenuProvider(MenuProvider menuProvider, LifecycleOwner lifecycleOwner) {
        addMenuProvider(menuProvider);
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        ObserverEntry previous = this.providerCleanups.remove(menuProvider);
        if (previous != null) {
            previous.detach();
        }
        this.providerCleanups.put(menuProvider, new ObserverEntry(lifecycle, (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(menuProvider);
            }
        }));
    }

    /**
     * Does not add the provider now; it is added on the event that raises the lifecycle to state.
     * With STARTED, ON_START adds it. ON_STOP removes it but keeps the observer, so the next
     * ON_START re-adds it. ON_DESTROY removes it fully.
     */
    @SuppressLint({"LambdaLast"})
    public void addMenuProvider(MenuProvider menuProvider, LifecycleOwner lifecycleOwner, Lifecycle.State state) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        ObserverEntry previous = this.providerCleanups.remove(menuProvider);
        if (previous != null) {
            previous.detach();
        }
        this.providerCleanups.put(menuProvider, new ObserverEntry(lifecycle, (source, event) -> {
            if (event == Lifecycle.Event.upTo(state)) {
                addMenuProvider(menuProvider);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(menuProvider);
            } else if (event == Lifecycle.Event.downFrom(state)) {
                this.menuProviders.remove(menuProvider);
                this.invalidateCallback.run();
            }
        }));
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Iterator<MenuProvider> it = this.menuProviders.iterator();
        while (it.hasNext()) {
            it.next().onCreateMenu(menu, menuInflater);
        }
    }

    /**
     * The first provider returning true stops the loop; an empty list returns false.
     */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Iterator<MenuProvider> it = this.menuProviders.iterator();
        while (it.hasNext()) {
            if (it.next().onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public void removeMenuProvider(MenuProvider menuProvider) {
        this.menuProviders.remove(menuProvider);
        ObserverEntry previous = this.providerCleanups.remove(menuProvider);
        if (previous != null) {
            previous.detach();
        }
        this.invalidateCallback.run();
    }
}

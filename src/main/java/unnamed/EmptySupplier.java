package unnamed;

import io.reactivex.*;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

/**
 * An Observable that completes right away without emitting any item;
 * {@link #call()} yields null.
 */
public final class EmptySupplier extends Observable<Object> implements ScalarCallable<Object> {

    /**
     * One shared instance serves all uses.
     */
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Signals completion at once, without emitting any item.
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}

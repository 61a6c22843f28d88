/*
 * An Observable that never emits items: each subscriber gets a disposed Disposable and then a
 * single onError, built by the supplier at subscribe time.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import java.util.concurrent.Callable;

/**
 * Calls a supplier to obtain the Throwable to emit to each incoming observer.
 *
 * @param <T> the value type
 */
public final class ErrorSupplierObservable<T> extends Observable<T> {

    final Callable<? extends Throwable> supplier;

    public ErrorSupplierObservable(Callable<? extends Throwable> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // onSubscribe must come before onError; an already disposed handle is passed because there
        // is nothing to cancel.
        observer.onSubscribe(Disposables.disposed());
        Throwable ex;

        try {
            ex = ObjectHelper.requireNonNull(supplier.call(), "Supplier returned a null Throwable.");
        } catch (Throwable throwable) {
            ex = throwable;
            // An exception thrown by the supplier becomes the error, except fatal ones, which
            // throwIfFatal rethrows.
            Exceptions.throwIfFatal(ex);
        }

        observer.onError(ex);
    }
}

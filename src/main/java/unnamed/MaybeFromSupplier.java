/*
 * Wraps a Callable as an RxJava Maybe: each subscription calls it once and emits a non-null result
 * as success, null as completion, or a thrown exception as an error. It also implements Callable,
 * returning the source's result directly.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.disposables.*;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class MaybeFromSupplier<T> extends Maybe<T> implements Callable<T> {

    final Callable<? extends T> source;

    public MaybeFromSupplier(Callable<? extends T> source) {
        this.source = source;
    }

    @Override
    public T call() throws Exception {
        return source.call();
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // The empty Disposable lets the observer cancel; every later signal is skipped once it is
        // disposed.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T v;

            try {
                v = source.call();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    // An error raised after disposal goes to RxJavaPlugins' global handler instead
                    // of being dropped.
                    RxJavaPlugins.onError(ex);
                }
                return;
            }

            if (!d.isDisposed()) {
                if (v == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(v);
                }
            }
        }
    }
}

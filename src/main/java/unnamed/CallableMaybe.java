/*
 * Adapts a Callable into an RxJava Maybe: each subscription runs the callable once on the
 * subscribing thread, turning a value into success, null into completion and an exception into
 * error, while call() runs the same callable with no observer.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallableMaybe<T> extends Maybe<T> implements Callable<T> {

    final Callable<? extends T> callable;

    public CallableMaybe(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // The observer receives the disposable before any work, so it can cancel first; if it
        // disposes inside onSubscribe the callable never runs.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        T value;
        try {
            value = callable.call();
        } catch (Throwable t) {
            // Fatal errors are rethrown; any other error goes to the observer, or to the global
            // plugin handler once disposed, since a disposed observer must get no signal.
            Exceptions.throwIfFatal(t);
            if (!d.isDisposed()) {
                observer.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
            return;
        }
        if (!d.isDisposed()) {
            // a null result completes without a value
            if (value == null) {
                observer.onComplete();
            } else {
                observer.onSuccess(value);
            }
        }
    }
}

/*
 * Adapts a Retrofit Response stream for a downstream observer of Result, so that a failed call
 * arrives as a value rather than as an error. Subscription and completion pass straight through.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

/**
 * Turns each retrofit Response into a Result, and an error into a Result followed by completion.
 */
final class ResponseObserver<R> implements Observer<Response<R>> {
    private final Observer<? super Result<R>> observer;

    ResponseObserver(Observer<? super Result<R>> observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Response<R> response) {
        observer.onNext(Result.response(response));
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            observer.onNext(Result.error(throwable));
        } catch (Throwable t) {
            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
            return;
        }
        observer.onComplete();
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }
}

/*
 * An Observable that, on each subscription, hands the observer an already disposed Disposable and
 * then signals the stored error, emitting no items.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.disposables.Disposables;

public final class ErrorObservable<T> extends Observable<T> {
    final Throwable error;

    public ErrorObservable(Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        observer.onSubscribe(Disposables.disposed());
        observer.onError(this.error);
    }
}

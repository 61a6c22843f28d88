/*
 * Passes on the success value of a MaybeSource only when a predicate accepts it, and completes
 * empty otherwise. Each subscription wraps the observer in a new FilterObserver between upstream
 * and downstream, which tests the value and relays errors and completion unchanged. It also serves
 * as the downstream's Disposable by delegating to the upstream one.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Filters the success item of the upstream {@link MaybeSource} if it doesn't satisfy the
 * predicate.
 *
 */
public final class MaybeFilter<T> extends Maybe<T> {
    final MaybeSource<T> source;

    final Predicate<? super T> mPredicate;

    public MaybeFilter(MaybeSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.mPredicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // A new FilterObserver per subscriber keeps each subscription's upstream disposable
        // separate.
        source.subscribe(new FilterObserver<>(observer, mPredicate));
    }


    static final class FilterObserver<T> implements MaybeObserver<T>, Disposable {

        final MaybeObserver<? super T> mDownstream;

        final Predicate<? super T> mFilterPredicate;

        Disposable mUpstreamDisposable;

        FilterObserver(MaybeObserver<? super T> observer, Predicate<? super T> predicate) {
            this.mDownstream = observer;
            this.mFilterPredicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second onSubscribe, disposing the newcomer and reporting the
            // error, so the downstream is subscribed only once.
            if (DisposableHelper.validate(mUpstreamDisposable, disposable)) {
                mUpstreamDisposable = disposable;
                mDownstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            boolean b;
            try {
                // A throwing predicate becomes onError unless the error is fatal, in which case
                // throwIfFatal rethrows it.
                b = mFilterPredicate.test(value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                mDownstream.onError(e);
                return;
            }

            if (b) {
                mDownstream.onSuccess(value);
            } else {
                // Example: with predicate x > 5, a value of 3 ends the downstream with onComplete
                // and no value, while 7 is passed through as onSuccess.
                mDownstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            mDownstream.onError(e);
        }

        @Override
        public void dispose() {
            Disposable d = mUpstreamDisposable;
            // Marked disposed before the upstream is disposed, so isDisposed reports true from
            // then on.
            mUpstreamDisposable = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return mUpstreamDisposable.isDisposed();
        }

        @Override
        public void onComplete() {
            mDownstream.onComplete();
        }
    }
}

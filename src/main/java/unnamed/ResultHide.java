/*
 * Passes every signal of a MaybeSource through unchanged, but gives the downstream the
 * HideObserver in place of the upstream Disposable. This keeps the upstream's identity from being
 * reached through onSubscribe. Disposal is forwarded, and the held reference is then replaced by
 * DISPOSED.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Hides the identity of the upstream source, including on onSubscribe.
 *
 * @param <T> the value type
 */
public final class ResultHide<T> extends Maybe<T> {
    final MaybeSource<T> source;

    public ResultHide(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new HideObserver<T>(observer));
    }

    static final class HideObserver<T> implements MaybeObserver<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        Disposable upstream;

        HideObserver(MaybeObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // Asks the held disposable directly, so it reports true after dispose through the
            // DISPOSED marker.
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe, so the downstream is told only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

    }
}

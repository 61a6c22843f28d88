/*
 * Turns a CompletableSource into an Observable that emits no items. Each subscriber gets an
 * UpstreamSubscriber that forwards only the subscription, completion and error, and serves as the
 * downstream's Disposable.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.HasUpstreamCompletableSource;

public final class PublisherToFlowable<T> extends Observable<T> implements HasUpstreamCompletableSource {

    final CompletableSource source;

    public PublisherToFlowable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public CompletableSource source() {
        return source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> downstream) {
        source.subscribe(new UpstreamSubscriber<T>(downstream));
    }

    static final class UpstreamSubscriber<T>
            implements CompletableObserver, Disposable {

        final Observer<? super T> downstream;

        Disposable upstream;

        UpstreamSubscriber(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate accepts s only when no upstream is stored yet; a repeated onSubscribe is
            // neither stored nor passed on.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // Swapping in DISPOSED after a terminal event makes isDisposed report true from then
            // on.
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }

        /**
         * Disposes the real upstream first, then marks the slot DISPOSED.
         */
        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}

/*
 * Exposes a Single as a Maybe. Each subscriber gets a WrapperObserver that forwards onSubscribe,
 * onSuccess and onError unchanged, so the result never completes empty. After a terminal signal
 * the observer replaces its upstream with the DISPOSED marker. From then on isDisposed reports
 * true and a later dispose calls DISPOSED.dispose instead of the finished upstream.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.HasUpstreamSingleSource;

public final class SingleWrapper<T> extends Maybe<T> implements HasUpstreamSingleSource<T> {

    final SingleSource<T> source;

    public SingleWrapper(SingleSource<T> source) {
        this.source = source;
    }

    /**
     * Lets operators reach the wrapped Single directly.
     */
    @Override
    public SingleSource<T> source() {
        return source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new WrapperObserver<>(observer));
    }

    static final class WrapperObserver<T> implements SingleObserver<T>, Disposable {
        final MaybeObserver<? super T> downstream;
        Disposable upstream;

        WrapperObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Expects onSubscribe to have run first, since upstream is null until then.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate rejects a second upstream while one is already set, so downstream receives
            // onSubscribe only once.
            if (DisposableHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(value);
        }


    }
}

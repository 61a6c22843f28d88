package unnamed;

/**
 * Hides the identity of the upstream source, including on onSubscribe.
 *
 * @param <T> the value type
 */
public final class ResultHide<T> extends AbstractResultWithUpstream<T, T> {

    public ResultHide(ResultSource<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new HideObserver<T>(observer));
    }

    /**
     * Wraps the observer so downstream receives this object, never the upstream Disposable2, in
     * onSubscribe; every signal is forwarded unchanged.
     */
    static final class HideObserver<T> implements ResultObserver<T>, Disposable2 {

        final ResultObserver<? super T> downstream;

        Disposable2 upstream;

        HideObserver(ResultObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Drops the reference to upstream after disposing it.
            upstream = DisposableHelper2.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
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
        public void onSubscribe(Disposable2 d) {
            // A second onSubscribe is rejected by validate and never reaches downstream.
            if (DisposableHelper2.validate(this.upstream, d)) {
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

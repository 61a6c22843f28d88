package unnamed;

/**
 * Holds the source, mapper and limits. Each subscribe wraps the observer in a new r60.a, so
 * subscribers share no per-subscription state.
 */
public final class s60<T, R> extends b50<R> {

    final gw1<T> source;
    final tk0<? super T, ? extends gw1<? extends R>> mapper;
    final int maxConcurrency;
    final int bufferSize;
    final i20 errorMode;
    public s60(gw1<T> observableSource, tk0<? super T, ? extends gw1<? extends R>> function, int maxConcurrency, int bufferSize, i20 errorMode) {
        this.source = observableSource;
        this.mapper = function;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
        this.errorMode = errorMode;
    }

    @Override
    protected void subscribeActual(xh2<? super R> observer) {
        source.subscribe(new r60.a<>(observer, mapper, maxConcurrency, bufferSize, errorMode));
    }
}

/*
 * Leaves all work to RxJava's FlowableConcatMapEagerPublisher. Each source item is mapped to an
 * inner Publisher, up to maxConcurrency inners run at once, each buffered with bufferSize, and
 * their values come out in source order. errorMode sets whether an error ends the stream at once
 * or waits for a boundary or the end.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.internal.operators.flowable.FlowableConcatMapEagerPublisher;
import org.reactivestreams.*;

/**
 * Holds the source, mapper and limits. Each subscribe wraps the observer in a new FlowableConcatMapEager subscriber, so
 * subscribers share no per-subscription state.
 */
public final class ConcatMapEagerFlowable<T, R> extends Flowable<R> {

    final Publisher<T> source;
    final Function<? super T, ? extends Publisher<? extends R>> mapper;
    final int maxConcurrency;
    final int bufferSize;
    final ErrorMode errorMode;
    public ConcatMapEagerFlowable(Publisher<T> observableSource, Function<? super T, ? extends Publisher<? extends R>> function, int maxConcurrency, int bufferSize, ErrorMode errorMode) {
        this.source = observableSource;
        this.mapper = function;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
        this.errorMode = errorMode;
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> observer) {
        // A fresh operator is built from the stored fields for each subscription, and nothing
        // starts before this call.
        new FlowableConcatMapEagerPublisher<T, R>(source, mapper, maxConcurrency, bufferSize, errorMode).subscribe(observer);
    }
}

package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscribers.*;
import org.reactivestreams.Subscriber;

/**
 * Calls an action with each item of the upstream right after the item has been passed to the downstream.
 *
 * @param <T> the value type
 */
public final class FilterPublisher<T> extends Flowable<T> {
    final Flowable<T> source;

    final Consumer<? super T> predicate;

    /**
     * Constructs a FilterPublisher by wrapping the given source and the action to run after each item.
     *
     * @param source    the source
     * @param predicate the action called with each upstream value after it was passed downstream
     */
    public FilterPublisher(Flowable<T> source, Consumer<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // A conditional downstream keeps the tryOnNext path, so it can report per item whether it
        // consumed the value.
        if (subscriber instanceof ConditionalSubscriber) {
            source.subscribe(new FilterConditionalSubscriber<T>((ConditionalSubscriber<? super T>) subscriber, predicate));
        } else {
            source.subscribe(new FilterSubscriber<T>(subscriber, predicate));
        }
    }

    static final class FilterConditionalSubscriber<T> extends BasicFuseableConditionalSubscriber<T, T> {
        final Consumer<? super T> predicate;

        FilterConditionalSubscriber(ConditionalSubscriber<? super T> actual, Consumer<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);

            // without fusion the action runs here; in fused mode it runs in poll()
            if (sourceMode == 0) {
                try {
                    predicate.accept(t);
                } catch (Throwable ex) {
                    fail(ex);
                }
            }
        }

        @Override
        public boolean tryOnNext(T t) {

            // The action runs whatever the downstream answers, so it also sees items for which
            // tryOnNext returned false.
            boolean b = downstream.tryOnNext(t);

            try {
                predicate.accept(t);
            } catch (Throwable ex) {
                fail(ex);
            }

            return b;
        }

        @Override
        public T poll() throws Exception {
            for (; ; ) {
                T v = qs.poll();

                if (v != null) {
                    // In fused mode the action runs before poll hands the value back, which is
                    // earlier than in onNext, where it runs after the downstream has the item. An
                    // exception thrown by the action leaves poll to the caller.
                    predicate.accept(v);
                    return v;
                }

                // Null means nothing is queued right now, and the loop never repeats.
                return null;
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }
    }

    static final class FilterSubscriber<T> extends BasicFuseableSubscriber<T, T>
     {

        final Consumer<? super T> predicate;

        FilterSubscriber(Subscriber<? super T> actual, Consumer<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // Items that arrive after this subscriber has terminated are ignored.
            if (done) {
                return;
            }
            downstream.onNext(t);

            // without fusion the action runs here; in fused mode it runs in poll()
            if (sourceMode == 0) {
                try {
                    predicate.accept(t);
                } catch (Throwable ex) {
                    fail(ex);
                }
            }
        }

        @Override
        public T poll() throws Exception {
            for (; ; ) {
                T v = qs.poll();

                if (v != null) {
                    // As in the conditional variant, the action runs before the downstream
                    // receives the polled value.
                    predicate.accept(v);
                    return v;
                }

                return null;
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }
    }
}

/*
 * Answers whether every item of a Flowable passes a predicate, as a Single<Boolean>. Subscribing
 * hands the downstream an AllSubscriber, which requests all items and tests each one. At the first
 * item that fails the test, it yields false and cancels upstream. It yields true when the source
 * completes, so an empty source yields true. A predicate that throws cancels upstream and becomes
 * the error. fuseToFlowable offers the same check as a Flowable for operators that fuse with it.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.functions.Predicate;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.flowable.FlowableAll;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

/**
 * Check if all items emitted by a Flowable satisfy a condition.
 *
 * @param <T> the source value type
 */
public final class AllSingle<T> extends Single<Boolean> implements FuseToFlowable<Boolean> {

    final Flowable<T> source;

    final Predicate<? super T> predicate;

    public AllSingle(Flowable<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Flowable<Boolean> fuseToFlowable() {
        // Builds a fresh FlowableAll over the same source and predicate, passed through the
        // assembly hook.
        return RxJavaPlugins.onAssembly(new FlowableAll<T>(source, predicate));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        source.subscribe(new AllSubscriber<T>(observer, predicate));
    }

    static final class AllSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        final SingleObserver<? super Boolean> downstream;

        final Predicate<? super T> predicate;

        Subscription upstream;

        /**
         * Set on the first terminal outcome. Later items are ignored and a later error goes to the
         * global error handler, so the downstream gets at most one result.
         */
        boolean done;

        AllSubscriber(SingleObserver<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // The request is unbounded, so items are tested as they arrive without flow
                // control, since only the first failing one matters.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Others cancel upstream before being reported, since
                // the source would otherwise keep emitting.
                Exceptions.throwIfFatal(e);
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                onError(e);
                return;
            }
            // Example: items 2, 4, 5 with an is-even test: 5 fails, so false is emitted and cancel
            // stops the source before it completes.
            if (!b) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            // Reached only when no item failed, including a source that completes with no items.
            downstream.onSuccess(true);
        }
    }
}

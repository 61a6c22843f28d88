/*
 * Counts the items of a source Flowable and emits the total as one Long when the source completes.
 * Each subscriber gets its own CountObserver, which requests every item from upstream and
 * increments a counter per item. It then delivers the total through the deferred scalar
 * subscription, while errors pass straight downstream.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.internal.subscriptions.*;
import org.reactivestreams.*;

public final class CountObservable<T> extends Flowable<Long>{
    final Flowable<T> source;

    public CountObservable(Flowable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Long> xh) {
        source.subscribe(new CountObserver(xh));
    }

    static final class CountObserver extends DeferredScalarSubscription<Long> implements FlowableSubscriber<Object>{

        private static final long serialVersionUID = 4973004223787171406L;
        Subscription upstream;

        /**
         * The counter starts at 0, so a source that completes without items emits 0.
         */
        long count;

        CountObserver(Subscriber<? super Long> downstream) {
            super(downstream);
        }

        @Override
        public void cancel(){
            // Cancelling stops the pending scalar result and also stops the upstream source.
            super.cancel();
            upstream.cancel();
        }

        @Override
        public void onComplete(){
            complete(count);
        }

        @Override
        public void onError(Throwable throwable){
            downstream.onError(throwable);
        }

        @Override
        public void onNext(Object value){
            count++;
        }

        @Override
        public void onSubscribe(Subscription subscription){
            if(SubscriptionHelper.validate(upstream,subscription)){
                this.upstream = subscription;
                downstream.onSubscribe(this);
                // The request is unbounded because only the final total is emitted, so there is no
                // per-item backpressure to honour.
                subscription.request(Long.MAX_VALUE);
            }
        }
    }
}

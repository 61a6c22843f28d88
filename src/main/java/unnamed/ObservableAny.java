/*
 * Emits true as soon as any source item passes the predicate, or false when the source completes
 * with no match. Each subscription wraps the downstream in an AnySubscriber, which requests every
 * item and tests each one. It uses the done flag so that at most one terminal signal reaches
 * downstream.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.*;
import org.reactivestreams.*;

public final class ObservableAny<T> extends Flowable<Boolean> {
    final Flowable<T> source;

    final Predicate<? super T> predicate;

    public ObservableAny(Flowable<T> source, Predicate<? super T> predicate ) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Boolean> xh) {
        source.subscribe(new AnySubscriber<T>(xh,predicate));
    }

    static final class AnySubscriber<T> extends DeferredScalarSubscription<Boolean> implements FlowableSubscriber<T>{


        private static final long serialVersionUID = -2311252482644620661L;
        Subscription upstream;
        final Predicate<? super T> predicate;
        /**
         * Set once a match, a completion or an error has been delivered. Later items and
         * completions are then ignored, and later errors go to RxJavaPlugins instead.
         */
        boolean done;

        AnySubscriber(Subscriber<? super Boolean> downstream, Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void cancel(){
            super.cancel();
            upstream.cancel();
        }

        @Override
        public void onComplete(){
            if(!done){
                done = true;
                complete(false);
            }
        }

        @Override
        public void onError(Throwable throwable){
            if(done){
                RxJavaPlugins.onError(throwable);
                return ;
            }
            done=true;
            downstream.onError(throwable);
        }

        @Override
        public void onNext(T value){
            if(done)return;
            boolean b;
            try{
                b  =predicate.test(value);
            }catch (Throwable throwable){
                // Fatal errors are rethrown. Any other predicate failure cancels upstream and ends
                // the stream with that error, and onError sets done.
                Exceptions.throwIfFatal(throwable);
                upstream.cancel();
                onError(throwable);
                return;
            }
            // For example, with items 1 and 4 and the predicate x > 3, item 1 fails and item 4
            // matches. Upstream is then cancelled and downstream receives true without waiting for
            // the source to complete.
            if(b){
                done = true;
                upstream.cancel();
                complete(true);
            }
        }

        @Override
        public void onSubscribe(Subscription subscription){
            if(SubscriptionHelper.validate(upstream,subscription)){
                this.upstream = subscription;
                downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }


    }
}

/*
 * Defers building the upstream Publisher until each subscription, so every subscriber gets its own
 * source from the Callable. If the Callable throws or returns null, fatal errors are rethrown and
 * any other error goes to the subscriber as onError.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import org.reactivestreams.*;
import java.util.concurrent.Callable;
import java.util.Objects;

public final class DeferredPublisher<T> extends Flowable<T> {

    final Callable<? extends Publisher<? extends T>> source;

    public DeferredPublisher(Callable<? extends Publisher<? extends T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        Publisher p;
        try {
            p = Objects.requireNonNull(source.call(), "The publisher supplied is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, s);
            return;
        }
        p.subscribe(s);
    }
}

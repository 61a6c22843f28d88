/*
 * Wraps a Reactive Streams subscriber so that onNext, onError and onComplete calls coming from
 * several threads reach it one at a time and in order. A thread that finds another already
 * emitting queues its signal as a NotificationLite entry instead of calling downstream. The
 * emitting thread then drains that queue before releasing the emitting flag. request and cancel
 * pass straight to the upstream subscription, which onSubscribe must store first.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.*;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.*;

/**
 * Serializes access to the Observer2 and subscription for multi-producer scenarios.
 *
 * @param <T> the value type
 */
public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {

    final Subscriber<? super T> actual;
    final boolean delayError;

    /**
     * Set by onSubscribe. request, cancel and a null onNext read it unchecked, so they require
     * onSubscribe to have run.
     */
    Subscription S;

    /**
     * emitting and queue are guarded by this object's lock. done is volatile so the unlocked
     * fast-path checks see a terminal state set on another thread.
     */
    boolean emitting;
    AppendOnlyLinkedArrayList<Object> queue;
    volatile boolean done;

    /**
     * Constructs a SerializedSubscriber by wrapping the actual Observer2.
     *
     * @param actual the actual Observer2
     */
    public SerializedSubscriber(Subscriber<? super T> actual) {
        this(actual, false);
    }

    /**
     * Constructs a SerializedSubscriber by wrapping the actual Observer2.
     *
     * @param actual     the actual Observer2
     * @param delayError if true, onError is last event even if there are still onNext events in the queue
     */
    public SerializedSubscriber(Subscriber<? super T> actual, boolean delayError) {
        this.actual = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.S, s)) {
            this.S = s;

            actual.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A null item breaks the Reactive Streams rules, so upstream is cancelled and downstream
        // receives a NullPointerException instead.
        if (t == null) {
            S.cancel();
            onError(new NullPointerException("onNext called with a null value."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            // Another thread holds the emitter role, so the item is queued for it to deliver; the
            // list grows in chunks of 4 entries.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }

            emitting = true;

        }
        // Delivered outside the lock so downstream code never runs while holding it. drain then
        // forwards anything other threads queued in the meantime.
        actual.onNext(t);

        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    done = true;

                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }

                    Object err = NotificationLite.error(t);
                    if (delayError) {
                        q.add(err);
                    } else {
                        // Without delayError the error overwrites the queue's first entry, so it
                        // is delivered before any items still queued. With delayError it is
                        // appended and arrives last.
                        q.setFirst(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        // An error after termination cannot go downstream, so it is routed to the global
        // RxJavaPlugins handler.
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }
        actual.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }

        actual.onComplete();
    }

    @Override
    public void request(long n) {
        S.request(n);
    }

    @Override
    public void cancel() {
        S.cancel();
    }

    /**
     * Atomically try dequeuing elements from the queue and emit them to the downstream.
     */
    void drain() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // accept returns true once it delivers a terminal error or completion. The loop then
            // exits with emitting still true, so no later signal is passed on.
            if (q.accept(actual)) {
                return;
            }
        }
    }
}

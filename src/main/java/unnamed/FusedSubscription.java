package unnamed;

import io.reactivex.internal.fuseable.QueueFuseable;
import org.reactivestreams.Subscription;

/**
 * An interface for Subscription that allows fusion with queueing in the form of {@link FuseableQueue}.
 * 
 * @param <T> the element type of the flow
 */
public interface FusedSubscription<T> extends QueueFuseable<T>, Subscription {
    /**
     * Members of both parents are redeclared here, so one type carries both the subscription and
     * the queue contract.
     */
    @Override
    void request(long n);

    @Override
    boolean offer(T e);

    @Override
    boolean offer(T v1, T v2);

    @Override
    void cancel();

    @Override
    T poll() throws Exception;

    @Override
    void clear();

    @Override
    boolean isEmpty();

    @Override
    int requestFusion(int mode);
}

package unnamed;

import io.reactivex.*;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

/**
 * Subscribes a {@link ResponseObserver} to the source on behalf of the downstream observer.
 *
 * @param <T> the value type of the source
 */
public final class FlowableToObservable<T> extends Observable<Result<T>> {

    final Observable<Response<T>> flowable;

    public FlowableToObservable(Observable<Response<T>> flowable) {
        this.flowable = flowable;
    }

    @Override
    protected void subscribeActual(Observer<? super Result<T>> observer) {
        // Each subscription gets its own ResponseObserver wrapping that observer, so no state is
        // shared between subscribers.
        flowable.subscribe(new ResponseObserver(observer));
    }
}

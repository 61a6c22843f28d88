package unnamed;

/**
 * Subscribes a {@link ResponseObserver} to the source on behalf of the downstream observer.
 *
 * @param <T> the value type of the source
 */
public final class FlowableToObservable<T> extends ObservableBase<Response<T>> {

    final Observable2<T> flowable;

    public FlowableToObservable(Observable2<T> flowable) {
        this.flowable = flowable;
    }

    @Override
    protected void subscribeActual(ObservableObserver<? super Response<T>> observer) {
        // Each subscription gets its own ResponseObserver wrapping that observer, so no state is
        // shared between subscribers.
        flowable.subscribe(new ResponseObserver(observer));
    }
}

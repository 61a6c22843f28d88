package unnamed;

/**
 * Receives the signals of a source that ends with a value, with completion without a value, or with an error.
 * @param <T> the type of the value the {@code ResultObserver} expects to observe
 */
public interface ResultObserver<T> {
    /**
     * Called with the Disposable that can be used to dispose the source.
     * @param d the Disposable instance to use for cancellation from downstream
     */
    void onSubscribe(io.reactivex.disposables.Disposable d);

    /**
     * Notifies the observer of the resulting value.
     * @param t the value emitted by the source
     */
    void onSuccess(T t);

    /**
     * Notifies the observer that the source has experienced an error condition.
     * @param e the exception encountered by the source
     */
    void onError(Throwable e);

    /**
     * Notifies the observer that the source completed without a value.
     */
    void onComplete();
}

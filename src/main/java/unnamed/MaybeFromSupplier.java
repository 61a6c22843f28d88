package unnamed;

public final class MaybeFromSupplier<T> extends Observable2<T> implements Callable2<T> {

    final Callable2<? extends T> source;

    public MaybeFromSupplier(Callable2<? extends T> source) {
        this.source = source;
    }

    @Override
    public T get() throws Throwable {
        return source.get();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T v;

            try {
                v = source.get();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    // The observer disposed while the supplier ran, so the error goes to the
                    // global handler rather than being dropped.
                    RxErrors.onError(ex);
                }
                return;
            }

            if (!d.isDisposed()) {
                // A null result signals an empty source, so the observer completes instead of
                // receiving a success.
                if (v == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(v);
                }
            }
        }
    }
}

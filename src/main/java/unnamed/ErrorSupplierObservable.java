package unnamed;

/**
 * Calls a supplier to obtain the Throwable to emit to each incoming observer.
 *
 * @param <T> the value type
 */
public final class ErrorSupplierObservable<T> extends Observable2<T> {

    final Callable2<? extends Throwable> supplier;

    public ErrorSupplierObservable(Callable2<? extends Throwable> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // The observer gets an already-disposed handle first, since nothing remains to cancel
        // before onError.
        observer.onSubscribe(Disposables.disposed());
        Throwable ex;

        try {
            // If the supplier throws, that throwable is emitted instead, unless throwIfFatal
            // rethrows it.
            ex = Objects.nullCheck(supplier.get(), "Supplier returned a null Throwable.");
        } catch (Throwable throwable) {
            ex = throwable;
            Exceptions.throwIfFatal(ex);
        }

        observer.onError(ex);
    }
}

package unnamed;

public final class ErrorObservable<T> extends r01<T> {
    final Throwable error;

    public ErrorObservable(Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(e51<? super T> observer) {
        // onSubscribe always comes before onError, and no item is ever emitted.
        observer.onSubscribe(ay.a());
        observer.onError(this.error);
    }
}

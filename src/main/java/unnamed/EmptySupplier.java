package unnamed;

/**
 * An Observable that completes right away without emitting any item;
 * {@link #get()} yields null.
 */
public final class EmptySupplier extends Observable2<Object> implements ValueSupplier<Object> {

    /**
     * One shared instance serves all uses.
     */
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    @Override
    protected void subscribeActual(Observer2<? super Object> observer) {
        // Signals completion at once, without emitting any item.
        EmptyDisposable2.complete(observer);
    }

    @Override
    public Object get() {
        return null;
    }
}

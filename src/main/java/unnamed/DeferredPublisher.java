package unnamed;

import java.util.Objects;

public final class DeferredPublisher<T> extends StreamBase<T> {

    final Callable2<? extends StreamSource<? extends T>> source;

    public DeferredPublisher(Callable2<? extends StreamSource<? extends T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        // The supplier runs once per subscription. A throw or a null result reaches the subscriber
        // as an error instead of subscribing.
        StreamSource p;
        try {
            p = Objects.requireNonNull(source.get(), "The publisher supplied is null");
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorSubscriptions.error(e, s);
            return;
        }
        p.subscribe(s);
    }
}

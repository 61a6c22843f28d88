package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards results downstream but never calls downstream.onSubscribe.
 */
public final class ReplacingSingleObserver<T> implements SingleObserver2<T> 
{
    final AtomicReference<Disposable2> parent;
    final SingleObserver2<? super T> downstream;

    public ReplacingSingleObserver(AtomicReference<Disposable2> parent, SingleObserver2<? super T> downstream) 
    {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) 
    {
        // The upstream lives in the shared parent reference, and its holder disposes it; this
        // observer never disposes it.
        DisposableHelper2.replace(parent, d);
    }

    @Override
    public void onSuccess(T value) 
    {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) 
    {
        downstream.onError(e);
    }
}

/*
 * Forwards a Single's success or error to downstream but keeps its Disposable in a shared
 * AtomicReference instead of passing it on, so the holder of that reference controls cancellation.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplacingSingleObserver<T> implements SingleObserver<T> 
{
    final AtomicReference<Disposable> parent;
    final SingleObserver<? super T> downstream;

    public ReplacingSingleObserver(AtomicReference<Disposable> parent, SingleObserver<? super T> downstream) 
    {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) 
    {
        // replace swaps in d without disposing the old value; if parent already holds the disposed
        // marker, d is disposed at once.
        DisposableHelper.replace(parent, d);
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

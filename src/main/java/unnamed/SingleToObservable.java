/*
 * Turns a MaybeSource into a Maybe that keeps only the outcome: success and completion both reach
 * downstream as onComplete, and errors pass through unchanged. Each subscription wraps downstream
 * in a DelegatingObserver, which is also the Disposable handed downstream.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToObservable<T> extends Maybe<T> 
{
    final MaybeSource<T> source;
    public SingleToObservable(MaybeSource<T> source) 
    {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> s) 
    {
        source.subscribe(new DelegatingObserver<T>(s));
    }

    static final class DelegatingObserver<T> implements MaybeObserver<T>, Disposable 
    {

        final MaybeObserver<? super T> downstream;

        Disposable upstream;

        DelegatingObserver(MaybeObserver<? super T> downstream) 
        {
            this.downstream = downstream;
        }

        @Override
        public void dispose() 
        {
            // Disposes the source first, then swaps in the marker so isDisposed stays true.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() 
        {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) 
        {
            // Only the first Disposable is accepted; a second one is disposed and reported, so
            // downstream sees onSubscribe once.
            if (DisposableHelper.validate(upstream, d)) 
            {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        // the success value is dropped, only completion is signalled
        @Override
        public void onSuccess(T value) 
        {
            // Each terminal signal swaps upstream for the DISPOSED marker, so isDisposed then
            // returns true and a later dispose acts on the marker, not on the finished source.
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) 
        {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() 
        {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

    }
}

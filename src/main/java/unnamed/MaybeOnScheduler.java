/*
 * Re-emits a Maybe's outcome on a given Scheduler. The inner observer stores the success value or
 * the error in its fields, then schedules itself as a Runnable. Its run method delivers the stored
 * signal downstream on the scheduler's thread. The AtomicReference first holds the upstream
 * Disposable and later the scheduled task, so dispose cancels whichever one is current.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeOnScheduler<T> extends Maybe<T> {
    final MaybeSource<T> source;

    final Scheduler scheduler;

    public MaybeOnScheduler(MaybeSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ObserveOnObserver<>(observer, scheduler));
    }

    static final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 8571289934935992137L;

        final MaybeObserver<? super T> downstream;

        final Scheduler scheduler;

        T value;

        Throwable error;

        ObserveOnObserver(MaybeObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        /**
         * An empty completion leaves both value and error null, which run reads as onComplete.
         */
        @Override
        public void onComplete() {
            // replace swaps in the task's Disposable without disposing the finished upstream.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce refuses a second upstream, so downstream receives onSubscribe only once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // The error is checked first. A null value then means completion, which holds because
            // Maybe success values are non-null. Each field is nulled before delivery.
            Throwable ex = error;
            if (ex != null) {
                this.error = null;
                downstream.onError(ex);
            } else {
                T v = value;
                if (v != null) {
                    this.value = null;
                    downstream.onSuccess(v);
                } else {
                    downstream.onComplete();
                }
            }
        }
    }

}

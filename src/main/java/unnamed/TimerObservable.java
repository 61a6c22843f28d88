/*
 * A Single that emits 0L once a delay has passed on the given scheduler. subscribeActual hands the
 * TimerObserver to the subscriber before scheduling it, so the subscriber can dispose it early.
 * The observer then stores the scheduled task's Disposable, and run delivers the value.
 */
package unnamed;

import io.reactivex.*;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Single<Long> {

    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public TimerObservable(long delayTime, TimeUnit timeUnit, Scheduler scheduler) {
        this.delay = delayTime;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Long> s) {
        TimerObserver timerObserver = new TimerObserver(s);
        s.onSubscribe(timerObserver);

        // If the observer was already disposed, DisposableHelper.replace disposes the new timer
        // instead of storing it. This means disposing before this line still cancels the timer.
        timerObserver.setResource(scheduler.scheduleDirect(timerObserver, delay, unit));

    }


    static final class TimerObserver extends AtomicReference<Disposable> implements Disposable,Runnable {
        private static final long serialVersionUID = 2875964065294031672L;
        final SingleObserver<? super Long> downstream;

        TimerObserver(SingleObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        void setResource(Disposable timer) {
            DisposableHelper.replace(this,timer);
        }

        @Override
        public void run() {
            // run itself does not check disposal, so cancellation depends on the scheduled task
            // being disposed before it fires.
            downstream.onSuccess(0L);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.get());
        }
    }
}

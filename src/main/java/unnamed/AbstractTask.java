package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of a task run directly by a scheduler: holds the runnable, the thread running it and, once
 * done, the FINISHED marker.
 */
abstract class AbstractTask extends AtomicReference<Future<?>> {

    static final FutureTask<Void> FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    final Runnable runnable;

    Thread runner;

    AbstractTask(Runnable runnable, boolean interruptOnCancel) {
        this.runnable = runnable;
    }
}

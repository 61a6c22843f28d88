/*
 * Runs a wrapped Runnable as a Callable. The task records its running thread while it runs and
 * marks itself FINISHED afterwards, whether the runnable returns or throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask extends AbstractTask implements Callable<Void>{

    private static final long serialVersionUID = 1811839108042568751L;

    public CallableTask(Runnable run,boolean newThread){
        super(run,newThread);
    }

    @Override
    public Void call() {
        try {
            runner = Thread.currentThread();
            try{
                runnable.run();
            }finally {
                // This sits in finally, so the state reaches FINISHED and runner is cleared even
                // when run throws, before the error is reported to RxJavaPlugins and rethrown.
                lazySet(AbstractTask.FINISHED);
                runner = null;
            }
        }catch (Throwable throwable){
            io.reactivex.plugins.RxJavaPlugins.onError(throwable);
            throw throwable;
        }
        return null;
    }
}

/*
 * Creates daemon threads named prefix-N. N comes from the AtomicLong that the factory itself
 * extends and is incremented once per thread. customThread chooses a NamedThread, which carries
 * RxJava's NonBlockingThread marker, instead of a plain Thread. The one-argument constructor uses
 * priority 5.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory{
    private static final long serialVersionUID = -7789753024099756196L;
    final String prefix;
    final int priority;
    final boolean customThread;

    public NamedThreadFactory(String prefix){
        this(prefix,5,false);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet makes the first thread "prefix-1" and the next "prefix-2", and the
        // numbers stay unique when threads are created concurrently.
        String newName = prefix+'-'+incrementAndGet();
        Thread newThread = customThread ? new NamedThread(runnable,newName):new Thread(runnable,newName);
        newThread.setPriority(priority);
        // Daemon threads do not keep the JVM running once all other threads have ended.
        newThread.setDaemon(true);
        return newThread;
    }

    @Override
    public String toString(){
        return "RxThreadFactory["+prefix+"]";
    }

    public NamedThreadFactory(String prefix,int priority){
        this(prefix,priority,false);
    }

    public NamedThreadFactory(String prefix,int priority,boolean customThread){
        this.prefix = prefix;
        this.priority = priority;
        this.customThread = customThread;
    }

    static final class NamedThread extends Thread implements io.reactivex.internal.schedulers.NonBlockingThread{

        NamedThread(Runnable run,String name){
            super(run,name);
        }
    }
}

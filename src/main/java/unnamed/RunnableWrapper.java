package unnamed;

/**
 * Convenience interface to retrieve a wrapped {@link Runnable}.
 */
public interface RunnableWrapper {
    /**
     * Returns the wrapped Runnable instance.
     * @return the wrapped Runnable instance
     */
    Runnable getWrappedRunnable();
}

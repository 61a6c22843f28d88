package unnamed;

/**
 * Exposes a count and a time value.
 */
public interface Measurable {
    int getCount();

    long getTime();
}

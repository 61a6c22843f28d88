package unnamed;

/**
 * Transforms an upstream source into a source of another value type.
 *
 * @param <Upstream>   source value type
 * @param <Downstream> result value type
 */
public interface StreamTransformer<Upstream, Downstream> {

    /**
     * Returns the transformed source.
     *
     * @param upstream the upstream instance
     * @return the transformed source
     */
    io.reactivex.SingleSource<Downstream> apply(io.reactivex.Single<Upstream> upstream);
}

package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Converts one type of resource to another.
 *
 * @param <Z> The type of data included in the input resource.
 * @param <R> The type of data included in the transcoded resource.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * Converts a {@link Resource} of one type to a {@link Resource} of another type.
   *
   * @param toTranscode The resource to convert.
   * @param options     The set of options to apply to the transcode.
   */
  Resource<R> transcode(Resource<Z> toTranscode, Options options);
}

package unnamed;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A class that can translate unique {@link Class} trios into unique, cached
 * {@link LoadPath} paths.
 * <p>
 * <em>NOTE: Access to the cache is synchronized.</em>
 */
public class LoadPathCache {
    /**
     * Sentinel stored for trios known to have no path. get then returns it, not null, which tells
     * a cached miss apart from an uncached trio.
     */
    private static final LoadPath<?, ?, ?> emptyLoadPath =
            new LoadPath( Object.class, Object.class, Object.class,
                    (Collections.singletonList(
                            new DecodePath( Object.class, Object.class, Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder<>(),
                                    null))),
                    null);

    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths =
            new ArrayMap<>();
    private final AtomicReference<MultiClassKey> reusableKey =
            new AtomicReference<>();

    private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) hands the pooled key to one caller only; concurrent callers build their
        // own instead of sharing a mutable key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        synchronized (loadPaths) {
            result = (LoadPath<Data, TResource, Transcode>) loadPaths.get(key);
        }
        // The key goes back to the pool only after the lookup is done.
        reusableKey.set(key);
        return result;
    }

    public boolean isEmptyLoadPath(LoadPath<?, ?, ?> path) {
        return emptyLoadPath.equals(path);
    }

    /**
     * Adds the given load path to the cache for the given trio of classes. If {@code loadPath} is
     * {@code null}, the empty load path is stored for this trio of classes instead.
     */
    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                    LoadPath<?, ?, ?> loadPath) {
        synchronized (loadPaths) {
            // A fresh key is needed because the map keeps it; the pooled key is mutated on every
            // get.
            loadPaths.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? emptyLoadPath : loadPath);
        }
    }
}

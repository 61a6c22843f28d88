package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Registers components for Glide.
 */
@Deprecated
interface GlideComponentRegistrar {
  /**
   * Registers components in the given registry.
   */
  void registerComponents(Context context, Glide glide, Registry registry);
}

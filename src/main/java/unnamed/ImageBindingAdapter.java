package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Binding adapters of image views.
 */
public class ImageBindingAdapter {

    public static void setImageUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Shows the icon of a certification state; no icon while the state is not known yet (null).
     */
    public static void setImageSrcFromState(ImageView imageView, String state) {
        imageView.setImageResource(state == null ? 0 : TextFormatter.getUserStatusIv(state));
    }
}

/*
 * Binds rows of an album cursor to list item views. newView inflates a row layout, and bindView
 * fills in the album name, media count and cover thumbnail from an Album built from the cursor's
 * current row. Both constructors read a placeholder drawable from the current theme once. bindView
 * then passes that drawable to the configured image engine for every cover.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.internal.entity.Album;

public class AlbumAdapter extends CursorAdapter {

    private final Drawable placeholder;

    public AlbumAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);

        // The attribute array has a single entry, so index 0 in getDrawable refers to it, and
        // recycle is called only after the drawable has been read.
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[]{ Attrs.album_thumbnail_placeholder });
        placeholder = ta.getDrawable(0);
        ta.recycle();
    }

    public AlbumAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);

        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[]{ Attrs.album_thumbnail_placeholder });
        placeholder = ta.getDrawable(0);
        ta.recycle();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        ((TextView) view.findViewById(Ids.album_name)).setText(album.getDisplayName(context));
        ((TextView) view.findViewById(Ids.album_media_count)).setText(String.valueOf(album.getCount()));
        // The thumbnail size comes from the media grid dimension in pixels, and every row passes
        // the same shared placeholder drawable.
        SelectionConfig.getInstance().imageEngine.loadThumbnail(context, context.getResources().getDimensionPixelSize(
                Dimens.media_grid_size), placeholder, (ImageView) view.findViewById(
                Ids.album_cover), album.getCoverUri());
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Passing false with viewGroup supplies layout parameters without attaching the row,
        // because the list adds each returned view itself.
        return LayoutInflater.from(context).inflate(Layouts.album_list_item, viewGroup, false);
    }
}

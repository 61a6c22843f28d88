package unnamed;

import android.view.View;

/**
 * A row of a choice list was tapped: its position and its text.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position, String item);
}

/*
 * Shows the labels of the given PopupSingleChoiceBeans in a single-choice ListView inside a
 * full-width focusable popup, starting from each bean's check flag. The beans list is kept, not
 * copied, so setCurrentChoiceItem updates the caller's beans as well as the checked row.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belrezo.driver.model.PopupSingleChoiceBean;
import com.belrezo.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down single-choice list (status filters). A tap hands the row to the listener and closes
 * the popup; the caller marks the row with setCurrentChoiceItem.
 */
public class SettlementStatusPopup extends PopupWindow {

    private final List<PopupSingleChoiceBean> beans;
    private final ListView listView;

    public SettlementStatusPopup(Activity activity, List<PopupSingleChoiceBean> beans, OnItemClickListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_single_choice, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.beans = beans;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        List<String> items = new ArrayList<>();
        for (PopupSingleChoiceBean bean : beans) {
            items.add(bean.getItem());
        }
        listView = getContentView().findViewById(R.id.lv_choice);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, items));
        // In CHOICE_MODE_SINGLE, checking one row unchecks the one before it. So if several beans
        // are flagged, only the last flagged one stays marked.
        for (int i = 0; i < beans.size(); i++) {
            listView.setItemChecked(i, beans.get(i).isCheck());
        }
        // The ListView marks the tapped row itself, but the beans keep their old flags until the
        // caller passes the position to setCurrentChoiceItem.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            listener.onItemClick(view, position, items.get(position));
            dismiss();
        });
    }

    public void setCurrentChoiceItem(int position) {
        // Every bean is rewritten, so the bean at position is the only one left checked.
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setCheck(i == position);
        }
        listView.setItemChecked(position, true);
    }
}

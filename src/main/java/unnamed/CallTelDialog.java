package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrezo.driver.R;

import java.util.List;

/**
 * A list of choices (phone numbers, insurers, options) at the bottom of the screen. A tap closes the
 * dialog and hands the row's position and text to the listener.
 */
public class CallTelDialog extends BaseDialog {

    private final List<String> items;
    private final OnItemClickListener listener;

    public CallTelDialog(Activity activity, List<String> items, OnItemClickListener listener) {
        super(activity);
        this.items = items;
        this.listener = listener;
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_list);
        ListView listView = findViewById(R.id.lv_option);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            listener.onItemClick(view, position, items.get(position));
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}

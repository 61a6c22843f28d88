package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

// Stand-in for Android-PickerView 4.x's OptionsPickerView (com.bigkoo.pickerview), which is not served: up to three linked
// wheels (NumberPicker); the second level lists options2.get(first), the third options3.get(first).get(second).
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final int[] selected = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    @Override
    protected View createContent() {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            int level = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                selected[level] = newVal;
                for (int next = level + 1; next < 3; next++) {
                    selected[next] = 0;
                    fill(next);
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            fill(i);
        }
        return row;
    }

    private List<T> items(int level) {
        if (level == 0) return options1;
        if (level == 1) return options2 == null || options2.size() <= selected[0] ? null : options2.get(selected[0]);
        if (options3 == null || options3.size() <= selected[0]) return null;
        List<List<T>> cities = options3.get(selected[0]);
        return cities == null || cities.size() <= selected[1] ? null : cities.get(selected[1]);
    }

    private void fill(int level) {
        NumberPicker wheel = wheels[level];
        List<T> items = items(level);
        wheel.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        if (items == null || items.isEmpty()) return;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(selected[level], labels.length - 1));
        selected[level] = wheel.getValue();
    }

    @Override
    public void returnData() {
        // The view argument is always null here; the library passes the view that was clicked to
        // confirm.
        if (listener != null) listener.onOptionsSelect(selected[0], selected[1], selected[2], null);
    }
}

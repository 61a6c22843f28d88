package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

// Stand-in for Android-PickerView 4.x's TimePickerView (com.bigkoo.pickerview), which is not served: one wheel
// (NumberPicker) per field that setType turns on (year, month, day, hours, minutes, seconds), starting at the time the
// picker was built; the others keep that time's values.
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    // The library's default year range.
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date = Calendar.getInstance();
    private NumberPicker dayWheel;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected View createContent() {
        LinearLayout row = new LinearLayout(context);
        dayWheel = null;
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) continue;
            int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(field == Calendar.YEAR ? START_YEAR : field == Calendar.MONTH || field == Calendar.DAY_OF_MONTH ? 1 : 0);
            wheel.setMaxValue(field == Calendar.YEAR ? END_YEAR : field == Calendar.MONTH ? 12
                    : field == Calendar.DAY_OF_MONTH ? date.getActualMaximum(field) : field == Calendar.HOUR_OF_DAY ? 23 : 59);
            wheel.setValue(field == Calendar.MONTH ? date.get(field) + 1 : date.get(field));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> set(field, newVal));
            if (field == Calendar.DAY_OF_MONTH) dayWheel = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    private void set(int field, int value) {
        if (field != Calendar.YEAR && field != Calendar.MONTH) {
            date.set(field, value);
            return;
        }
        // A new year or month keeps the day, cut to the month's last day (31 March to February gives 28 or 29).
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, field == Calendar.MONTH ? value - 1 : value);
        int lastDay = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, lastDay));
        if (dayWheel != null) {
            dayWheel.setMaxValue(lastDay);
            dayWheel.setValue(date.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    public void returnData() {
        if (listener != null) listener.onTimeSelect(date.getTime(), null);
    }
}

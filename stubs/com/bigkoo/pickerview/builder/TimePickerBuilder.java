package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

// Stand-in for Android-PickerView 4.x's TimePickerBuilder (com.bigkoo.pickerview), which is not served.
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    // Year, month, day, hours, minutes, seconds; the library shows the date only unless told otherwise.
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type);
    }
}

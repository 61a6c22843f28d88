package com.bigkoo.pickerview.listener;

import android.view.View;

// Stand-in for Android-PickerView 4.x's OnOptionsSelectListener (com.bigkoo.pickerview), which is not served.
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

// Stand-in for Android-PickerView 4.x's BasePickerView (com.bigkoo.pickerview), which is not served: a plain dialog around
// the wheels; OK hands the choice to the listener (returnData), Cancel closes it.
public abstract class BasePickerView {

    protected final Context context;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the wheels for the current data and selection. */
    protected abstract View createContent();

    public abstract void returnData();

    public void show() {
        new AlertDialog.Builder(context)
                .setView(createContent())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> returnData())
                .show();
    }
}

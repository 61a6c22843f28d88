/*
 * Holds the toolbar state as observable fields that the layout binds to, and routes toolbar clicks
 * to overridable hooks. The right text starts hidden and becomes visible as soon as text is set.
 * The back button starts visible and, by default, finishes the screen through
 * BaseViewModel.finish.
 */
package com.belrezo.driver.base;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * View model of a screen with the layout_toolbar include: the title, the right text and the back button.
 */
public class ToolbarViewModel extends BaseViewModel {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt ivBackVisibleObservable = new ObservableInt(View.VISIBLE);
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
        // toolbarViewModel refers to this same instance.
        toolbarViewModel = this;
    }

    protected void initToolbar() {
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setTitleText(int resId) {
        // The resource id is resolved against the application's resources at call time.
        titleText.set(getApplication().getString(resId));
    }

    public void setRightText(String text) {
        rightText.set(text);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightText(int resId) {
        setRightText(getApplication().getString(resId));
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setIvBackVisible(int visibility) {
        ivBackVisibleObservable.set(visibility);
    }

    public void backOnClick(View view) {
        // Goes through finishClick so a subclass can override it to stop or replace closing the
        // screen.
        finishClick();
    }

    public void rightTextOnClick(View view) {
        rightTextOnClick();
    }

    protected void finishClick() {
        finish();
    }

    protected void rightTextOnClick() {
    }
}

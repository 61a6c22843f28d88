/*
 * View model for the map screen; its only behaviour is setting a fixed toolbar title in
 * initToolbar.
 */
package com.belrezo.driver.ui.map;

import android.app.Application;

import com.belrezo.driver.base.ToolbarViewModel;

public class MapViewModel extends ToolbarViewModel {

    public MapViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        setTitleText("地图查看");
    }
}

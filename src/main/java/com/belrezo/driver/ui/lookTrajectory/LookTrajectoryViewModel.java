/*
 * Sets the trajectory screen's toolbar title and fetches the GPS log list for a waybill.
 * getGpsLogs shows a loading dialog and asks DriverRepository for the logs by road number. On
 * success it publishes the list through gpsLogsEvent, which LookTrajectoryActivity observes to
 * draw the track; on failure it shows the server message in a toast.
 */
package com.belrezo.driver.ui.lookTrajectory;

import android.app.Application;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.GpsLogsBean;
import com.belrezo.driver.model.HttpResultBean;

import java.util.List;

import unnamed.DriverRepository;
import androidx.lifecycle.MutableLiveData;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.ToastUtils;

public class LookTrajectoryViewModel extends ToolbarViewModel {
    public LookTrajectoryViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.trajectory);
    }

    public MutableLiveData<List<GpsLogsBean>> gpsLogsEvent = new MutableLiveData<>();

    // 轨迹接口
    public void getGpsLogs(String roadNo) {
        showDialog();
        DriverRepository
                .getInstant()
                .getGpsLogs(roadNo, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<GpsLogsBean>>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The dialog is dismissed in both callbacks, so it does not stay on screen
                        // after the request ends.
                        dismissDialog();
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(int code, HttpResultBean<List<GpsLogsBean>> listHttpResultBean) {
                        dismissDialog();
                        // A null response is ignored and gpsLogsEvent keeps its old value, so no
                        // track is drawn.
                        if (listHttpResultBean == null) return;
                        gpsLogsEvent.setValue(listHttpResultBean.getData());
                    }
                }));
    }
}

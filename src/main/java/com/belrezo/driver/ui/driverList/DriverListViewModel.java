/*
 * Loads drivers for the picker screen, filtered by the searchContent text, and publishes them
 * through driverList. A fetch runs once in onCreate and again each time the view with id tv_search
 * is clicked. Both paths go through getDriverList, which shows a loading dialog and dismisses it
 * in either callback.
 */
package com.belrezo.driver.ui.driverList;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.HttpResultBean;

import java.util.List;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.ToastUtils;
import androidx.lifecycle.MutableLiveData;

public class DriverListViewModel extends ToolbarViewModel {

    public MutableLiveData<List<DriverInfoBean>> driverList = new MutableLiveData<>();
    public MutableLiveData<String> searchContent = new MutableLiveData<>();
    public int pageNum;
    public int pageSize;

    public DriverListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        getDriverList();
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.choose_driver);
    }

    public void click(@NonNull View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                getDriverList();
                break;
            default:
                break;
        }
    }

    public void getDriverList() {
        showDialog();
        // searchContent is passed as is and can still be null if nothing was typed. The request
        // sends only the search text.
        DriverRepository.getInstant().getDriverList(searchContent.getValue(), new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<List<DriverInfoBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                // On failure the message is toasted before the dialog closes, and driverList keeps
                // its earlier value.
                ToastUtils.show(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, HttpResultBean<List<DriverInfoBean>> result) {
                dismissDialog();
                // A null result only closes the dialog and leaves driverList unchanged, so the
                // screen keeps its previous rows.
                if (result == null) {
                    return;
                }
                // Setting the value fires the activity's observer, which replaces the adapter's
                // data with this list.
                driverList.setValue(result.getData());
            }
        }));
    }
}

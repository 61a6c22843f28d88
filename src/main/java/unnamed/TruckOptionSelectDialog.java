/*
 * Shows a bottom-aligned dialog that fetches vehicles in state 1 from DriverRepository and lists
 * their plate numbers. Picking a row dismisses the dialog and passes the matching TruckInfoBean to
 * the callback. The request starts in the constructor, before onCreate builds the list. Results
 * therefore go into trucks and truckNumbers, which stay index-aligned, and the adapter is
 * refreshed only if it already exists.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrezo.driver.R;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.TruckInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the approved trucks (GET logistics/vehicle/optionselect?state=1) by plate number. A tap
 * closes the dialog and hands the truck to the callback.
 */
public class TruckOptionSelectDialog extends BaseDialog {

    private final OnTruckSelectCallback callback;
    /**
     * Parallel to truckNumbers: entry i is the bean whose plate is shown in row i.
     */
    private final List<TruckInfoBean> trucks = new ArrayList<>();
    private final List<String> truckNumbers = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public TruckOptionSelectDialog(Activity activity, OnTruckSelectCallback callback) {
        super(activity);
        this.callback = callback;
        getWindow().setGravity(Gravity.BOTTOM);
        // Started here, so the answer may come before or after onCreate; onSuccess handles both
        // orders.
        getTruckList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_list);
        ListView listView = findViewById(R.id.lv_option);
        // The adapter wraps the truckNumbers list itself, so rows added before this line show at
        // once and later ones show after notifyDataSetChanged.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, truckNumbers);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // position can index trucks because both lists are appended together in the same loop.
            callback.onItemTruckCallback(trucks.get(position));
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void getTruckList() {
        DriverRepository.getInstant().getOptionSelectVehicle(1, new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<List<TruckInfoBean>>>() {
            @Override
            public void onSuccess(int code, HttpResultBean<List<TruckInfoBean>> result) {
                // A null result or null data leaves the list empty, and no message is shown.
                if (result == null || result.getData() == null) {
                    return;
                }
                for (TruckInfoBean truck : result.getData()) {
                    trucks.add(truck);
                    truckNumbers.add(truck.getVehicleNumber());
                }
                // Null while onCreate has not run yet; the rows are then already in truckNumbers
                // when the adapter is built.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure only toasts the message; the dialog keeps whatever rows it has.
                ToastUtils.show(msg);
            }
        }));
    }
}

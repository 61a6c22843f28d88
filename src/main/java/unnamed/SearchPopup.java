/*
 * Builds a full-width popup from popup_search, sets a hint on each of its three fields and wires
 * the search text to report their contents.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.belrezo.driver.R;

/**
 * A drop-down with three search fields (waybill number, driver, truck number). Search hands the
 * three texts to the listener and closes the popup.
 */
public class SearchPopup extends PopupWindow {

    public interface OnSearchListener {
        void searchSuccess(String waybillNo, String driver, String truckNumber);
    }

    public SearchPopup(Activity activity, String waybillNoHint, String driverHint, String truckNumberHint,
                       OnSearchListener listener) {
        // The true focusable flag lets the fields take keyboard input. The popup spans the full
        // width and is as tall as its content.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_search, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background set and outside touch enabled, a tap outside the popup closes it
        // without searching.
        setOutsideTouchable(true);
        EditText etWaybillNo = getContentView().findViewById(R.id.et_waybill_no);
        EditText etDriver = getContentView().findViewById(R.id.et_driver);
        EditText etTruckNumber = getContentView().findViewById(R.id.et_truck_number);
        etWaybillNo.setHint(waybillNoHint);
        etDriver.setHint(driverHint);
        etTruckNumber.setHint(truckNumberHint);
        getContentView().findViewById(R.id.tv_search).setOnClickListener(v -> {
            // The texts are trimmed, so a field holding only spaces reaches the listener as an
            // empty string. The popup closes after the listener returns, even when all three
            // fields are empty.
            listener.searchSuccess(etWaybillNo.getText().toString().trim(), etDriver.getText().toString().trim(),
                    etTruckNumber.getText().toString().trim());
            dismiss();
        });
    }
}

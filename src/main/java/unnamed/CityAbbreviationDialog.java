/*
 * Shows the city_abbreviations array in a grid built when the dialog is created, and forwards a
 * tapped entry to the callback. The dialog does not dismiss itself on a tap.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.belrezo.driver.R;

/**
 * The grid of province abbreviations that start a plate number. A tap hands the abbreviation to the
 * callback, which closes the dialog.
 */
public class CityAbbreviationDialog extends BaseDialog {

    public interface OnCityClickCallback {
        void cityCallback(String city);
    }

    private OnCityClickCallback callback;

    public CityAbbreviationDialog(Activity activity) {
        super(activity);
    }

    public void setOnCityClickCallback(OnCityClickCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_city_abbreviation);
        // Kept as an array so the click handler can index it by grid position, which lines up
        // because the adapter shows this same array in order.
        String[] cities = getContext().getResources().getStringArray(R.array.city_abbreviations);
        GridView gvCity = findViewById(R.id.gv_city);
        gvCity.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_city_abbreviation, cities));
        gvCity.setOnItemClickListener((parent, view, position, id) -> {
            // With no callback set, a tap does nothing and the dialog stays open.
            if (callback != null) {
                callback.cityCallback(cities[position]);
            }
        });
    }
}

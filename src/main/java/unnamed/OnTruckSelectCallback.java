package unnamed;

import com.belrezo.driver.model.TruckInfoBean;

/**
 * The truck picked in TruckOptionSelectDialog.
 */
public interface OnTruckSelectCallback {
    void onItemTruckCallback(TruckInfoBean truckInfoBean);
}

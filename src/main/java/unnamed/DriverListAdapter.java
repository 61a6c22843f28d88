/*
 * Renders each DriverInfoBean row as driver name and phone. It registers the row container for
 * child clicks, so the screen's child-click listener receives taps on a whole row.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.DriverInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DriverListAdapter extends BaseQuickAdapter<DriverInfoBean, BaseViewHolder> {

    public DriverListAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.cl_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverInfoBean item) {
        helper.setText(R.id.tv_driver_name, item.getDriverName())
                .setText(R.id.tv_phone, item.getPhone());
    }
}

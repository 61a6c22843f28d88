/*
 * Binds each StationBean into a row with an icon, name, address and contact line. The icon comes
 * from one station type held by the adapter, which defaults to 1 and applies to every row.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.StationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Station rows. Station type 1 marks loading stations, 2 unloading stations.
 */
public class StationAdapter extends BaseQuickAdapter<StationBean, BaseViewHolder> {
    private int stationType = 1;

    public StationAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    @Override
    protected void convert(BaseViewHolder helper, StationBean item) {
        // Any type other than 1 shows the unload icon. A change through setStationType shows on
        // rows bound after the change. Contact and phone each pass through
        // TextFormatter.setTextValue and are joined by one space.
        helper.setImageResource(R.id.iv_icon, stationType == 1 ? R.mipmap.ic_load : R.mipmap.ic_unload)
                .setText(R.id.tv_station_name, item.getStationName())
                .setText(R.id.tv_address, item.getDetailAddress())
                .setText(R.id.tv_contact, TextFormatter.setTextValue(item.getContact()) + " " + TextFormatter.setTextValue(item.getPhone()));
    }
}

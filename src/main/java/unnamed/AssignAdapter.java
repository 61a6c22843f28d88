/*
 * Binds each plan to a row showing the labelled plan number, line name, load and unload station
 * names, goods and shipment. The goneOptionBtn flag decides whether tv_assign shows. It is read on
 * each bind, so rows already on screen keep their old button state until they are bound again.
 */
package unnamed;

import android.text.TextUtils;

import com.belrezo.driver.R;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.StationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Plan rows. cl_item (the row) and tv_assign are child clicks; setGoneOptionBtn(true) hides
 * tv_assign.
 */
public class AssignAdapter extends BaseQuickAdapter<AssignBean, BaseViewHolder> {
    private boolean goneOptionBtn = false;

    public AssignAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.cl_item, R.id.tv_assign);
    }

    public void setGoneOptionBtn(boolean goneOptionBtn) {
        this.goneOptionBtn = goneOptionBtn;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssignBean item) {
        // For the shipment, trailing zeros are dropped and then the unit is appended: "12.50"
        // becomes "12.5" followed by the unit text. A missing number or unit shows as "" rather
        // than "null".
        helper.setText(R.id.tv_plan_no, "计划单号：" + item.getPlanNo())
                .setText(R.id.tv_line_name, item.getLineName())
                .setText(R.id.tv_load_station, stationNames(item.getLoadStation()))
                .setText(R.id.tv_end_station, stationNames(item.getUnloadStation()))
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_shipment, TextFormatter.setTextValue(NumberUtils.removeInvalidZeros(item.getDownShipment())) + TextFormatter.setTextValue(item.getDownPriceUnitStr()))
                .setGone(R.id.tv_assign, goneOptionBtn);
    }

    /**
     * A null list gives "". Otherwise the names are joined with "、", so stations A and B give
     * "A、B".
     */
    private String stationNames(List<StationBean> stations) {
        List<String> names = new ArrayList<>();
        if (stations != null) {
            for (StationBean station : stations) {
                names.add(station.getStationName());
            }
        }
        return TextUtils.join("、", names);
    }
}

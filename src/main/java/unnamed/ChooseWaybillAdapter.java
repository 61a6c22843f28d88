/*
 * Lists waybills to choose from, one per row with number, line, goods, driver and arrival time.
 * The whole row cl_item is a child click, so choosing is handled by the screen's
 * OnItemChildClickListener.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.WaybillBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChooseWaybillAdapter extends BaseQuickAdapter<WaybillBean, BaseViewHolder> {

    public ChooseWaybillAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.cl_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillBean item) {
        helper.setText(R.id.tv_waybill_no, "运单号：" + item.getRoadNo())
                .setText(R.id.tv_line_name, item.getLineName())
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_driver_name, item.getDriverName())
                .setText(R.id.tv_arrival_time, TextFormatter.setTextValue(item.getArrivalTime()));
    }
}

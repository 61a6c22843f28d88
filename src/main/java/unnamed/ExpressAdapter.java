/*
 * Fills each row of an express record list: the state picks a status label and color, the other
 * fields go into text views, and the state also decides tv_up's visibility. Taps on the row
 * container and on tv_up are reported as child clicks.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.belrezo.driver.R;
import com.belrezo.driver.model.ExpressBean;
import com.belrezo.driver.viewholder.MyViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 快递适配器类
 */
public class ExpressAdapter extends BaseQuickAdapter<ExpressBean, MyViewHolder> {
    public ExpressAdapter(int layoutResId) {
        super(layoutResId);
        // Both ids go to the child click callback, so a listener can tell a tap on the row from a
        // tap on tv_up.
        addChildClickViewIds(R.id.cl_item, R.id.tv_up);
    }

    /**
     * Context.getColor needs API 23, which this lint suppression covers.
     */
    @SuppressLint("NewApi")
    @Override
    protected void convert(MyViewHolder helper, ExpressBean item) {
        int status = item.getState();
        int statusColor;
        int statusRes;
        boolean statusSwitch = true;
        // States 3, 5, 1 and 4 have their own label and color; any other value shows as revoked.
        switch (status) {
            case 3:
                statusRes = R.string.in_progress;
                statusColor = R.color.colorInProgress;
                break;
            case 5:
                statusRes = R.string.sure_no_pass;
                statusColor = R.color.colorRed;
                break;
            case 1:
                statusRes = R.string.already_finish;
                statusColor = R.color.colorSecondTextBlack;
                break;
            case 4:
                statusRes = R.string.wait_sure;
                statusColor = R.color.colorPrimary;
                break;
            default:
                statusRes = R.string.already_revoke;
                statusColor = R.color.colorSecondTextBlack;
        }
        // statusSwitch stays true only for states 1 and 4 and is passed to setGone for tv_up;
        // state 3, for example, passes false.
        if (status != 1 && status != 4) {
            statusSwitch = false;
        }
        // 快递编号、状态、商品名称、数量、送货时间
        helper.setText(R.id.tv_no, item.getExpNo())
                .setText(R.id.tv_status, getContext().getString(statusRes))
                .setTextColor(R.id.tv_status, getContext().getColor(statusColor))
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_delivery_count, NumberUtils.removeInvalidZeros(item.getShipment()) + item.getPriceUnitStr())
                .setText(R.id.tv_time, item.getArrivalTime())
                .setGone(R.id.tv_up, statusSwitch);
    }
}

package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.TruckInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Truck rows. Each action has a text and an icon view, both child clicks. The state is 0 waiting
 * for audit, 1 passed, 2 refused: a waiting truck offers review, the others change; unbind is
 * always offered.
 */
public class TruckAdapter extends BaseQuickAdapter<TruckInfoBean, BaseViewHolder> {

    public TruckAdapter(int layoutResId, List<TruckInfoBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_item, R.id.tv_unbind, R.id.view_unbind, R.id.tv_change, R.id.view_change,
                R.id.tv_review, R.id.view_review);
    }

    @Override
    protected void convert(BaseViewHolder helper, TruckInfoBean item) {
        boolean waitAudit = Integer.valueOf(0).equals(item.getState());
        int statusRes = R.string.audit_refuse;
        int statusColor = R.color.colorRed;
        if (waitAudit) {
            statusRes = R.string.wait_audit;
            statusColor = R.color.colorPrimary;
        } else if (Integer.valueOf(1).equals(item.getState())) {
            statusRes = R.string.audit_pass;
            statusColor = R.color.colorSecondTextBlack;
        }
        helper.setText(R.id.tv_vehicle_number, item.getVehicleNumber())
                .setText(R.id.tv_status, statusRes)
                .setTextColorRes(R.id.tv_status, statusColor)
                .setGone(R.id.tv_review, !waitAudit)
                .setGone(R.id.view_review, !waitAudit)
                .setGone(R.id.tv_change, waitAudit)
                .setGone(R.id.view_change, waitAudit);
    }
}

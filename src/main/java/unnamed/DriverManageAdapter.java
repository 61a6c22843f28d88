/*
 * Fills each driver row with name, phone, and a status text and colour chosen from the numeric
 * state. It also switches which action link is visible. The row, audit, change and detail views
 * are all registered for child clicks, so one child-click handler on the adapter tells them apart
 * by view id.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.DriverInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Driver rows. The state is 0 waiting for audit, 1 passed, 2 refused: a waiting driver offers
 * audit, the others change; the detail is always offered.
 */
public class DriverManageAdapter extends BaseQuickAdapter<DriverInfoBean, BaseViewHolder> {

    public DriverManageAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.cl_item, R.id.tv_audit, R.id.tv_change, R.id.tv_look_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverInfoBean item) {
        int state = item.getState();
        int statusRes;
        int statusColor;
        switch (state) {
            case 0:
                statusRes = R.string.wait_audit;
                statusColor = R.color.colorPrimary;
                break;
            case 1:
                statusRes = R.string.audit_pass;
                statusColor = R.color.colorSecondTextBlack;
                break;
            // Any state other than 0 or 1, for example 5 or -1, is shown as refused in red.
            default:
                statusRes = R.string.audit_refuse;
                statusColor = R.color.colorRed;
        }
        // setGone(id, true) hides the view. State 0 hides tv_change and shows tv_audit, and every
        // other state does the reverse.
        helper.setText(R.id.tv_driver_name, item.getDriverName())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_status, statusRes)
                .setTextColorRes(R.id.tv_status, statusColor)
                .setGone(R.id.tv_audit, state != 0)
                .setGone(R.id.tv_change, state == 0);
    }
}

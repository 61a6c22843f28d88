/*
 * Fills each invoice row of a BaseQuickAdapter list. convert maps the numeric state to a status
 * string and color, then sets the number, status, total amount and application time on the holder
 * in one chained call.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.InvoiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Invoice rows; cl_item and tv_look_voucher are child clicks. The state labels are those of the
 * invoice detail screen.
 */
public class InvoicManageAdapter extends BaseQuickAdapter<InvoiceBean, BaseViewHolder> {

    public InvoicManageAdapter(int layoutResId) {
        super(layoutResId);
        // Registering both ids routes taps on these views to the adapter's child-click listener.
        addChildClickViewIds(R.id.cl_item, R.id.tv_look_voucher);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean item) {
        int statusRes;
        // Primary is the default color, and only state 1 and the red cases replace it.
        int statusColor = R.color.colorPrimary;
        switch (item.getState()) {
            case 0:
                statusRes = R.string.wait_invoic;
                break;
            case 1:
                statusRes = R.string.invoice_finish;
                statusColor = R.color.colorSecondTextBlack;
                break;
            case 2:
                statusRes = R.string.invoicing;
                break;
            case 3:
                statusRes = R.string.wait_sure;
                break;
            case 4:
                statusRes = R.string.sure_refuse;
                statusColor = R.color.colorRed;
                break;
            case 5:
                statusRes = R.string.wait_audit;
                break;
            // Any state outside 0 to 5, negatives included, shows the not-passed label in red.
            default:
                statusRes = R.string.audit_not_pass;
                statusColor = R.color.colorRed;
        }
        // The number follows a fixed label prefix; string concatenation turns a null number into
        // the text "null".
        helper.setText(R.id.tv_invoicing_no, "开票单号：" + item.getInvoicingNo())
                .setText(R.id.tv_status, statusRes)
                .setTextColorRes(R.id.tv_status, statusColor)
                .setText(R.id.tv_total_amount, NumberUtils.removeInvalidZeros(item.getTotalAmount()))
                .setText(R.id.tv_apply_time, item.getApplicationTime());
    }
}

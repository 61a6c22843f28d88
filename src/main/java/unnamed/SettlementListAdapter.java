/*
 * Binds each SettlementBean into a row: the labelled settle number, a status text and color chosen
 * from the state, three amounts and the creation time.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.SettlementBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Settlement rows. The state is 0 paid, otherwise payment in progress.
 */
public class SettlementListAdapter extends BaseQuickAdapter<SettlementBean, BaseViewHolder> {

    public SettlementListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBean item) {
        // Only exactly 0 selects the paid text with the secondary text color. Any other value
        // selects the in-progress text in the primary color.
        boolean paid = item.getState() == 0;
        helper.setText(R.id.tv_settle_no, "结算单号：" + item.getSettleNo())
                .setText(R.id.tv_status, paid ? R.string.already_payment : R.string.payment_in_progress)
                .setTextColorRes(R.id.tv_status, paid ? R.color.colorSecondTextBlack : R.color.colorPrimary)
                .setText(R.id.tv_total_amount, NumberUtils.removeInvalidZeros(item.getTotalAmount()))
                .setText(R.id.tv_paid_amount, NumberUtils.removeInvalidZeros(item.getPaidAmount()))
                .setText(R.id.tv_unpaid_amount, NumberUtils.removeInvalidZeros(item.getUnpaidAmount()))
                .setText(R.id.tv_create_time, item.getCreateTime());
    }
}

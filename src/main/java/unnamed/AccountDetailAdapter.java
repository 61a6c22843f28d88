/*
 * Turns AccountDetailBean items into list rows: convert writes each field into its view, and the
 * constructor registers the voucher link for child clicks.
 */
package unnamed;

import android.text.TextUtils;

import com.belrezo.driver.R;
import com.belrezo.driver.model.AccountDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Cash-flow rows. tv_look_voucher, shown only when there is a payment voucher, is a child click.
 */
public class AccountDetailAdapter extends BaseQuickAdapter<AccountDetailBean, BaseViewHolder> {

    public AccountDetailAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_look_voucher);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetailBean item) {
        // setGone hides tv_look_voucher when getPayVoucher is null or empty, so a row without a
        // voucher shows no link to tap.
        helper.setText(R.id.tv_settle_no, "结算单号：" + item.getSettleNo())
                .setText(R.id.tv_amount, NumberUtils.removeInvalidZeros(item.getAmount()))
                .setText(R.id.tv_payer, item.getPayer())
                .setText(R.id.tv_pay_time, item.getPayTime())
                .setGone(R.id.tv_look_voucher, TextUtils.isEmpty(item.getPayVoucher()));
    }
}

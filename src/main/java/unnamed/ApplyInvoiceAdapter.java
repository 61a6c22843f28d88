/*
 * Each row shows the waybill's number, line, goods and amount, and its checkbox mirrors the bean's
 * check flag. Selection lives in the beans, not in the adapter. Row taps and the whole-list
 * setters change those flags, redraw the list, and then recompute the SelectState.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.belrezo.driver.R;
import com.belrezo.driver.model.WaybillBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Multi-select list of waybills to invoice. A tap on a row toggles it. Every change of the
 * selection posts a SelectState with the summed downTotalAmt of the selected rows and whether
 * every row is selected.
 */
public class ApplyInvoiceAdapter extends BaseQuickAdapter<WaybillBean, BaseViewHolder> {

    public ApplyInvoiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillBean item) {
        helper.setText(R.id.tv_waybill_no, "运单号：" + item.getRoadNo())
                .setText(R.id.tv_line_name, item.getLineName())
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_amount, NumberUtils.removeInvalidZeros(item.getDownTotalAmt()));
        CheckBox cbSelect = helper.getView(R.id.cb_select);
        cbSelect.setChecked(item.isCheck());
        // The listener is set again on every bind and captures the current item, so a recycled row
        // toggles the bean it now shows.
        helper.itemView.setOnClickListener(v -> {
            item.setCheck(!item.isCheck());
            // The checkbox state is read from the bean only in convert, so the rows must be
            // redrawn to show the change.
            notifyDataSetChanged();
            postSelectState();
        });
    }

    /**
     * Same as unselectAll: every row is cleared and a new state is posted.
     */
    public void reset() {
        unselectAll();
    }

    public void selectAll() {
        setAllCheck(true);
    }

    public void unselectAll() {
        setAllCheck(false);
    }

    private void setAllCheck(boolean check) {
        for (WaybillBean bean : getData()) {
            bean.setCheck(check);
        }
        notifyDataSetChanged();
        postSelectState();
    }

    /**
     * Road ids of the selected rows.
     */
    public List<String> getSelectIds() {
        List<String> ids = new ArrayList<>();
        for (WaybillBean bean : getData()) {
            if (bean.isCheck()) {
                ids.add(bean.getRoadId());
            }
        }
        return ids;
    }

    private void postSelectState() {
        BigDecimal money = BigDecimal.ZERO;
        // Starts as false for an empty list, so an empty list never reports that everything is
        // selected.
        boolean allSelect = !getData().isEmpty();
        for (WaybillBean bean : getData()) {
            if (!bean.isCheck()) {
                allSelect = false;
            } else if (!TextUtils.isEmpty(bean.getDownTotalAmt())) {
                money = money.add(new BigDecimal(bean.getDownTotalAmt()));
            }
        }
        SelectState selectState = new SelectState();
        // For example, "12.50" + "7.50" gives 20.00. stripTrailingZeros makes this 2E+1, and
        // toPlainString turns it into "20".
        selectState.setSelectMoney(money.stripTrailingZeros().toPlainString());
        selectState.setAllSelect(allSelect);
        EventBus.getDefault().post(selectState);
    }
}

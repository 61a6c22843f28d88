/*
 * List adapter that fills one evaluation row per EvalBean with the order number, content, time and
 * a star rating.
 */
package unnamed;

import android.widget.RatingBar;

import com.belrezo.driver.R;
import com.belrezo.driver.model.EvalBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EvalAdapter extends BaseQuickAdapter<EvalBean, BaseViewHolder> {


    public EvalAdapter(int layoutResId) {
        super(layoutResId);
        // Clicks on each row's delete view are reported through the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvalBean item) {
        // The road number is inserted into the order_no format string.
        helper.setText(R.id.tv_order_no, String.format(getContext().getString(R.string.order_no), item.getRoadNo()))
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getEvalTime());
        ((RatingBar) helper.getView(R.id.rb_star)).setRating(item.getSatisfy().longValue());


    }
}

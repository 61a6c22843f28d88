/*
 * Fills each abnormal-report row. The stored type value is turned into its label through the
 * abnormal-type dictionary, while detail, address and phone go to their text views as they are.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.AbnormalBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AbnormalAdapter extends BaseQuickAdapter<AbnormalBean, BaseViewHolder> {

    public AbnormalAdapter(int layoutResId) {
        // layoutResId is the row layout, which must contain the four text views that convert sets.
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalBean item) {
        helper.setText(R.id.tv_type, DictUtils.getLabelByValue(AppConstants.DictType.LOGISTICS_ABNORMAL_TYPE, item.getType()))
                .setText(R.id.tv_detail, item.getDetail())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_phone, item.getPhone());
    }
}

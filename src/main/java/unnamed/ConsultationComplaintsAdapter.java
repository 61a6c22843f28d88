/*
 * Fills each consultation or complaint row with its type, state, content, reply and creation time;
 * only the reply goes through TextFormatter.setTextValue.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.ConsultationComplaintsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * tv_delete is the only child click.
 */
public class ConsultationComplaintsAdapter extends BaseQuickAdapter<ConsultationComplaintsBean, BaseViewHolder> {

    public ConsultationComplaintsAdapter(int layoutResId) {
        super(layoutResId);
        // Delete taps reach the adapter's OnItemChildClickListener with the row position; no other
        // view in the row is registered.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultationComplaintsBean item) {
        helper.setText(R.id.tv_type, item.getTypeDesc())
                .setText(R.id.tv_status, item.getStateDesc())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_reply, TextFormatter.setTextValue(item.getReply()))
                .setText(R.id.tv_time, item.getCreateTime());
    }
}

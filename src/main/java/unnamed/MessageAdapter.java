/*
 * Binds each MessageBean into a list row by putting its topic, body and creation time into three
 * text views. Taps on the row's cl_item area reach the owner as child clicks.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.cl_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_title, item.getTopic())
                .setText(R.id.tv_content, item.getBody())
                .setText(R.id.tv_time, item.getCreateTime());
    }
}

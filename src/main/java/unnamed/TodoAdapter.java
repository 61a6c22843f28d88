/*
 * Binds each to-do's title and body to a row. Taps on the whole row (cl_item) reach the adapter's
 * child-click listener, where the caller decides what to open.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.TodoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TodoAdapter extends BaseQuickAdapter<TodoBean, BaseViewHolder> {

    public TodoAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.cl_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodoBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_body, item.getBody());
    }
}

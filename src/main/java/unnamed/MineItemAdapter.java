/*
 * Fills each mine-page row from a MineItemBean with its icon, title and to-do count, and reports
 * taps on cl_item as child clicks.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.MineItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Menu rows of the mine page; the badge shows only for a positive todo count.
 */
public class MineItemAdapter extends BaseQuickAdapter<MineItemBean, BaseViewHolder> {

    public MineItemAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.cl_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemBean item) {
        Integer todo = item.getTodo();
        boolean noTodo = todo == null || todo <= 0;
        helper.setImageResource(R.id.iv_icon, item.getIcon())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_todo, noTodo ? "" : String.valueOf(todo))
                .setGone(R.id.tv_todo, noTodo);
    }
}

package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.viewholder.MyViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Read-only picture grid. Taps on a picture arrive as child clicks on iv_pic.
 */
public class PicAdapter extends BaseQuickAdapter<String, MyViewHolder> {

    public PicAdapter() {
        super(R.layout.item_pic);
        addChildClickViewIds(R.id.iv_pic);
    }

    @Override
    protected void convert(MyViewHolder helper, String item) {
        helper.setImageUrl(getContext(), R.id.iv_pic, item);
    }
}

/*
 * Fills each row of a transport ranking list with the driver name, road count and a rank image
 * picked from the row's position. The first three rows get their own images and pass true to
 * setGone for the rank number; later rows use a shared background image.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.TransportRankBean;
import com.belrezo.driver.viewholder.MyViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TransportRankAdapter extends BaseQuickAdapter<TransportRankBean, MyViewHolder> {
    public TransportRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(MyViewHolder helper, TransportRankBean item) {
        // Position is zero-based, so for position 4 the switch picks no case: the background image
        // stays, state is false and the rank text reads "5".
        int position = getItemPosition(item);
        int res = R.mipmap.ic_rank_bg;
        boolean state = false;
        switch (position) {
            case 0:
                res = R.mipmap.ic_one;
                state = true;
                break;
            case 1:
                res = R.mipmap.ic_two;
                state = true;
                break;
            case 2:
                res = R.mipmap.ic_three;
                state = true;
                break;
        }
        helper.setImageUrl(getContext(), R.id.iv_rank, res)
                .setText(R.id.tv_driver_name, item.getDriverName())
                .setText(R.id.tv_transport_count, item.getRoadCount() + "")
                .setGone(R.id.tv_rank, state)
                .setText(R.id.tv_rank, (position + 1) + "");
    }
}

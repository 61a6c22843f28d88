package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.viewholder.MyViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;
import java.util.List;

/**
 * Picture grid for choosing pictures. The AppConstants.ADD_PIC entry is the add tile; it stays
 * last and is shown only while fewer than maxPic pictures are in the list.
 */
public class ChoosePicAdapter extends BaseQuickAdapter<String, MyViewHolder> {
    private int maxPic = 9;

    public ChoosePicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_pic, R.id.iv_remove);
    }

    public void setMaxPic(int maxPic) {
        this.maxPic = maxPic;
    }

    /**
     * New pictures go before the add tile.
     */
    @Override
    public void addData(Collection<? extends String> newData) {
        List<String> data = getData();
        data.remove(AppConstants.ADD_PIC);
        data.addAll(newData);
        if (data.size() < maxPic) {
            data.add(AppConstants.ADD_PIC);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the first equal entry and brings the add tile back when there is room again.
     */
    public void removePic(String path) {
        List<String> data = getData();
        data.remove(path);
        if (!data.contains(AppConstants.ADD_PIC) && data.size() < maxPic) {
            data.add(AppConstants.ADD_PIC);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyViewHolder helper, String item) {
        boolean isAdd = AppConstants.ADD_PIC.equals(item);
        helper.setImageUrl(getContext(), R.id.iv_pic, isAdd ? (Object) R.mipmap.ic_add_pic : item)
                .setGone(R.id.iv_remove, isAdd);
    }
}

/*
 * Binds each shipper order to a nested ChoosePicAdapter grid built from its comma-separated
 * receipt list. While fewer than MAX_PIC pictures exist, the grid ends with an add tile. Removing
 * a picture rewrites the bean's list and redraws the whole adapter.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.model.AssignLoadingDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One row per shipper order with its receipt pictures (unloadDetailedList). The add tile opens the
 * picker with request code 1000 + row, which the activity hands to the upload for that row.
 */
public class ReceiptAdapter extends BaseQuickAdapter<AssignLoadingDetailBean, BaseViewHolder> {
    private static final int MAX_PIC = 9;

    public ReceiptAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssignLoadingDetailBean item) {
        helper.setText(R.id.tv_shipper_name, item.getShipperName())
                .setText(R.id.tv_plan_no, "计划单号：" + item.getPlanNo())
                .setText(R.id.tv_goods_name, item.getGoodsName());

        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getUnloadDetailedList())) {
            pics.addAll(Arrays.asList(item.getUnloadDetailedList().split(",")));
        }
        // The ADD_PIC marker always sits last, so a row that already has nine pictures shows no
        // add tile.
        if (pics.size() < MAX_PIC) {
            pics.add(AppConstants.ADD_PIC);
        }
        ChoosePicAdapter picAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, pics);
        picAdapter.setOnItemChildClickListener((adapter, view, picPosition) -> {
            String pic = pics.get(picPosition);
            if (view.getId() == R.id.iv_remove) {
                List<String> left = new ArrayList<>(pics);
                left.remove(AppConstants.ADD_PIC);
                // The marker is removed first, so left holds only real pictures. remove(int) then
                // drops the tapped index, which is unchanged because the marker was at the end.
                left.remove(picPosition);
                item.setUnloadDetailedList(TextUtils.join(",", left));
                notifyDataSetChanged();
            } else if (AppConstants.ADD_PIC.equals(pic)) {
                // The slots left leave out the marker. With 3 pictures, pics has 4 entries, so 9 -
                // (4 - 1) = 6 may be picked, and row 2 asks with request code 1002.
                PictureSelectHelper.choose((Activity) getContext(), MAX_PIC - (pics.size() - 1), 1000 + getItemPosition(item));
            }
        });
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        rvPic.setAdapter(picAdapter);
    }
}

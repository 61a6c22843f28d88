/*
 * Binds one shipper-order row: header texts, a net-weight field whose watcher writes into the
 * row's bean, and a nested picture grid rebuilt from the comma-separated annex on every bind.
 * canEditData is read only inside convert, so setCanEditData affects rows bound after it. In
 * read-only mode the grid is a plain PicAdapter; otherwise it is a ChoosePicAdapter whose taps go
 * to onItemPicCallback with the outer row position.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.model.AssignLoadingDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One row per shipper order of a waybill: its loading net weight and its annex pictures. While
 * data can be edited, the weight is typed into the row's bean and the pictures are chosen and
 * removed through OnItemPicCallback.
 */
public class AssignLoadingDetailAdapter extends BaseQuickAdapter<AssignLoadingDetailBean, BaseViewHolder> {
    private static final int MAX_PIC = 9;
    private boolean canEditData = true;
    private OnItemPicCallback onItemPicCallback;

    public interface OnItemPicCallback {
        /**
         * @param picCount how many more pictures the row may take
         */
        void itemChoosePic(int position, int picPosition, int picCount);

        void itemPicRemove(int position, int picPosition, String item);
    }

    public AssignLoadingDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setCanEditData(boolean canEditData) {
        this.canEditData = canEditData;
    }

    public void setOnItemPicCallback(OnItemPicCallback onItemPicCallback) {
        this.onItemPicCallback = onItemPicCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssignLoadingDetailBean item) {
        helper.setText(R.id.tv_shipper_name, item.getShipperName())
                .setText(R.id.tv_plan_no, "计划单号：" + item.getPlanNo())
                .setText(R.id.tv_goods_name, item.getGoodsName());

        EditText etLoadNet = helper.getView(R.id.et_load_net);
        // A recycled row still carries the watcher of the bean it showed before.
        if (etLoadNet.getTag() instanceof TextWatcher) {
            etLoadNet.removeTextChangedListener((TextWatcher) etLoadNet.getTag());
        }
        // The old watcher is removed before this setText and the new one is added after it, so
        // loading the bean's value neither writes into another bean nor echoes back into this one.
        etLoadNet.setText(item.getLoadNet());
        etLoadNet.setEnabled(canEditData);
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The value goes only into the bean, with no callback, so the screen reads typed
                // weights back from the adapter's data.
                item.setLoadNet(s.toString());
            }
        };
        etLoadNet.addTextChangedListener(watcher);
        etLoadNet.setTag(watcher);

        // Built afresh on each bind, so a grid change shows up only once annex holds it; annex
        // "a,b" gives [a, b].
        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getAnnex())) {
            pics.addAll(Arrays.asList(item.getAnnex().split(",")));
        }
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        if (!canEditData) {
            PicAdapter picAdapter = new PicAdapter();
            picAdapter.setNewData(pics);
            rvPic.setAdapter(picAdapter);
            return;
        }
        if (pics.size() < MAX_PIC) {
            pics.add(AppConstants.ADD_PIC);
        }
        ChoosePicAdapter picAdapter = new ChoosePicAdapter(R.layout.item_choose_pic, pics);
        picAdapter.setOnItemChildClickListener((adapter, view, picPosition) -> {
            if (onItemPicCallback == null) {
                return;
            }
            String pic = pics.get(picPosition);
            if (view.getId() == R.id.iv_remove) {
                // The row position is looked up at tap time, not at bind time, so it stays right
                // after rows above it move.
                onItemPicCallback.itemPicRemove(getItemPosition(item), picPosition, pic);
            } else if (AppConstants.ADD_PIC.equals(pic)) {
                // The last entry is the add tile, so pics.size() - 1 counts real pictures: with
                // two pictures the size is 3 and the callback gets 9 - 2 = 7, never less than 1.
                onItemPicCallback.itemChoosePic(getItemPosition(item), picPosition, MAX_PIC - (pics.size() - 1));
            }
        });
        rvPic.setAdapter(picAdapter);
    }
}

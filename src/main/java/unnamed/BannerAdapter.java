/*
 * Binds banner pages for the bannerview library: getLayoutId gives item_banner for every view
 * type, and bindData ignores its data, position and page size.
 */
package unnamed;

import android.widget.ImageView;

import com.belrezo.driver.R;
import com.belrezo.driver.model.BannerData;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Home banner pages. BannerData carries nothing, so every page shows the same picture.
 */
public class BannerAdapter extends BaseBannerAdapter<BannerData> {

    @Override
    protected void bindData(BaseViewHolder<BannerData> holder, BannerData data, int position, int pageSize) {
        ImageView ivBanner = holder.findViewById(R.id.iv_banner);
        ivBanner.setImageResource(R.mipmap.ic_banner);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}

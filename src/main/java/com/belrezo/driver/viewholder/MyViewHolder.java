package com.belrezo.driver.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyViewHolder extends BaseViewHolder {

    public MyViewHolder(View view) {
        super(view);
    }

    /**
     * Loads a URL, a local path or a resource id into the ImageView with Glide.
     */
    public MyViewHolder setImageUrl(Context context, int viewId, Object url) {
        Glide.with(context).load(url).into((ImageView) getView(viewId));
        return this;
    }
}

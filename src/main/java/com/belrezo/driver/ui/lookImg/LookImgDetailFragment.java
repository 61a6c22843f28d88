/*
 * Displays one image from the gallery pager with an "n/total" label. newInstance stores position,
 * total and URL in the fragment arguments, which are kept when the fragment is recreated. onCreate
 * copies them into fields, and onActivityCreated, which runs after it, uses those fields to set
 * the label and start a Glide load into the image view.
 */
package com.belrezo.driver.ui.lookImg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseFragment;
import com.belrezo.driver.base.BaseViewModel;
import com.bumptech.glide.Glide;

import unnamed.FragmentLookImgDetailBinding;

/**
 * 查看图片放大
 */
public class LookImgDetailFragment extends BaseFragment<FragmentLookImgDetailBinding, BaseViewModel> {

    private int size;
    private int position;
    private String imgUrl;


    public static androidx.fragment.app.Fragment newInstance(int position, int imgSize, String imgUrl) {
        final androidx.fragment.app.Fragment f = new LookImgDetailFragment();
        final Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("size", imgSize);
        args.putString("imgUrl", imgUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_look_img_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // position is zero-based, so page 0 of 3 shows "1/3".
        binding.tvIndex.setText((position + 1) + "/" + size);
        // Glide is bound to the hosting activity, so the load follows that activity's lifecycle.
        Glide.with(getActivity())
                .load(imgUrl)
                .into(binding.imageView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
        size = getArguments().getInt("size");
        imgUrl = getArguments().getString("imgUrl");
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}

/*
 * Shows a swipeable gallery of image URLs passed in the launching Intent. Callers use one of the
 * two static startActivity overloads, which put a start index and a URL list into the extras.
 * onCreate reads them, builds ImagePagerAdapter and moves the ViewPager to that index. The adapter
 * creates one LookImgDetailFragment per URL and gives it its position and the list size for the
 * page label. The current page is saved in onSaveInstanceState and replaces the Intent index when
 * the activity is recreated.
 */
package com.belrezo.driver.ui.lookImg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.ActivityLookImgBinding;

/**
 * 查看图片
 */
public class LookImgActivity extends BaseActivity<ActivityLookImgBinding, BaseViewModel> {

    /**
     * Bundle key for the page index kept across recreation; it is only written in
     * onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_POSITION = "STATE_POSITION";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_BEANS = "image_beans";
    private int pagerPosition;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_look_img;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar(true);
        // getExtras is used without a null check, so the activity must be launched with extras, as
        // both startActivity overloads do.
        Bundle bundle = this.getIntent().getExtras();
        pagerPosition = bundle.getInt(EXTRA_IMAGE_INDEX, 0);
        ArrayList<String> urls = bundle.getStringArrayList(EXTRA_IMAGE_URLS);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        binding.viewPager.setAdapter(mAdapter);
        // A saved position takes priority over the Intent index. If the user was on page 3 before
        // a rotation, the pager returns to page 3, not to the page the caller first asked for.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }
        binding.viewPager.setCurrentItem(pagerPosition);
        binding.closeButton.setOnClickListener(v -> finish());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, binding.viewPager.getCurrentItem());
    }

    /**
     * 当只有一张图片的時候调用
     */
    public static void startActivity(final Context context, final String imgUrl, final int currentItem) {
        // Wraps the single URL in a one-element list so the extras have the same shape as in the
        // multi-image overload; currentItem is passed through unchanged.
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add(imgUrl);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_IMAGE_INDEX, currentItem);
        bundle.putStringArrayList(EXTRA_IMAGE_URLS, imgList);
        Intent intent = new Intent(context, LookImgActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 有多张图片的时候调用
     */
    public static void startActivity(final Context context, final ArrayList<String> imgUrls, final int currentItem) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_IMAGE_INDEX, currentItem);
        bundle.putStringArrayList(EXTRA_IMAGE_URLS, imgUrls);
        Intent intent = new Intent(context, LookImgActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> imageUrls;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> imageUrls) {
            super(fm);
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // A null URL list gives zero pages instead of failing.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // The total size is passed with the position so each page can show its own "n/total"
            // label.
            String url = imageUrls.get(position);
            return LookImgDetailFragment.newInstance(position, imageUrls.size(), url);
        }
    }
}

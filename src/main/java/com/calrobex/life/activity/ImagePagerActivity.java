/*
 * Takes an array of image paths and a start index from the intent and shows them in a ViewPager,
 * one full-screen ImageView per page, loaded by Glide. The adapter builds a page's view when the
 * pager asks for it and removes it when the pager drops it. Only the pages the pager retains exist
 * at a time.
 */
package com.calrobex.life.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;

/**
 * Full-screen pager over the "image_urls" extra (image paths, relative ones are joined onto
 * BASIC_URL_C), opened at the "image_index" extra.
 */
public class ImagePagerActivity extends BaseActivity {

    private String[] mUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flags are set before the content view, so the layout is built with the
        // status bar hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        enableTopBarView(false);
        setContentView(R.layout.activity_image_pager);
        // The "image_urls" extra must be present, since getCount reads mUrls.length.
        mUrls = getIntent().getStringArrayExtra("image_urls");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImageAdapter());
        // ViewPager clamps an out-of-range index into the page range; with no extra it opens page
        // 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("image_index", 0));
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check
            // matches them.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String path = mUrls[position];
            // Paths starting with "http" load unchanged; others are prefixed, so "img/a.jpg" loads
            // BASIC_URL_C + "img/a.jpg".
            Glide.with(ImagePagerActivity.this)
                    .load(path.startsWith("http") ? path : UrlCommon.BASIC_URL_C + path)
                    .into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

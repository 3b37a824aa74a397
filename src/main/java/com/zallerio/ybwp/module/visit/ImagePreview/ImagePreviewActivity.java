/*
 * Full-screen swipeable viewer for the image URLs passed in the launching Intent, with a page
 * counter and a button that saves the current image. initData reads the start index and the list,
 * then builds the pager. The page listener keeps currentPos in step with the visible page, and the
 * download button reads currentPos to pick which URL to save. Tapping an image closes the screen.
 */
package com.zallerio.ybwp.module.visit.ImagePreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.util.ImageLoaderUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.util.StringUtil;
import com.bm.library.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager mViewPager;

    private List<String> mImageList;
    @BindView(R.id.tvDownLoad)
    TextView tvDownLoad;
    @BindView(R.id.tvImageIndex)
    TextView tvImageIndex;

    /**
     * mIndex is the first page shown; currentPos starts equal to it and then follows page changes.
     */
    private int mIndex;
    private int currentPos;

    /**
     * Puts the list and start index under the Params keys that initData reads back; the list must
     * be an ArrayList for the cast to succeed. The from value goes under a literal key that this
     * class does not read.
     */
    public void start(Context context, List<String> images, int index, int from) {
        Intent it = new Intent(context, ImagePreviewActivity.class);
        it.putExtra(Params.index, index);
        it.putExtra("from-key",from);
        it.putStringArrayListExtra(Params.data, (ArrayList<String>) images);
        context.startActivity(it);
    }



    @Override
    protected void injectorComponent() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIndex = getIntent().getIntExtra(Params.index, 0);
        currentPos = mIndex;
        mImageList = getIntent().getStringArrayListExtra(Params.data);
        initPageData();
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_image_preview_layout;
    }

    public void initListener() {
        tvDownLoad.setOnClickListener(v -> {
            // The size check keeps currentPos inside the list before it is read.
            if (mImageList.size() > currentPos) {
                String fileName = mImageList.get(currentPos);
                if (fileName != null) {
                    // Builds the local name by dropping the query and then keeping the text after
                    // "forum/" when that occurs exactly once, e.g. "img/forum/2/p.jpg?w=1" becomes
                    // "img/forum/2/p.jpg" and then "2/p.jpg".
                    fileName = fileName.split("\\?")[0];
                    if (StringUtil.isNotEmpty(fileName)) {
                        String[] fileNameStr = fileName.split("forum/");
                        if (fileNameStr != null && fileNameStr.length == 2) {
                            fileName = fileNameStr[1];
                        }
                    }
                    // A name left empty, e.g. from "?x", falls back to a timestamp-based .jpg
                    // name.
                    if (TextUtils.isEmpty(fileName)) {
                        fileName = SystemClock.currentThreadTimeMillis() + ".jpg";
                    }
                    ImageLoaderUtils.saveUrlToLocal(this,
                            mImageList.get(currentPos),
                            fileName);
                }
            }
        });
    }

    private void initPageData() {
        // With a null or empty list no adapter is set and the pager stays blank.
        if (mImageList != null && mImageList.size() != 0) {
            mViewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return mImageList.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the page view itself as the key, so identity
                    // comparison is enough.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Each page gets a new zoomable PhotoView, which destroyItem removes again.
                    PhotoView view = new PhotoView(ImagePreviewActivity.this);
                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    view.enable();
                    view.setOnClickListener(view1 -> finish());
                    ImageLoaderUtils.loadImageFitCenter(mImageList.get(position), view);
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Updates the position the download button uses and the 1-based counter, e.g.
                    // position 2 of 5 shows "3/5".
                    currentPos = position;
                    tvImageIndex.setText((position + 1) + "/" + mImageList.size());
                    // Swipe-back is on only while the first page is shown.
                    if (position == 0) {
                        ImagePreviewActivity.this.setSwipeBackEnable(true);
                    } else {
                        ImagePreviewActivity.this.setSwipeBackEnable(false);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Sets the counter for the start page directly, since setCurrentItem reports no
            // selection when the index is already 0.
            tvImageIndex.setText((mIndex + 1) + "/" + mImageList.size());
            mViewPager.setCurrentItem(mIndex);
        }
    }

    public static class Params extends BaseParam {
        public static final String data = "_data_";
        public static final String index = "_index_";
    }


}

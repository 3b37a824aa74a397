/*
 * Shows a grid of photo thumbnails followed by one trailing add tile and reports taps through
 * OnclickCallBack. Each constructor inflates view_gallery_photo_layout into this view, finds the
 * grid and attaches a GridAdapter with an item click listener. changeData copies a new path list
 * into the adapter. A tap on the last cell sends Params.add_photo with a null path; a tap on any
 * other cell sends Params.delete_photo with that cell's path. Paths beginning with "http" load
 * through ImageLoaderUtils and all others through ImageManager.
 */
package com.zallerio.ybwp.module.visit.photowall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.visit.photowall.imageload.loader.ImageManager;
import com.zallerio.ybwp.module.visit.photowall.widget.CustomGridView;
import com.zallerio.ybwp.util.ImageLoaderUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.base.BaseParam;

import java.util.ArrayList;
import java.util.List;

public class PhotoGalleryView extends LinearLayout {
    private Context mContext;
    private CustomGridView mCustomGridView;
    private GridAdapter mGridAdapter;

    /**
     * performclick calls this on every tap, so it must be set through addOnclickCallBack before
     * the first tap.
     */
    private OnclickCallBack mOnclickCallBack;

    /**
     * Action strings passed as the first argument of dataBackListener.
     */
    public static class Params extends BaseParam {
        public static final String add_photo = "add_photo";
        public static final String delete_photo = "delete_photo";
    }

    public void addOnclickCallBack(final OnclickCallBack onclickCallBack) {
        mOnclickCallBack = onclickCallBack;
    }


    public PhotoGalleryView(Context context) {
        super(context);
        mContext = context;
        iniView();
    }

    public PhotoGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView();
    }

    public PhotoGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        iniView();
    }

    private void iniView() {

        LayoutInflater.from(getContext()).inflate(R.layout.view_gallery_photo_layout, this);
        mCustomGridView = findViewById(R.id.photo_gallery);
        initData();
    }

    private void initData() {
        mGridAdapter = new GridAdapter();
        mCustomGridView.setAdapter(mGridAdapter);
        mCustomGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                performclick(position);

            }
        });
    }

    private void performclick(int position) {
        // The last index is always the add tile because getCount adds one to the photo count; e.g.
        // with 2 photos, positions 0 and 1 are photos and 2 is the add tile.
        if (position == mGridAdapter.getCount() - 1) {
            mOnclickCallBack.dataBackListener(Params.add_photo, null);
        } else {
            String path = mGridAdapter.getItem(position);
            mOnclickCallBack.dataBackListener(Params.delete_photo, path);
        }
    }

    public void changeData(List<String> photos) {
        mGridAdapter.updata(photos);
    }

    public class GridAdapter extends BaseAdapter {
        private ArrayList<String> photos = new ArrayList<>();

        @Override
        public int getCount() {
            // One extra cell for the add tile, so an empty list still shows a single add cell.
            return photos.size() + 1;
        }

        @Override
        public String getItem(int index) {
            // Valid only for photo positions; the add tile's index equals photos.size() and lies
            // outside the list.
            return photos.get(index);
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            // The add tile is only sized: it gets no tag and its delete icon is never made
            // visible.
            if (position == getCount() - 1) {

                view = LayoutInflater.from(mContext).inflate(R.layout.view_galley_photo_item_layout, parent, false);
                ViewHolder holder = new ViewHolder();
                holder.mIcon = view.findViewById(R.id.photo_gallery_item_icon);
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Three square cells per row: the width is the screen width minus dip2px(60),
                // divided by 3 with integer division; e.g. a 1080 px screen with dip2px(60)
                // returning 180 gives (1080 - 180) / 3 = 300 px, and the height copies it.
                param.width = (UiUtils.getScreenWidth(mContext) -UiUtils.dip2px(mContext,60))/3;
                param.height = param.width;
                param.topMargin = UiUtils.dip2px(mContext, 15);
                holder.mIcon.setLayoutParams(param);
            } else {

                view = LayoutInflater.from(mContext).inflate(R.layout.view_galley_photo_item_layout, parent, false);
                ViewHolder holder = new ViewHolder();
                holder.mIcon = view.findViewById(R.id.photo_gallery_item_icon);
                holder.mDelete = view.findViewById(R.id.photo_gallery_item_delete);
                // The delete marker is switched on only for photo cells.
                holder.mDelete.setVisibility(View.VISIBLE);
                view.setTag(holder);

                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                param.width = (UiUtils.getScreenWidth(mContext) -UiUtils.dip2px(mContext,60))/3;
                param.height = param.width;
                param.topMargin = UiUtils.dip2px(mContext, 15);
                holder.mIcon.setLayoutParams(param);

                String path = photos.get(position);
                // A null path shows the ic_photo placeholder; other paths pick a loader by their
                // prefix.
                if (null == path) {
                    holder.mIcon.setImageResource(R.drawable.ic_photo);
                } else {
                    if (path.startsWith("http")) {
                        ImageLoaderUtils.loadImage(path, holder.mIcon,R.drawable.ic_photo);
                    } else {
                        ImageManager.from(mContext).displayImage(holder.mIcon, path, R.drawable.ic_photo);
                    }
                }
            }
            return view;
        }

        /**
         * Copies the contents rather than keeping the reference, so later changes to the caller's
         * list do not reach the grid; a null list leaves the photos unchanged and skips the
         * redraw.
         */
        public void updata(List<String> photos) {
            if (null != photos) {
                this.photos.clear();
                this.photos.addAll(photos);
                notifyDataSetChanged();
            }
        }

        class ViewHolder {
            ImageView mIcon;
            ImageView mDelete;
        }
    }

    /**
     * Implemented by the host; action is one of the Params constants, and path is null for
     * add_photo.
     */
    public interface OnclickCallBack {
        void dataBackListener(String action, String path);
    }

}

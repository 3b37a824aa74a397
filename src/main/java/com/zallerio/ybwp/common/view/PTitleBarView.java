/*
 * Title bar view that inflates its layout into itself, looks up a title, left and right text
 * buttons and a right image, and stays hidden until configured. The title and button setters fill
 * in content, show the element and the whole bar, and attach click listeners that forward to the
 * ITitleBar given to setTitleBar. Those listeners read mITitleBar when clicked, so setTitleBar may
 * be called before or after the setters, and with no listener set most clicks do nothing.
 */
package com.zallerio.ybwp.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.i.ITitleBar;
import com.ap.lib.util.CommonUtil;

/**
 * description: 导航栏
 */

public class PTitleBarView extends LinearLayout {


    protected Context mContext;


    protected LinearLayout mLayout;
    protected TextView mTitle;
    protected TextView mLeftBtn;
    protected TextView mRightBtn;
    protected ImageView mRightImg;
    protected ITitleBar mITitleBar;


    public PTitleBarView(Context context) {
        super(context);
        onInitialize(context);
    }

    public PTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitialize(context);
    }

    public PTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitialize(context);
    }

    private void onInitialize(Context context) {
        mContext = context;
        // Views are added as children of this layout; a layout returned by an override must still
        // contain every id looked up below, or the setters will hit null views.
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        mLayout = findViewById(R.id.p_title_bar_root_layout);
        mTitle = findViewById(R.id.p_title_bar_title);
        mLeftBtn = findViewById(R.id.p_title_bar_left_btn);
        mRightBtn = findViewById(R.id.p_title_bar_right_btn);
        mRightImg = findViewById(R.id.p_title_bar_image);
        // Hidden until a title or button setter shows it.
        setVisibility(GONE);
    }

    public void setTitleBar(ITitleBar iTitlebar) {
        mITitleBar = iTitlebar;
    }

    /**
     * 设置背景色
     *
     * @param resId 颜色值
     */
    public void setBackgroundColorResource(int resId) {
        // The argument goes straight to setBackgroundColor, so it must be a colour value rather
        // than a resource id.
        mLayout.setBackgroundColor(resId);
    }

    /**
     * Applies to the three text views; the right image keeps its own look.
     */
    public void setTextColor(int resId) {
        mTitle.setTextColor(resId);
        mLeftBtn.setTextColor(resId);
        mRightBtn.setTextColor(resId);
    }

    /**
     * 页面标题
     *
     * @param pageTitle 标题字符串
     */
    public void setPageTitle(String pageTitle) {
        mTitle.setText(pageTitle);
        mTitle.setVisibility(VISIBLE);
        mTitle.setOnClickListener(view -> {
            if (mITitleBar != null) {
                mITitleBar.onTitlePressed();
            }
        });
        setVisibility(VISIBLE);
    }

    /**
     * 页面返回按钮
     *
     * @param backDrawable  -1 保留原有图标 0去掉返回图标 其他为图标资源
     */
    public void setPageLeftBackDrawable(Context context, int backDrawable) {
        if(backDrawable != -1 ){
            if (backDrawable == 0) {
                mLeftBtn.setCompoundDrawables(null, null, null, null);
            } else {
                mLeftBtn.setCompoundDrawables(CommonUtil.getDrawableResource(context, backDrawable), null, null, null);
            }
        }
        // The button is shown and wired for every code, including 0, which leaves it visible
        // without an icon.
        mLeftBtn.setVisibility(VISIBLE);
        mLeftBtn.setOnClickListener(view -> {
            if (mITitleBar != null) {
                mITitleBar.onTitleLeftTipPressed();
            }
        });
        setVisibility(VISIBLE);
    }


    /**
     * 设置返回按钮，未设置 mITitleBar 时回调传入的 iTitleBar
     */

    public void setBackDrawable(Context context, int id, ITitleBar iTitleBar) {
        // Always replaces the icon; there is no -1 or 0 handling here.
        mLeftBtn.setCompoundDrawables(CommonUtil.getDrawableResource(context, id), null, null, null);
        mLeftBtn.setVisibility(VISIBLE);
        mLeftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mITitleBar != null){
                    mITitleBar.onTitleLeftTipPressed();
                } else {
                    // iTitleBar must be non-null when no listener was set with setTitleBar, or
                    // this click throws NullPointerException.
                    iTitleBar.onTitleLeftTipPressed();
                }
            }
        });
        setVisibility(VISIBLE);

    }

    public void setPageRightBtnColor(int color){
        mRightBtn.setTextColor(color);
    }

    /**
     * 设置右边按钮
     *
     * @param backDrawable -1 保留原有图标，0 去掉图标 其他 为图标资源
     * @param tip          提示语
     */
    public void setPageRightBtn(Context context, int backDrawable, String tip) {
        if(backDrawable != -1){
            if (backDrawable == 0) {
                mRightBtn.setCompoundDrawables(null, null, null, null);
            } else {
                mRightBtn.setCompoundDrawables(CommonUtil.getDrawableResource(context, backDrawable), null, null, null);
                // Padding is in pixels and is only set when a new icon is attached.
                mRightBtn.setCompoundDrawablePadding(5);
            }
        }

        mRightBtn.setText(tip);
        mRightBtn.setVisibility(VISIBLE);
        mRightBtn.setOnClickListener(view -> {
            if (mITitleBar != null) {
                mITitleBar.onTitleRightTipPressed();
            }
        });
        setVisibility(VISIBLE);
    }

    public void setPageRightBtn(int visibility) {
        mRightBtn.setVisibility(visibility);
        // The whole bar is shown even when the button itself is set to GONE.
        setVisibility(VISIBLE);
    }

    /**
     * 设置右边的图标按钮
     */
    public void setRightImg(int imgRes) {
        // -1 hides the image and any other value is treated as a drawable resource; unlike the
        // other setters this does not show the bar, so the image stays hidden while the bar is
        // GONE.
        if (imgRes == -1) {
            mRightImg.setVisibility(GONE);
        } else {
            mRightImg.setVisibility(VISIBLE);
            mRightImg.setImageResource(imgRes);
            mRightImg.setOnClickListener(view -> {
                if (mITitleBar != null) {
                    mITitleBar.onTitleRightImgPressed();
                }
            });
        }
    }

    public void setPageRightBtnGone() {
        // Changes only the button; the bar's own visibility is untouched.
        mRightBtn.setVisibility(GONE);
    }

    protected int getLayoutResId() {
        return R.layout.p_view_titlebar_layuot;
    }

}

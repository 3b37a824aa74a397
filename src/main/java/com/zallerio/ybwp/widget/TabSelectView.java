/*
 * A segmented tab bar: a bordered horizontal strip holds one equally weighted TextView per title,
 * with 1 dp dividers between them. setTitleList builds the TextViews. notifyView then rebuilds the
 * strip, marks the item at mSelectIndex selected and attaches click handlers, and notifyItemView
 * restyles every item from its selected flag. A click clears the other selections, restyles the
 * items, updates mSelectIndex and reports the index to the listener. The first and last items use
 * their own background drawables, and middle items use a plain color.
 */
package com.zallerio.ybwp.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.ui.resource.Resource;

import java.util.ArrayList;
import java.util.List;

public class TabSelectView extends LinearLayout{
    private Context mContext;
    private LinearLayout llContent;
    /**
     * Not bounds-checked: an out-of-range index leaves every tab unselected after notifyView.
     */
    private int mSelectIndex = 0;
    /**
     * Owns the tab TextViews; their order defines tab indices and where the dividers go.
     */
    private List<TextView>mItemViewList = new ArrayList<>();
    private onTabSelectListener mListener;

    public TabSelectView(Context context) {
        super(context);
        this.mContext = context;
        setupView();
    }

    public TabSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setupView();
    }

    private void setupView(){
        // Inner strip that carries the border and 1 dp padding; tabs and dividers are added here,
        // not to this view directly.
        llContent = new LinearLayout(mContext);

        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        llContent.setOrientation(LinearLayout.HORIZONTAL);
        llContent.setBackgroundResource(R.drawable.xml_bg_redstroke_radius5);
        llContent.setLayoutParams(lp);
        llContent.setPadding(UiUtils.Dp2Px(mContext,1),UiUtils.Dp2Px(mContext,1),UiUtils.Dp2Px(mContext,1),UiUtils.Dp2Px(mContext,1));
        addView(llContent);
    }

    private void notifyView(){
        if(mItemViewList != null){
            // Clearing first lets repeated calls rebuild the strip without duplicating children.
            llContent.removeAllViews();

            for (int i = 0; i < mItemViewList.size(); i++) {
                TextView textView = mItemViewList.get(i);
                textView.setSelected(mSelectIndex == i);
                // Each rebuild replaces the item's listener, which captures this index and this
                // TextView.
                final int finalIndex = i;
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order matters: deselect all, select the clicked view, then restyle, so
                        // the colors reflect only the clicked tab.
                        removeSelectView();
                        textView.setSelected(true);
                        notifyItemView();
                        mSelectIndex = finalIndex;
                        if(mListener != null){
                            mListener.tabSelectListener(finalIndex);
                        }
                    }
                });
                llContent.addView(textView);

                // Dividers go only between items, so three tabs get two dividers.
                if(i != mItemViewList.size() - 1){
                    View view = new View(mContext);
                    LayoutParams viewLp = new LayoutParams(UiUtils.Dp2Px(mContext,1),ViewGroup.LayoutParams.MATCH_PARENT);
                    view.setBackgroundColor(Resource.color(mContext,R.color.main_color));
                    view.setLayoutParams(viewLp);
                    llContent.addView(view);
                }
            }
            notifyItemView();
        }
    }

    private TextView getItemView(Context context,String title){
        TextView textView = new TextView(context);
        // Weight 1 on every item splits the strip width equally among the tabs.
        LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        tvLp.weight = 1;
        textView.setText(title);
        textView.setTextColor(Resource.color(mContext,R.color.main_color));
        textView.setTextSize(16);
        textView.setGravity(android.view.Gravity.CENTER);
        textView.setLayoutParams(tvLp);

        return textView;
    }

    private void removeSelectView(){
        for (TextView textView : mItemViewList) {
            if(textView.isSelected()){
                textView.setSelected(false);
            }
        }

        notifyItemView();
    }

    /**
     * Appends to the existing items instead of replacing them, so a second call adds more tabs; a
     * null list throws in the loop.
     */
    public void setTitleList(List<String>titleList){
        for(String title : titleList){
            mItemViewList.add(getItemView(mContext,title));
        }
        notifyView();
    }

    private void notifyItemView(){
        for (int i = 0; i < mItemViewList.size(); i++) {
            TextView itemView = mItemViewList.get(i);
            // The first and last tabs get edge-specific drawables when selected and no background
            // otherwise; a single tab takes only the i == 0 branch.
            if(i == 0){
                itemView.setBackgroundResource(itemView.isSelected() ? R.drawable.xml_tab_select_view_lb_red_bg : 0);
            }else if(i == mItemViewList.size() - 1){
                itemView.setBackgroundResource(itemView.isSelected() ? R.drawable.xml_tab_select_view_rb_red_bg : 0);
            }else {
                // Middle tabs switch between the main color and the light color instead of using a
                // drawable.
                itemView.setBackgroundColor(itemView.isSelected() ? Resource.color(mContext,R.color.main_color) : Resource.color(mContext,R.color.common_color_FFFFFF));
            }
            // Text color is the inverse of the background: selected tabs show light text on the
            // main color.
            itemView.setTextColor(itemView.isSelected() ? Resource.color(mContext, R.color.common_color_FFFFFF) : Resource.color(mContext, R.color.main_color));
        }
    }

    /**
     * Rebuilds the whole strip to apply the new index; the listener is not called here.
     */
    public void setSelectIndex(int selectIndex){
        this.mSelectIndex = selectIndex;
        notifyView();
    }

    public int getSelectedIndex(){
        return mSelectIndex;
    }

    public void setOnTabSelectListener(onTabSelectListener listener){
        this.mListener = listener;
    }

    /**
     * Callback that receives the index of the tab the user clicked.
     */
    public interface onTabSelectListener{
        void tabSelectListener(int position);
    }
}

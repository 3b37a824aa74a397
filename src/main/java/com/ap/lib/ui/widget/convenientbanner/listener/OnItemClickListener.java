/*
 * Callback that receives the position of a clicked item, without the view.
 */
package com.ap.lib.ui.widget.convenientbanner.listener;

/**
 * item被点击事件
 */
public interface OnItemClickListener {
    public void onItemClick(int position);
}

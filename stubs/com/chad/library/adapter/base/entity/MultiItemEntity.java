/* Stand-in for MultiItemEntity (com.chad.library, BaseRecyclerViewAdapterHelper 2.x): an item that
 * names its view type for BaseMultiItemQuickAdapter. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

/* Stand-in for IExpandable (com.chad.library, BaseRecyclerViewAdapterHelper 2.x): an item with sub
 * items that BaseMultiItemQuickAdapter can expand and collapse. */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}

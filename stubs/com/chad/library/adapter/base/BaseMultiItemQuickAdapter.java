/* Stand-in for BaseMultiItemQuickAdapter (com.chad.library, BaseRecyclerViewAdapterHelper 2.x): picks
 * each item's layout from MultiItemEntity.getItemType() via addItemType, and expands or collapses
 * IExpandable items by inserting or removing their sub items. Written from the app's calls. */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item != null ? item.getItemType() : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    /** Shows the sub items of the expandable item at this adapter position; returns how many were added. */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        if (!(item instanceof IExpandable)) return 0;
        IExpandable expandable = (IExpandable) item;
        int count = 0;
        if (!expandable.isExpanded()) {
            List subItems = expandable.getSubItems();
            if (subItems != null && !subItems.isEmpty()) {
                getData().addAll(index + 1, subItems);
                count = subItems.size();
            }
            expandable.setExpanded(true);
            notifyItemChanged(position);
            if (count > 0) notifyItemRangeInserted(position + 1, count);
        }
        return count;
    }

    /** Hides the shown sub items (and theirs) of the item at this adapter position; returns how many were removed. */
    public int collapse(int position) {
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        if (!(item instanceof IExpandable)) return 0;
        IExpandable expandable = (IExpandable) item;
        int count = 0;
        if (expandable.isExpanded()) {
            count = removeShownChildren(index);
            expandable.setExpanded(false);
            notifyItemChanged(position);
            if (count > 0) notifyItemRangeRemoved(position + 1, count);
        }
        return count;
    }

    private int removeShownChildren(int index) {
        IExpandable expandable = (IExpandable) getData().get(index);
        List subItems = expandable.getSubItems();
        if (subItems == null) return 0;
        int removed = 0;
        for (int i = 0; i < subItems.size(); i++) {
            Object sub = subItems.get(i);
            int at = getData().indexOf(sub);
            if (at < 0) continue;
            if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) {
                removed += removeShownChildren(at);
                ((IExpandable) sub).setExpanded(false);
            }
            getData().remove(at);
            removed++;
        }
        return removed;
    }
}

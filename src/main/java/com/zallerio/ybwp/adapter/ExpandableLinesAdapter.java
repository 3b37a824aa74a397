package com.zallerio.ybwp.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Two-level list built in code (ItemLines): item type 0 is an expandable summary row whose last
 * line shows 展开/收起 and which a tap expands into its sub items or collapses; item type 1 is a
 * grey detail row.
 */
abstract class ExpandableLinesAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final int mParentLines;
    private final int mChildLines;

    /**
     * @param parentLines text lines of a summary row, its 展开/收起 line not counted
     */
    ExpandableLinesAdapter(List<MultiItemEntity> data, int parentLines, int childLines) {
        super(data);
        mParentLines = parentLines;
        mChildLines = childLines;
    }

    /** Fills the first lines of a type-0 row. */
    protected abstract void bindParent(TextView[] lines, MultiItemEntity item);

    protected abstract void bindChild(TextView[] lines, MultiItemEntity item);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PARENT || viewType == TYPE_CHILD) {
            mContext = parent.getContext();
            return createBaseViewHolder(viewType == TYPE_PARENT
                    ? ItemLines.create(mContext, mParentLines + 1, Color.WHITE)
                    : ItemLines.create(mContext, mChildLines, Color.parseColor("#F7F7F7")));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        TextView[] lines = ItemLines.of(helper.itemView);
        if (item.getItemType() == TYPE_PARENT && item instanceof IExpandable) {
            bindParent(lines, item);
            final IExpandable expandable = (IExpandable) item;
            lines[mParentLines].setText(expandable.isExpanded() ? "收起 ▲" : "展开 ▼");
            lines[mParentLines].setTextColor(Color.parseColor("#2982F7"));
            helper.itemView.setOnClickListener(v -> {
                int position = getData().indexOf(item) + getHeaderLayoutCount();
                if (expandable.isExpanded()) {
                    collapse(position);
                } else {
                    expand(position);
                }
            });
        } else {
            bindChild(lines, item);
        }
    }
}

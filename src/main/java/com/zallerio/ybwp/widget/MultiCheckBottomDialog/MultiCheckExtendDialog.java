/*
 * Bottom dialog with a toggle grid like the other check dialog, without the add entry, plus a text
 * field whose trimmed text is passed along with the picks on confirm. getInstance inflates the
 * layout and wires the buttons. setData must follow, building the adapter, grid and click handling
 * and snapshotting the current picks; show refuses to open without data. Selection lives in each
 * item's flag, so the caller's list changes in place. Cancel restores the snapshot taken in
 * setData, which confirm here does not refresh.
 */
package com.zallerio.ybwp.widget.MultiCheckBottomDialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.ItemDecoration.CommonDivider;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.dialog.PageBottomDialog;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.ui.resource.Resource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiCheckExtendDialog<T extends IItemShowInfo> {


    private boolean isSingle = false;
    private int mSpanCount = 3;
    /**
     * The default -1 never equals a selection count, so no cap applies until setMaxSelect is
     * called.
     */
    private int mMaxSelect = -1;
    private List<T> mResourceData;
    /**
     * Picks recorded when setData ran; cancel rebuilds the flags from it.
     */
    private List<T> mTmpList;
    private PageBottomDialog mDialog;
    RecyclerView mRecyclerView;
    private MultiCheckAdapter mAdapter;
    private onConfirmClickListener mListener;
    private Context mContext;
    private EditText mEtToSaid;


    public static MultiCheckExtendDialog getInstance(Context context) {
        return new MultiCheckExtendDialog().create(context);


    }

    private MultiCheckExtendDialog create(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.customer_multi_check_dialog_extend_layout, null);
        mDialog = new PageBottomDialog(BaseApp.getInstance().getCurrentActivity(), view);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mEtToSaid = view.findViewById(R.id.et_to_customer);
        setListener(view);
        return this;
    }

    /**
     * Null or empty data returns without building the adapter; setSpanCount must come first
     * because the grid is built here.
     */
    public MultiCheckExtendDialog setData(List<T> data) {
        if (data == null || data.size() == 0) return this;
        mResourceData = data;
        mTmpList = new ArrayList<>();
        mTmpList.clear();
        mTmpList.addAll(getSelectList());
        mAdapter = new MultiCheckAdapter<T>(R.layout.adapter_multi_check_item_layout, mResourceData) {

            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.tvOption, item.getShowString());
                if (item.getSelect()) {
                    helper.setTextColor(R.id.tvOption, Resource.color(mContext,R.color.main_color));
                    helper.setBackgroundRes(R.id.Item, R.drawable.xml_multi_item_select_bg);
                    helper.setVisible(R.id.ivSelectIcon, true);
                } else {
                    helper.setTextColor(R.id.tvOption,Resource.color(mContext,R.color.common_color_333333));
                    helper.setBackgroundRes(R.id.Item, R.drawable.xml_multi_item_normal_bg);
                    helper.setVisible(R.id.ivSelectIcon, false);
                }
                helper.addOnClickListener(R.id.Item);
            }

        };

        GridLayoutManager gm = new GridLayoutManager(mContext, mSpanCount);
        mRecyclerView.setLayoutManager(gm);


        mRecyclerView.addItemDecoration(new CommonDivider(mContext, CommonDivider.BOTH, UiUtils.Dp2Px(mContext, 15),
                Resource.color(mContext,R.color.common_color_FFFFFF)));

        mRecyclerView.setAdapter(mAdapter);


        setAdapterClick();
        return this;
    }

    private void setAdapterClick() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // At the cap, only picking a new item is refused; deselecting still works, and
                // single mode skips the check.
                if (!isSingle && mMaxSelect == getSelectSize() && !mResourceData.get(position).getSelect()) {
                    ToastUtils.showSingleToast("最多只能选择" + mMaxSelect + "个");
                } else {

                    // Single mode clears all flags first, so the toggle always ends selected and
                    // tapping the chosen item keeps it chosen.
                    if (isSingle) {
                        resetData();
                    }

                    mResourceData.get(position).setSelect(!mResourceData.get(position).getSelect());
                    // Only the tapped row is redrawn here; in single mode resetData has already
                    // redrawn the rest.
                    mAdapter.notifyItemChanged(position);

                }
            }
        });
    }

    private void setListener(View view) {
        // Cancel clears all flags, reselects each snapshot item still found by equals, and closes.
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            resetData();
            if (mTmpList.size() != 0) {
                for (T t : mTmpList) {
                    if (mResourceData.contains(t)) {
                        mResourceData.get(mResourceData.indexOf(t)).setSelect(true);
                    }
                }
            }

            mDialog.dismiss();
        });

        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // The snapshot is left unchanged, so a cancel after a confirm restores the picks from
            // setData rather than these.
            if (mListener != null)
                mListener.confirmClick(getSelectList(), mEtToSaid.getText().toString().trim());//将选择的项和对客户说的话传递给接口
            mDialog.dismiss();
        });
    }

    /**
     * Clears every flag and redraws the grid; needs setData to have built the adapter.
     */
    private void resetData() {
        for (T info : mResourceData) info.setSelect(false);

        mAdapter.notifyDataSetChanged();
    }


    private int getSelectSize() {
        int size = 0;
        for (T model : mResourceData) {
            if (model.getSelect()) size++;
        }
        return size;
    }

    private List<T> getSelectList() {
        List<T> sel = new ArrayList<>();
        for (T model : mResourceData) {
            if (model.getSelect()) sel.add(model);
        }
        return sel;
    }

    /**
     * Does nothing without data and does not reopen a dialog that is already showing.
     */
    public void show() {
        if (mResourceData == null || mResourceData.size() == 0) return;
        if (mDialog != null && !mDialog.isShowing()) mDialog.show();
    }

    /**
     * False only stops outside taps from closing the dialog; no key listener is set here.
     */
    public MultiCheckExtendDialog setOutsideOnClick(boolean clickable) {
        if (!clickable) {
            setCanceledOnTouchOutside();
        } else {
            mDialog.getDialog().setCanceledOnTouchOutside(true);
        }
        return this;
    }

    private void setCanceledOnTouchOutside() {
        if (mDialog != null || mDialog.isShowing()) {
            mDialog.getDialog().setCanceledOnTouchOutside(false);
        }
    }

    public MultiCheckExtendDialog setMaxSelect(int maxSelect) {
        this.mMaxSelect = maxSelect;
        return this;
    }

    public MultiCheckExtendDialog setSpanCount(int spanCount) {
        this.mSpanCount = spanCount;
        return this;
    }

    /**
     * In single mode the cap is ignored and each tap replaces the previous pick.
     */
    public MultiCheckExtendDialog setSingle(boolean single) {
        this.isSingle = single;
        return this;
    }

    public MultiCheckExtendDialog setOnConfirmClickListener(onConfirmClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Receives the selected items and the trimmed field text, which may be empty.
     */
    public interface onConfirmClickListener<T> {
        void confirmClick(List<T> list, String text);
    }
}

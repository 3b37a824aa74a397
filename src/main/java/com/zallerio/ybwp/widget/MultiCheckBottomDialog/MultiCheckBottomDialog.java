/*
 * Bottom dialog showing a grid of IItemShowInfo items whose selection the user toggles, with an
 * optional single-choice mode, a cap on picks and an optional trailing entry that opens a contacts
 * edit page. getInstance inflates the layout and wires the cancel and confirm buttons. setData
 * must come next, because it builds the adapter, grid and click handling and snapshots the current
 * picks; show refuses to open without data. Selection lives in each item's own flag, so the
 * caller's list changes in place. Cancel restores the snapshot, and confirm hands the picks to the
 * listener and makes them the new snapshot.
 */
package com.zallerio.ybwp.widget.MultiCheckBottomDialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.ItemDecoration.CommonDivider;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.dialog.PageBottomDialog;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.module.networkdot.DotContactsEdit.DotContactsEditPage;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiCheckBottomDialog<T extends IItemShowInfo> {

    private LinearLayout ll_dialog;
    private boolean isSingle = false;
    private int mSpanCount = 3;
    /**
     * The default -1 never equals a count from getSelectSize, so no cap applies until setMaxSelect
     * is called.
     */
    private int mMaxSelect = -1;
    private List<T> mResourceData;
    /**
     * Items selected when setData ran or confirm was last pressed; cancel rebuilds the flags from
     * it.
     */
    private List<T> mTmpList;
    private PageBottomDialog mDialog;
    /**
     * Kept so a repeated setData can remove the old spacing decoration before adding a new one.
     */
    private CommonDivider mDivider;
    RecyclerView mRecyclerView;
    private MultiCheckAdapter mAdapter;
    private onConfirmClickListener mListener;
    private Context mContext;

    //网络id
    private String mNetWorkId;

    /**
     * Null unless setItemType is called; only ISADD makes the last data item act as the add entry.
     */
    private ItemType itemType;

    /**
     * 添加类型
     */
    public enum ItemType {
        ISADD, DEFAULT
    }

    /**
     * The dialog is attached to the app's current activity, while the given context is used for
     * inflating and resolving colors.
     */
    public static MultiCheckBottomDialog getInstance(Context context) {
        return new MultiCheckBottomDialog().create(context);
    }

    private MultiCheckBottomDialog create(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.customer_multi_check_dialog_layout, null);
        ll_dialog = view.findViewById(R.id.ll_dialog);
        mDialog = new PageBottomDialog(BaseApp.getInstance().getCurrentActivity(), view);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        setListener(view);
        return this;
    }

    /**
     * Null or empty data returns at once, leaving the adapter unbuilt. The span count is read
     * here, so setSpanCount must come first, while itemType is read on every bind.
     */
    public MultiCheckBottomDialog setData(List<T> data) {
        if (data == null || data.size() == 0) return this;
        mResourceData = data;
        mTmpList = new ArrayList<>();
        mTmpList.clear();
        // The snapshot comes from the items' own flags, so items passed in already selected are
        // what cancel restores.
        mTmpList.addAll(getSelectList());
        mAdapter = new MultiCheckAdapter<T>(R.layout.adapter_multi_check_item_layout, mResourceData) {

            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.tvOption, item.getShowString());
                // With ISADD the last row, e.g. position 4 of five items, is drawn highlighted
                // with no check icon, whatever its flag.
                if (itemType == ItemType.ISADD && helper.getAdapterPosition() == mResourceData.size() - 1) {
                    helper.setTextColor(R.id.tvOption, Resource.color(mContext, R.color.main_color));
                    helper.setVisible(R.id.ivSelectIcon, false);
                    helper.setBackgroundRes(R.id.Item, R.drawable.xml_multi_item_select_bg);
                } else if (item.getSelect()) {
                    helper.setTextColor(R.id.tvOption, Resource.color(mContext, R.color.main_color));
                    helper.setBackgroundRes(R.id.Item, R.drawable.xml_multi_item_select_bg);
                    helper.setVisible(R.id.ivSelectIcon, true);
                } else {
                    helper.setTextColor(R.id.tvOption, Resource.color(mContext, R.color.common_color_333333));
                    helper.setBackgroundRes(R.id.Item, R.drawable.xml_multi_item_normal_bg);
                    helper.setVisible(R.id.ivSelectIcon, false);
                }
                // Taps reach the child-click listener set in setAdapterClick.
                helper.addOnClickListener(R.id.Item);
            }

        };

        GridLayoutManager gm = new GridLayoutManager(mContext, mSpanCount);
        mRecyclerView.setLayoutManager(gm);


        if (mDivider != null) mRecyclerView.removeItemDecoration(mDivider);
        mDivider = new CommonDivider(mContext, CommonDivider.BOTH, UiUtils.Dp2Px(mContext, 15),
                Resource.color(mContext, R.color.common_color_FFFFFF));
        mRecyclerView.addItemDecoration(mDivider);

        mRecyclerView.setAdapter(mAdapter);


        setAdapterClick();
        return this;
    }

    private void setAdapterClick() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only picking a new item at the limit is refused; deselecting and the add entry
                // still work. Single mode skips the limit.
                if (!isSingle && mMaxSelect == getSelectSize() && !mResourceData.get(position).getSelect()
                        && !(itemType == ItemType.ISADD && position == mResourceData.size() - 1)) {
                    // Example: with a cap of 3 and three items picked, tapping a fourth shows this
                    // toast.
                    ToastUtils.showSingleToast("最多只能选择" + mMaxSelect + "个");
                } else {
                    // The add entry opens the edit page with the network id and closes the dialog
                    // without calling the listener or restoring the snapshot.
                    if (itemType == ItemType.ISADD && (position == mResourceData.size() - 1)) {
                        //增加联系人
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .to(DotContactsEditPage.class)
                                .putString("network_id", mNetWorkId)
                                .launch(false);
                        mDialog.dismiss();
                    } else {
                        // Single mode clears every flag first, so the toggle below always ends
                        // selected; tapping the chosen item again keeps it chosen.
                        if (isSingle) {
                            resetData();
                        }

                        mResourceData.get(position).setSelect(!mResourceData.get(position).getSelect());
                        // Only the tapped row is redrawn here; in single mode resetData has
                        // already redrawn the rest.
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
    }

    private void setListener(View view) {
        // Cancel clears all flags, then reselects each snapshot item still found in the list by
        // equals, and closes.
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

            // The listener gets a fresh list built from the flags; the snapshot is updated
            // afterwards, so a later cancel returns to this confirmed state.
            if (mListener != null) mListener.confirmClick(getSelectList());
            mTmpList.clear();
            mTmpList.addAll(getSelectList());

            mDialog.dismiss();
        });
    }

    /**
     * Clears every flag and redraws the whole grid; it uses the adapter, so setData must have run.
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
     * Does nothing without data, and does not reopen a dialog that is already showing.
     */
    public void show() {
        if (mResourceData == null || mResourceData.size() == 0) return;
        if (mDialog != null && !mDialog.isShowing()) mDialog.show();
    }

    /**
     * False keeps the dialog open on outside taps and consumes every key; true re-enables outside
     * taps but leaves a key listener set by an earlier false in place.
     */
    public MultiCheckBottomDialog setOutsideOnClick(boolean clickable) {
        if (!clickable) {
            setCanceledOnTouchOutside();
        } else {
            mDialog.getDialog().setCanceledOnTouchOutside(true);
        }
        return this;
    }

    private void setCanceledOnTouchOutside(){
        if (mDialog != null || mDialog.isShowing()) {
            mDialog.getDialog().setCanceledOnTouchOutside(false);
            mDialog.getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                return true;
            });//拦截所有按键，包括back键
        }
    }

    public MultiCheckBottomDialog setMaxSelect(int maxSelect) {
        this.mMaxSelect = maxSelect;
        return this;
    }

    public MultiCheckBottomDialog setSpanCount(int spanCount) {
        this.mSpanCount = spanCount;
        return this;
    }

    public MultiCheckBottomDialog setSingle(boolean single) {
        this.isSingle = single;
        return this;
    }

    public MultiCheckBottomDialog setOnConfirmClickListener(onConfirmClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public MultiCheckBottomDialog setmNetworkID(String networkID) {
        this.mNetWorkId = networkID;
        return this;
    }

    public MultiCheckBottomDialog setItemType(ItemType itemType) {
        this.itemType = itemType;
        return this;
    }

    /**
     * Height is in pixels and replaces the root layout's params with full width; zero or negative
     * heights are ignored.
     */
    public MultiCheckBottomDialog setDialogHeight(int height){
        if(height > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            ll_dialog.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * Receives the items selected at confirm time; the dialog uses it as a raw type.
     */
    public interface onConfirmClickListener<T> {
        void confirmClick(List<T> list);
    }
}

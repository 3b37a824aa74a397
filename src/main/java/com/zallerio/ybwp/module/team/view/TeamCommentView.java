/*
 * Bottom sheet for writing a team comment: labels from a string array become selectable cards in a
 * two-column grid next to a free-text box. Clicking a card selects it alone and appends its label
 * to the text. Confirm hands non-blank text to the listener, and close dismisses the dialog.
 * initData must run before show or dismiss, because it builds the PageBottomDialog and the
 * adapter. initResourceData must run before the adapter is created, because the adapter keeps the
 * same list and click handling changes its flags in place.
 */
package com.zallerio.ybwp.module.team.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.adapter.ItemDecoration.CommonDivider;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.comments.Comments;
import com.zallerio.ybwp.common.dialog.PageBottomDialog;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队 写点评 底部弹出 DialogView
 */

public class TeamCommentView extends BaseView {

    /**
     * Each label here becomes one Comments item, in array order, in initResourceData.
     */
    @BindArray(R.array.comment_type)
    String[] mResourceList;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvEdit)
    EditText mEditContent;

    /**
     * The adapter and the click handler share this list, so changing isSelect here changes what
     * the grid draws on the next notify.
     */
    private List<Comments> mResourceData;
    private BaseCommonAdapter mAdapter;
    /**
     * May be null, and then a valid confirm does nothing visible.
     */
    private onConfirmClickListener mListener;
    /**
     * Null until initData runs, so show and dismiss do nothing before then.
     */
    private PageBottomDialog mDialog;

    public TeamCommentView(Context context) {
        super(context);
    }

    public TeamCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        initResourceData();
        mAdapter = new BaseCommonAdapter<Comments>(R.layout.adapter_multi_check_item_layout, mResourceData) {

            @Override
            protected void convert(BaseViewHolder helper, Comments item) {
                helper.setText(R.id.tvOption, item.name);
                // Selected cards get the main color, the selected background and the check icon,
                // and unselected ones get the reverse, so a recycled card never keeps stale
                // styling.
                if (item.isSelect) {
                    helper.setTextColor(R.id.tvOption, Resource.color(mContext, R.color.main_color));
                    helper.setBackgroundRes(R.id.Item, R.drawable.xml_multi_item_select_bg);
                    helper.setVisible(R.id.ivSelectIcon,true);
                } else {
                    helper.setTextColor(R.id.tvOption, Resource.color(mContext, R.color.common_color_333333));
                    helper.setBackgroundRes(R.id.Item, R.drawable.xml_multi_item_normal_bg);
                    helper.setVisible(R.id.ivSelectIcon,false);
                }
                // Registers the click on the child Item view, which is what makes the item-child
                // listener below fire.
                helper.addOnClickListener(R.id.Item);
            }
        };
        GridLayoutManager gm = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(gm);
        mRecyclerView.addItemDecoration(new CommonDivider(getContext(),
                CommonDivider.BOTH,
                UiUtils.Dp2Px(getContext(), 5.0f), Resource.color(getContext(), R.color.common_color_FFFFFF)));
        mRecyclerView.setAdapter(mAdapter);
        // resetData clears every flag first, so the negation below always gives true and at most
        // one card is selected at a time.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            resetData();
            mResourceData.get(position).isSelect = !mResourceData.get(position).isSelect;
            mAdapter.notifyItemChanged(position);
            if (mResourceData.get(position).isSelect){
                // Appends with no separator: the text "Nice " plus the option "Polite" becomes
                // "Nice Polite".
                if (mEditContent.getText() != null&&StringUtil.isNotEmpty(mEditContent.getText().toString())) {
                    mEditContent.setText(mEditContent.getText().toString() + mResourceData.get(position).name);
                } else {
                    mEditContent.setText(mResourceData.get(position).name);
                }
                // Keeps the cursor at the end after an option click rewrites the text.
                mEditContent.setSelection(mEditContent.getText().length());
            }
        });

        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The toast fires only when the length becomes exactly 100, and this watcher does
                // not shorten the text.
                if (editable.toString().length() == 100) {
                    ToastUtils.showSingleToast(R.string.team_write_comment_input_max_char);
                }
            }
        });
        // The dialog wraps this view's root and is tied to the current activity from BaseApp, so
        // it should be built while that activity is in the foreground.
        mDialog = new PageBottomDialog(BaseApp.getInstance().getCurrentActivity(),getRootView());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_team_bottom_comment_layout;
    }

    @OnClick({R.id.tvConfirm,R.id.tvClose})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // Text that is empty, or made only of spaces once they are removed ("   " becomes
                // ""), shows a toast instead. Valid text is passed unchanged, spaces included.
                if (mEditContent.getText() != null
                        && !StringUtil.isEmpty(mEditContent.getText().toString())
                        && !StringUtil.isEmpty(mEditContent.getText().toString().replace(" ", ""))) {
                    if (mListener != null) {
                        mListener.confirmClick(mEditContent.getText().toString());
                    }
                } else {
                    ToastUtils.showSingleToast(R.string.team_write_comment_input_null);
                }
                break;
            case R.id.tvClose:
                // Confirm does not dismiss the dialog, so only this branch or the caller closes
                // it.
                dismiss();
                break;
            default:
                break;
        }
    }

    private void initResourceData(){
        mResourceData =new ArrayList<>();
        for (String s : mResourceList) {
            Comments c = new Comments();
            c.name = s;
            c.isSelect = false;
            mResourceData.add(c);
        }
    }

    /**
     * notifyDataSetChanged redraws the card that was selected before; the click handler then also
     * notifies the clicked position.
     */
    private void resetData(){
        for (Comments c : mResourceData) {
            c.isSelect = false;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void show(){
        // Skips show when the dialog is already visible.
        if (mDialog!=null&&!mDialog.isShowing()){
            mDialog.show();
        }
    }

    public void dismiss(){
        if (mDialog!=null){
            mDialog.dismiss();
        }
    }

    public void setOnConfirmClickListener(onConfirmClickListener listener) {
        mListener = listener;
    }

    public interface onConfirmClickListener {
        void confirmClick(String content);
    }


}

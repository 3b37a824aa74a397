/*
 * Renders one labelled form row whose values come from a list of selectable items. Tapping the row
 * opens MultiCheckBottomDialog over that list, and confirming redraws the chosen items and
 * notifies an optional listener. The caller supplies items through setBaseData, optionally with
 * comma-separated values to preselect, and the selection flags live on those item objects, from
 * which the row redraws. Selecting the item whose show value is "-1" reveals a free-text field for
 * extra information. getSelectValue, getOtherInfo and getCheckResult read back and validate the
 * row.
 */
package com.zallerio.ybwp.widget.ShowItemView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.zallerio.ybwp.widget.MultiCheckBottomDialog.MultiCheckBottomDialog;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 附加说明 ：公共展示选择类
 */
public class ShowItemView<T extends IItemShowInfo> extends BaseView
{
    @BindView(R.id.llValueContent)
    LinearLayout mValueContent;
    @BindView(R.id.tvItemText)
    TextView tvItemTextTitle;
    @BindView(R.id.tvItemValue)
    TextView tvItemTextValue;
    @BindView(R.id.etOtherInfo)
    EditText etOtherInfo;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.divider)
    View mDividerView;

    /**
     * Caller's list, held by reference; clearSelect and setPreSelect change the select flags of
     * its items in place.
     */
    private List<T> mBaseData;
    /**
     * Called after each dialog confirmation, once the values are redrawn; may be null.
     */
    onSelectListener mListener;

    /**
     * True while the "-1" item's free-text field is shown; getCheckResult validates that text only
     * then.
     */
    private boolean otherInfoShow = false;
    private String mOtherInfo;
    /**
     * When non-empty, a tap shows this toast instead of opening the dialog.
     */
    private String mShowToastStr;
    private String mItemText = "";
    private String mItemValueText = "";
    /**
     * This default of false applies only with the one-argument constructor; the attribute
     * constructor defaults to true.
     */
    private boolean mSingleSelect = false;
    private int mShowSpanCount = 1;
    private int mItemType = 0;
    /**
     * When true, selected values go into tvItemTextValue instead of being added as separate text
     * views in mValueContent.
     */
    private boolean mShowValueRight = false;
    private int mMaxSelect;
    private String mNetWorkId;

    private boolean mShowDivider = true;

    /**
     * Value 1 makes the dialog also receive mNetWorkId and ItemType.ISADD.
     */
    private int mItemStyleType;
    /**
     * Line count for the free-text field; 0 or less keeps its layout default.
     */
    private int mShowInputLine;
    private int mDialogHeight = 0;

    /**
     * ITEM_TYPE_SHOW and DEFAULT share value 0, ITEM_TYPE_EDIT and ISADD share 1; in type 0
     * tapping opens no dialog and the free-text field is disabled.
     */
    public final int ITEM_TYPE_SHOW = 0;
    public final int ITEM_TYPE_EDIT = 1;

    private final int ISADD = 1;
    private final int DEFAULT = 0;


    public ShowItemView(Context context)
    {
        // Reads no attributes and skips initAttrData, so the fields keep their declared defaults,
        // e.g. mMaxSelect stays 0 rather than -1.
        super(context);
    }

    public ShowItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Attributes are read by index position in the ShowItemView styleable, so the indices must
        // match its declaration order.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.ShowItemView);

        try
        {
            mItemText = attr.getString(0);
            mItemValueText = attr.getString(1);
            mSingleSelect = attr.getBoolean(2, true);
            mShowSpanCount = attr.getInt(3, 1);
            mItemType = attr.getInt(8, 0);
            mShowValueRight = attr.getBoolean(4, false);
            mMaxSelect = attr.getInt(5, -1);
            mItemStyleType = attr.getInt(9, 0);
            mShowInputLine = attr.getInt(6, 0);
            mShowDivider = attr.getBoolean(7, true);
        }
        finally
        {
            // Recycled in finally so the TypedArray is released even if a read throws.
            attr.recycle();
        }

        // Dereferences the bound child views, so they must be set by the time super(context,
        // attrs) returns.
        initAttrData();
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.customer_show_item_view_layout;
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void injectorComponent()
    {

    }

    @OnClick({R.id.ItemView})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ItemView:
                // A non-empty mShowToastStr blocks the row: the toast is shown and the dialog
                // never opens.
                if (StringUtil.isNotEmpty(mShowToastStr))
                {
                    ToastUtils.showSingleToast(mShowToastStr);
                    return;
                }
                showSelectPop(mMaxSelect);
                break;
            default:
                break;
        }
    }

    private void initAttrData()
    {
        if (mShowDivider)
        {
            mDividerView.setVisibility(VISIBLE);
        }
        else
        {
            mDividerView.setVisibility(GONE);
        }

        if (StringUtil.isNotEmpty(mItemText))
        {
            tvItemTextTitle.setText(mItemText);
        }

        // Types other than 0 and 1 leave the arrow's visibility as it was.
        if (mItemType == DEFAULT)
        {
            UiUtils.setViewGone(ivArrow);
        }
        else if (ISADD == mItemType)
        {
            UiUtils.setViewVisible(ivArrow);
        }

        if (StringUtil.isNotEmpty(mItemValueText))
        {
            tvItemTextValue.setText(mItemValueText);
        }

        // The free-text field is editable only in type 1.
        etOtherInfo.setEnabled(ISADD == mItemType);

        if (mShowInputLine > 0)
        {
            etOtherInfo.setLines(mShowInputLine);
        }
    }

    private void showSelectPop(int maxSelect)
    {
        // Only non-show types open the dialog; both branches redraw and notify on confirm the same
        // way, ignoring selectList and reading the select flags on mBaseData.
        if (mItemType != ITEM_TYPE_SHOW)
        {
            // Style 1 additionally passes the network ID and the ISADD item type; other styles
            // send neither.
            if (mItemStyleType == 1)
            {
                MultiCheckBottomDialog.getInstance(getContext()).setDialogHeight(mDialogHeight).
                        setSpanCount(mShowSpanCount).setMaxSelect(maxSelect).setData(mBaseData)
                        .setSingle(mSingleSelect).setmNetworkID(mNetWorkId)
                        .setItemType(MultiCheckBottomDialog.ItemType.ISADD)
                        .setOnConfirmClickListener(selectList ->
                        {
                            showSelectValue();

                            if (mListener != null)
                            {
                                mListener.onSelect();
                            }
                        })
                        .show();
            }
            else
            {
                MultiCheckBottomDialog.getInstance(getContext()).setDialogHeight(mDialogHeight).
                        setSpanCount(mShowSpanCount).setMaxSelect(maxSelect)
                        .setData(mBaseData)
                        .setSingle(mSingleSelect)
                        .setOnConfirmClickListener(selectList ->
                        {
                            showSelectValue();

                            if (mListener != null)
                            {
                                mListener.onSelect();
                            }
                        }).show();
            }
        }
    }

    private void showSelectValue()
    {
        // Null or empty data leaves the current display untouched.
        if (mBaseData == null || mBaseData.size() == 0)
        {
            return;
        }

        // Hidden first and made visible again only by addTextItem when a normal item is added, so
        // a selection with nothing displayable leaves the area hidden.
        UiUtils.setViewGone(mValueContent);

        // Old children are removed so repeated confirmations do not stack values.
        mValueContent.removeAllViews();
        for (T info : mBaseData)
        {
            if (info.getSelect())
            {
                if (!mShowValueRight)
                {
                    addTextItem(info);
                }
            }

        }

        // In right-side mode the loop adds nothing, and the value text changes only when
        // ListUtils.getSelectString returns a non-empty string.
        if (mShowValueRight)
        {
            if (StringUtil.isNotEmpty(ListUtils.getSelectString(mBaseData, ",")))
            {
                tvItemTextValue.setText(ListUtils.getSelectString(mBaseData, ","));
            }
        }
    }

    private void addTextItem(T info)
    {
        // Items with an empty show string are skipped and change neither the list nor the
        // free-text field.
        if (StringUtil.isEmpty(info.getShowString()))
        {
            return;
        }

        // The last selected item processed decides the free-text field: selected items [A, "-1"]
        // end with it shown and otherInfoShow true, while ["-1", B] end with it cleared, hidden
        // and otherInfoShow false.
        if ("-1".equals(info.getShowValue()))
        {
            otherInfoShow = true;
            UiUtils.setViewVisible(etOtherInfo);

            // Restores the text given to setBaseData; an empty otherInfo keeps whatever the field
            // already holds.
            if (StringUtil.isNotEmpty(mOtherInfo))
            {
                etOtherInfo.setText(mOtherInfo);
            }
        }
        else
        {
            UiUtils.setViewVisible(mValueContent);

            TextView tvItem = new TextView(getContext());
            tvItem.setText(info.getShowString());
            tvItem.setTextSize(UiUtils.sp2px(getContext(), 6.0F));
            tvItem.setTextColor(Color.parseColor("#999999"));
            mValueContent.addView(tvItem);

            otherInfoShow = false;
            etOtherInfo.setText("");
            UiUtils.setViewGone(etOtherInfo);
        }
    }

    private void clearSelect()
    {
        // Throws NullPointerException if mBaseData is null, so setBaseData needs a non-null list.
        for (T info : mBaseData)
        {
            info.setSelect(false);
        }
    }

    public void setBaseData(List<T> list)
    {
        setBaseData(list, "");
    }

    public void setBaseData(List<T> list, String preSelect)
    {
        setBaseData(list, preSelect, "");
    }

    /**
     * 该方法添加了特殊的otherinfo
     *
     * @param list
     * @param preSelect
     * @param otherInfo
     */
    public void setBaseData(List<T> list, String preSelect, String otherInfo)
    {
        // Flags are cleared before preselection so selections from an earlier call do not survive.
        this.mBaseData = list;
        this.mOtherInfo = otherInfo;
        clearSelect();

        // Only the show-type row with listed values blanks its value text; the value area itself
        // is redrawn only when preSelect is non-empty.
        if (mItemType == ITEM_TYPE_SHOW && !mShowValueRight)
        {
            tvItemTextValue.setText("");
        }

        if (StringUtil.isNotEmpty(preSelect))
        {
            // Example: preSelect "2,5" gives ["2","5"], and every item whose getShowValue equals
            // "2" or "5" becomes selected by exact string match.
            List<String> preSelectList = new ArrayList<>(Arrays.asList(preSelect.split(",")));
            setPreSelect(preSelectList);
        }
    }

    public void setPreSelect(List<String> preSelectList)
    {
        // Returns without redrawing when either list is null or empty.
        if (mBaseData == null || mBaseData.size() == 0
                || preSelectList == null || preSelectList.size() == 0) return;

        for (T info : mBaseData)
        {
            // Adds selections without clearing existing ones; only setBaseData resets them.
            if (preSelectList.contains(info.getShowValue()))
            {
                info.setSelect(true);
            }
        }

        showSelectValue();
    }

    public String getSelectValue()
    {
        return ListUtils.getValueString(mBaseData, ",");
    }

    public boolean getOtherInfoShow()
    {
        return otherInfoShow;
    }

    public String getOtherInfo()
    {
        return etOtherInfo.getText().toString().trim();
    }

    public CheckResult getCheckResult()
    {
        // Checks run in order and the first failure wins: no selected value, then an empty
        // free-text field while it is shown, then free text over 50 characters after trimming,
        // e.g. 51 fails and 50 passes. The first two messages have the row title mItemText
        // formatted into them.
        return StringUtil.isEmpty(getSelectValue()) ? CheckResult.createFailure(String.format(Resource.tip(getContext(), R.string.track_commit_error_tip), mItemText))
                : otherInfoShow && StringUtil.isEmpty(getOtherInfo()) ? CheckResult.createFailure(String.format(Resource.tip(getContext(), R.string.track_commit_other_empty_tip), mItemText))
                : otherInfoShow && getOtherInfo().length() > 50 ? CheckResult.createFailure(Resource.tip(getContext(), R.string.track_commit_other_over_tip))
                : CheckResult.createPass();
    }

    /**
     * Returns this for chaining; read only when the dialog opens with style type 1.
     */
    public ShowItemView setNetWorkID(String netWorkID)
    {
        mNetWorkId = netWorkID;
        return this;
    }

    public void setItemType(int type)
    {
        mItemType = type;
        // Re-applies initAttrData so arrow visibility and the free-text field's enabled state
        // follow the new type; divider and title are reset from the stored fields too.
        initAttrData();
    }

    public void setValueText(String text)
    {
        tvItemTextValue.setText(text);
    }

    public void setOnSelectListener(onSelectListener listener)
    {
        this.mListener = listener;
    }

    /**
     * Read each time the dialog opens; 0 is passed by default.
     */
    public ShowItemView setDialogHeight(int height)
    {
        this.mDialogHeight = height;
        return this;
    }

    public void hideValueItem()
    {
        // Resets the display only: the items' select flags and otherInfoShow are not changed, so
        // getCheckResult still rejects the now empty free text if otherInfoShow was true.
        tvItemTextValue.setText("请选择");

        mValueContent.removeAllViews();
        mValueContent.setVisibility(GONE);

        etOtherInfo.setText("");
        etOtherInfo.setVisibility(GONE);
    }

    public ShowItemView setShowToastStr(String str)
    {
        mShowToastStr = str;
        return this;
    }

    public interface onSelectListener
    {
        void onSelect();
    }
}

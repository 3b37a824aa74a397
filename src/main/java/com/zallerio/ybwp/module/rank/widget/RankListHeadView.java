/*
 * Header of the ranking list that combines a metric picker, a scope tab bar, a day/week/month tab
 * bar and a search box. Every change goes to one tabOnSelectChangeListener callback with the
 * current metric, scope index, date index and search text. initData fills the metric list and
 * wires the sub-views, and initView then restores a given selection. The metric and scope index
 * live in fields, while the date index and search text are read live from the sub-views. Some
 * combinations are blocked: target-rate ranking works only by month, and visit-household or
 * meeting rankings are not available at personal scope.
 */
package com.zallerio.ybwp.module.rank.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.home.view.SearchView;
import com.zallerio.ybwp.module.rank.RankHelper.RankHelper;
import com.zallerio.ybwp.module.rank.RankHelper.RankSelectType;
import com.zallerio.ybwp.module.rank.RankHelper.RankType;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.PickerViewUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.zallerio.ybwp.widget.TabSelectView;
import com.ap.lib.ui.resource.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankListHeadView extends BaseView {

    @BindView(R.id.tvRankType)
    TextView tvRankType;   //排名类型的选择按钮

    @BindView(R.id.TabSelectView)
    TabSelectView mTabSelectView;  //选择视图，周，日，月

    @BindArray(R.array.tab_select_list)
    String[] tabSelectList;

    @BindView(R.id.SearchView)
    SearchView mSearchView;  //搜索视图

    @BindView(R.id.ScopeView)
    ScopeView mScopeView;    //视图，个人，团队，城市，集团，分公司

    /**
     * Holds every RankType. The picker's options1 position indexes this list.
     */
    private List<RankType> mRankTypeList;

    /**
     * Position in the role-dependent scope list, as passed to the listener.
     * RankHelper.transIndex2ScopeType turns it back into a RankSelectType.
     */
    private int mScopeSelectIndex = 0;

    private RankType mRankType = RankType.VALUE_PREM;  //排名类型选择的初始值

    public RankListHeadView(Context context) {
        super(context);
    }

    public RankListHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RankListHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        mRankTypeList = new ArrayList<>();
        mRankTypeList.clear();
        mRankTypeList.addAll(RankHelper.getRankTypeList());
        setupView();
    }

    @Override
    public int getLayoutResId() {
        // Roles "3", "5" and "6", which RankHelper gives three scopes, use the company layout. All
        // other roles use the default layout.
        return ("3".equals(UserHelper.userRoleType())
                || "5".equals(UserHelper.userRoleType())
                || "6".equals(UserHelper.userRoleType())) ? R.layout.customer_rank_list_head_layout_company
                : R.layout.customer_rank_list_head_layout;
    }

    private void setupView() {
        setScopeView();

        setTabSelectView();

        setupSearchView();
    }

    private void setTabSelectView() {
        mTabSelectView.setTitleList(Arrays.asList(tabSelectList));

        // Target-rate ranking has no day or week data. Choosing either shows a toast naming the
        // unit and moves the tab to index 2, which RankHelper maps to MONTH. This callback does
        // not pass the rejected index to the listener.
        mTabSelectView.setOnTabSelectListener(selectIndex -> {
            if (RankType.VALUE_TARGET_RATE == mRankType) {
                if (RankSelectType.DAY == RankHelper.transIndex2DateType(selectIndex)) {
                    String unit = Resource.tip(getContext(), R.string.rank_list_day_like);
                    String msg = String.format(Resource.tip(getContext(), R.string.rank_select_no_value), unit);
                    ToastUtils.showSingleToast(msg);
                    mTabSelectView.setSelectIndex(2); //转为月类型
                    return;
                } else if (RankSelectType.WEEK == RankHelper.transIndex2DateType(selectIndex)) {
                    String unit = Resource.tip(getContext(), R.string.rank_list_week_like);
                    String msg = String.format(Resource.tip(getContext(), R.string.rank_select_no_value), unit);
                    ToastUtils.showSingleToast(msg);
                    mTabSelectView.setSelectIndex(2); // 转为月类型
                    return;
                }
            }
            if (mListener != null) {
                mListener.selectChange(mRankType, mScopeSelectIndex, selectIndex, getSearchKey());
            }
        });
    }

    private void setupSearchView() { //搜索视图的回调
        mSearchView.setOnSearchListener(new SearchView.onSearchListener() {

            @Override
            public void search(String content) {
                if (mListener != null) {
                    mListener.selectChange(mRankType, mScopeSelectIndex, mTabSelectView.getSelectedIndex(), content);
                }
            }

            @Override
            public void cancel() {
                if (mListener != null) {
                    mListener.selectChange(mRankType, mScopeSelectIndex, mTabSelectView.getSelectedIndex(), "");
                }
            }
        });
    }

    private void setScopeView() {
        mScopeView.setScopeListener((type, position) -> {
            // Visit-household and meeting rankings are rejected at personal scope. The tabs are
            // restyled to the first position, and mScopeSelectIndex keeps its previous value, so
            // no change is reported.
            if (RankHelper.transIndex2ScopeType(position) == RankSelectType.PERSONAL && (mRankType == RankType.NODE_VISIT_P_NUM || mRankType == RankType.NODE_MEETING_NUM)) {
                mScopeView.setTab2EnabledFalse();
                ToastUtils.showSingleToast(R.string.tip_no_rank);
                return;
            }
            mScopeSelectIndex = position;  //点击哪一个按钮就是哪个按钮的类型了
            if (RankSelectType.TEAM == type
                    || RankSelectType.CITY == type) {
                UiUtils.setViewGone(mSearchView);   //团队，城市视图的搜索人员隐藏
            } else {
                UiUtils.setViewVisible(mSearchView);
            }
            mListener.selectChange(mRankType, mScopeSelectIndex, mTabSelectView.getSelectedIndex(), getSearchKey());
        });
    }

    @OnClick({R.id.tvRankType, R.id.ivArrow})
    public void typeClick() {  //点击了排名类型的控制项
        // The picker preselects by the current label text from getRankType. options1 is the chosen
        // position in mRankTypeList.
        PickerViewUtils.showSelectPicker(getContext(), ListUtils.getShowStringList(mRankTypeList),
                getRankType(),
                (options1, options2, options3, v) -> {
                    mRankType = mRankTypeList.get(options1);
                    tvRankType.setText(mRankType.getShowString());
                    if (mListener != null) {
                        mListener.selectChange(mRankType, mScopeSelectIndex, mTabSelectView.getSelectedIndex(), getSearchKey());
                    }
                });
    }

    /**
     * Restores a saved selection and calls no listener itself. groupSelect indexes the role scope
     * list and tabSelect indexes the date list. An out-of-range groupSelect maps to null, which is
     * neither TEAM nor CITY, so the search box stays visible.
     */
    public void initView(RankType typeSelect, int groupSelect, int tabSelect) {
        mRankType = typeSelect;
        tvRankType.setText(mRankType.getShowString());  //初始化排名类型的文本标签

        mScopeSelectIndex = groupSelect;
        mScopeView.setSelectIndex(groupSelect); //切换按钮，初始化的按钮状态

        initSelectDataView(tabSelect);

        if (RankSelectType.TEAM == RankHelper.transIndex2ScopeType(groupSelect)  //初始化时切换按钮判断搜索按钮的默认隐藏
                || RankSelectType.CITY == RankHelper.transIndex2ScopeType(groupSelect)) {
            UiUtils.setViewGone(mSearchView);
        } else {
            UiUtils.setViewVisible(mSearchView);
        }

        mSearchView.setHint(Resource.tip(getContext(), R.string.rank_list_search_hint_tip));  //搜索按钮的提示
    }

    public void initSelectDataView(int dateSelectIndex) {
        mTabSelectView.setSelectIndex(dateSelectIndex);  //确定了选中的时间按钮的状态
    }

    /**
     * The label text doubles as the picker's preselected item, so it has to match a RankType show
     * string.
     */
    private String getRankType() {
        return tvRankType.getText().toString().trim();
    }

    private String getSearchKey() {
        // Trimmed, so input made only of spaces reports an empty key.
        return mSearchView.getEdit().getText().toString().trim();
    }

    /**
     * Stays null until setOnTabSelectChangeListener is called. The tab, search and picker
     * callbacks test it before calling.
     */
    tabOnSelectChangeListener mListener;

    //四种回调函数的种类排行，切换，时间，搜索
    public void setOnTabSelectChangeListener(tabOnSelectChangeListener listener) {
        mListener = listener;
    }


    public interface tabOnSelectChangeListener {
        /**
         * scopeIndex and tabIndex are positions, not constants. RankHelper's transIndex2 methods
         * convert them.
         */
        void selectChange(RankType rankType, int scopeIndex, int tabIndex, String searchKey);
    }

}

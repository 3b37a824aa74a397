/*
 * Shows a paged, sortable team ranking for one premium type and lets the user like a member with a
 * comment. newInstance stores a tab position in the arguments. initData maps that position to
 * "valuePrem" or "scalePrem", builds the row adapter, and loads page 1 right away only for
 * position 0. TeamListPresent fetches pages and returns them through loadTeamSuccess. The header
 * sort tabs, load-more paging and TeamListRefreshEvent all reload using the current mPremType,
 * mSortBy and mSortType. A like first passes the hasPraised check, then opens a TeamCommentView
 * and sends the comment through clickLike.
 */
package com.zallerio.ybwp.module.team;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.team.TeamDataListModel;
import com.zallerio.ybwp.bean.team.TeamModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.event.TeamListRefreshEvent;
import com.zallerio.ybwp.module.H5Page;
import com.zallerio.ybwp.module.team.view.TeamCommentView;
import com.zallerio.ybwp.module.team.view.TeamHeadView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 团队排名列表 Fragment
 */
public class TeamListFragment extends BaseFragment {

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecycler;

    @BindView(R.id.team_head)
    TeamHeadView             mHead;

    @Inject
    TeamListPresent mPresent;

    /**
     * Argument keys for newInstance; POSITION picks the premium type in initData.
     */
    public static class Params extends BaseParam {
        static final String POSITION = "position";

    }

    int    mPosition;
    String mPremType;
    String mSortBy;
    String mSortType;
    boolean mPasPraised;
    /**
     * Icon for rows whose hasBeenPraised is non-empty but not "1". loadTeamSuccess sets it, and so
     * does a successful like.
     */
    int unCommentResId;

    /**
     * 根据 position 新建 Fragment
     *
     * @return {@link TeamListFragment} fragment
     */
    public static TeamListFragment newInstance(final int position) {
        Bundle       args = new Bundle();
        args.putInt(Params.POSITION, position);
        TeamListFragment fragment = new TeamListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
        // attachV gives the presenter this fragment, so its callbacks can reach loadTeamSuccess,
        // showError and loadingView. It runs after inject because mPresent is null until then.
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hands the bound container to the base class field that attachRecyclerView and paging
        // use.
        mXRecyclerContentLayout = mXRecycler;


        if (getArguments() != null) {
            mPosition = getArguments().getInt(Params.POSITION, 0);
        }
        // Position 0 is the value ranking and 1 is the scale ranking, the same order as the tabs
        // TeamListPage creates.
        if (mPosition == 0) {
            mPremType = "valuePrem";
        } else if (mPosition == 1) {
            mPremType = "scalePrem";
        }

        mSortBy = "prem"; //默认是截止当前保费这个排序
        mSortType = "desc"; //默认是从大到小

        mBaseCommonAdapter = new BaseCommonAdapter<TeamDataListModel>(R.layout.adapter_team_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, TeamDataListModel item) {
                // Each text is set only when it is non-empty, so an empty value leaves whatever
                // the view already showed, including text from a recycled row.
                if (StringUtil.isNotEmpty(item.name)) {
                    helper.setText(R.id.team_tab_name_tv, item.name);
                }
                if (StringUtil.isNotEmpty(item.archieveCode)) {
                    helper.setText(R.id.team_tab_code_tv, item.archieveCode);
                }
                if (StringUtil.isNotEmpty(item.prem)) {
                    helper.setText(R.id.team_tab_premium_tv, item.prem);
                }
                if (StringUtil.isNotEmpty(item.targetRate)) {
                    helper.setText(R.id.team_tab_rate_tv, item.targetRate);
                }
                // The row model is stored as the like icon's tag, so the child-click handler can
                // get it back from the clicked view alone.
                helper.setTag(R.id.team_tab_zan_iv, item);
                helper.addOnClickListener(R.id.team_tab_zan_iv);
                // "1" shows the filled red icon, any other non-empty value shows unCommentResId,
                // and an empty or null value shows the grey icon.
                if (StringUtil.isNotEmpty(item.hasBeenPraised)) {
                    helper.setImageResource(R.id.team_tab_zan_iv, "1".equals(item.hasBeenPraised) ? R.drawable.ic_zan_rad : unCommentResId);
                } else {
                    helper.setImageResource(R.id.team_tab_zan_iv, R.drawable.ic_zan_gary);
                }
            }
        };

        attachRecyclerView(mXRecyclerContentLayout,mBaseCommonAdapter);

        // Only the first tab loads here. The second tab first loads when TeamListPage selects it
        // and posts a TeamListRefreshEvent with its position.
        if (mPosition == 0) {
            mPresent.loadTeamListData(true, mPremType, mSortBy, mSortType, 1);
        }

        setListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_list_layout;
    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }


    /**
     * Handles a result from TeamListPresent, where pullDown is true only for page 1. A response
     * with no content or no teamArchieve list is ignored. Only a page-1 result sets whether more
     * pages exist, from totalPage. In every case the rows go to CompactUtils.loadData together
     * with pullDown.
     */
    public void loadTeamSuccess(RemoteResponse response, boolean pullDown) {
        if (response != null && response instanceof TeamModel) {
            TeamModel teamModel = (TeamModel) response;
            if (teamModel.content != null && teamModel.content.teamArchieve != null) {
                mPasPraised = "1".equals(teamModel.content.hasPraised); //是否已赞
                // Example: if hasPraised is "1", mPasPraised becomes true and not-yet-liked rows
                // get the grey icon. Any other value, null included, gives the empty red icon.
                unCommentResId = R.drawable.ic_zan_rad_empty;
                if (mPasPraised) {
                    unCommentResId = R.drawable.ic_zan_gary;
                }
                if (pullDown) {
                    setDefaultHasMoreData(teamModel.content.totalPage);
                }
                CompactUtils.loadData(mBaseCommonAdapter, teamModel.content.teamArchieve, pullDown, null);
            }
        }
    }

    @Override
    protected void loadContinues(int page, boolean needLoading, boolean pullDown) {
        // Paging never shows the foreground loading view. The presenter treats the result as
        // pullDown only when page is 1.
        mPresent.loadTeamListData(false, mPremType, mSortBy, mSortType, page);
    }

    private void setListener() {

        // A header tab change starts again from page 1 with the new sort, and the premium type
        // stays the same.
        mHead.setTabOnClick((sortType, sortBy) -> {
            this.mSortBy = sortBy;
            this.mSortType = sortType;
            mPresent.loadTeamListData(true, mPremType, mSortBy, mSortType, 1);

        });
        mBaseCommonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.team_tab_zan_iv: {
                    Object object = view.getTag();
                    if (object != null) {
                        TeamDataListModel model = (TeamDataListModel) object;
                        // The callback runs only when the server's hasPraised answer has code 1.
                        // Otherwise a toast shows the server message and no dialog opens.
                        mPresent.hasPraised(true, () -> {


                            TeamCommentView teamCommentView = new TeamCommentView(getActivity());
                            teamCommentView.setOnConfirmClickListener(content -> {

                                // model.agentCode names the member being liked, and content is the
                                // text typed in the dialog. The callback runs only on code 1.
                                mPresent.clickLike(true, model.agentCode, content, () -> {
                                    ((ImageView) view).setImageResource(R.drawable.ic_zan_rad);
                                    // After a successful like, the remaining rows that are not yet
                                    // liked switch to the grey icon, the same choice
                                    // loadTeamSuccess makes when hasPraised is "1".
                                    unCommentResId = R.drawable.ic_zan_gary;
                                    List<TeamDataListModel> tmpData = this.mBaseCommonAdapter.getData();
                                    // Marks every row with the same agentCode as liked, then
                                    // passes the list to loadData with pullDown true so the rows
                                    // rebind. The dialog closes only after a successful like.
                                    for (TeamDataListModel teamDataListModel : tmpData) {
                                        if (teamDataListModel.agentCode.equals(model.agentCode)) {
                                            teamDataListModel.hasBeenPraised = "1";
                                        }
                                    }

                                    CompactUtils.loadData(this.mBaseCommonAdapter, tmpData, true, null);
                                    teamCommentView.dismiss();

                                });

                            });
                            teamCommentView.show();

                        });
                    }
                }
                break;
            }

        });

        // Tapping a row opens an H5Page at the URL Api.memberIndex builds from the row's agentCode
        // and name, with the nav bar and back button shown and the share button hidden.
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Object object = adapter.getItem(position);
                    if (object != null && object instanceof TeamDataListModel) {
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .putInt("from-key", Constant.FROM_SOURCE.module_team)
                                .putString("title", "")
                                .putString("url", Api.memberIndex(((TeamDataListModel) object).agentCode, ((TeamDataListModel) object).name))
                                .putBoolean("showNavBar", true)
                                .putBoolean("showShareBtn", false)
                                .putBoolean("showBackBtn", true)
                                .to(H5Page.class).launch(false);

                    }
                }

        );
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Each fragment reacts only to events that carry its own position, and reloads page 1 with its
     * current sort.
     */
    @Subscribe
    public void onEvent(TeamListRefreshEvent teamListRefreshEvent) {
        if (teamListRefreshEvent.getPosition() == mPosition) {
            mPresent.loadTeamListData(true, mPremType, mSortBy, mSortType, 1);
        }
    }

}

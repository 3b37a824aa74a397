/*
 * Shows a paged ranking list with a tab header. initDefaultView reads the rank type and the scope
 * and date tab indexes from the Intent, then sets up the head view. The head view's change
 * callback updates that state and reloads page 1. initData builds the adapter and asks
 * RankListPresent for the first page. Results come back through showData and showError. The fields
 * mRankType, mScopeType, mDateType and mSearchKey drive every request and also decide how
 * setItemView lays out each row.
 */
package com.zallerio.ybwp.module.rank;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.ranklist.RankListItemModel;
import com.zallerio.ybwp.bean.ranklist.RankListModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.rank.RankHelper.RankHelper;
import com.zallerio.ybwp.module.rank.RankHelper.RankSelectType;
import com.zallerio.ybwp.module.rank.RankHelper.RankType;
import com.zallerio.ybwp.module.rank.widget.RankListHeadView;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.imgloader.GLFactory;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class RankListPage extends BaseActivity {


    @Inject
    RankListPresent mPresent;

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.RankListHeadView)
    RankListHeadView mRankListHeadView;

    /**
     * mScopeType and mDateType hold tab indexes, not RankSelectType values; requests and row
     * rendering convert them with RankHelper.transIndex2ScopeType and transIndex2DateType each
     * time.
     */
    private RankType mRankType;
    private int mScopeType,mDateType;
    /**
     * Starts empty, which the presenter's checkSearchKey accepts, so the first load passes the key
     * check.
     */
    private String mSearchKey="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // attachV links the presenter to this page; the presenter reaches the page through getV()
        // for lifecycle binding, the loading view and results.
        mPresent.attachV(this);
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // Runs before the first load so the rank type and indexes come from the Intent rather than
        // their defaults.
        initDefaultView();
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        // The adapter is stored in mBaseCommonAdapter as it is passed in. convert registers tvLike
        // as a child-click target so the listener below receives its clicks.
        attachRecyclerView(mXRecyclerContentLayout,  mBaseCommonAdapter = new BaseCommonAdapter<RankListItemModel>(R.layout.adapter_ranklist_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, RankListItemModel item) {
                helper.addOnClickListener(R.id.tvLike);
                setItemView(helper,item);
            }

        });


        // First load: page 1 with needForeIndicator true, so the presenter shows the loading view
        // and showData treats the result as a pull-down.
        mPresent.loadRankListData(mRankType, RankHelper.transIndex2ScopeType(mScopeType),RankHelper.transIndex2DateType(mDateType), mSearchKey, 1, true);


        mBaseCommonAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.tvLike:
                    // The tag holds the row's model; setItemType sets it only for day-ranking
                    // rows, the only rows where the like button is shown.
                    Object object = view.getTag();
                    if (object != null) {
                        RankListItemModel rankListItemModel = (RankListItemModel) object;
                        // The callback runs only when the like request returns code 1. It bumps
                        // the shown count and also updates the model, so a later rebind keeps the
                        // new count and the filled icon. For example, text "12" becomes "13", and
                        // empty text becomes "1".
                        mPresent.clickLike(rankListItemModel.memberId, mRankType, RankHelper.transIndex2ScopeType(mScopeType), () -> {
                            TextView tvLike=   (TextView) view;
                            UiUtils.addDrawableTop(tvLike, icLike);
                            String tvLike_num=tvLike.getText().toString().trim();
                            int likeNum=(StringUtil.isNotEmpty(tvLike_num)?Integer.parseInt(tvLike_num):0)+1;
                            tvLike.setText(""+likeNum);
                            rankListItemModel.likeNum=""+likeNum;
                            rankListItemModel.likeFlag="1";
                        });
                    }
                    break;

            }

        });

    }

    private void setItemView(BaseViewHolder helper,RankListItemModel model) {

        if (StringUtil.isNotEmpty(model.rank)){
            String tvRank=model.rank;
            // Keeps the part before the first dot, so "3.0" becomes "3" and "7" stays "7". A rank
            // made only of dots splits to an empty array, and the length check then leaves it
            // unchanged.
            String demo2[] =tvRank.split("\\.");//数量不确定的情况

            if(demo2.length>0){
                tvRank=demo2[0];
            }

            helper.setText(R.id.tvRank,tvRank);
        }else {
            helper.setText(R.id.tvRank,"");
        }

        // With no head image URL, the default avatar resource is loaded instead.
        if (StringUtil.isNotEmpty(model.headImg)){
            GLFactory.getLoader().loadNet((ImageView) helper.getView(R.id.userImg),model.headImg,null);
        }else {
            GLFactory.getLoader().loadResource((ImageView) helper.getView(R.id.userImg),R.drawable.ic_avatar,null);
        }
        if (StringUtil.isNotEmpty(model.name)){
            helper.setText(R.id.tvName,model.name);
        }else {
            helper.setText(R.id.tvName,"");
        }

        if (StringUtil.isNotEmpty(model.abCode)){
            helper.setText(R.id.tvJobNumber,model.abCode);
        }else {
            helper.setText(R.id.tvJobNumber,"");
        }

        // In BaseViewHolder, setGone(id, true) makes a view VISIBLE and setGone(id, false) makes
        // it GONE; the visibility calls below follow that meaning.
        helper.setText(R.id.tvMoney,model.showValue);

        if (StringUtil.isNotEmpty(model.unit)){
            helper.setText(R.id.tvMoneyTip,model.unit);
            helper.setGone(R.id.tvMoneyTip,true);
        }else {
            helper.setGone(R.id.tvMoneyTip,false);
        }

        //城市排行
        if (RankSelectType.CITY==RankHelper.transIndex2ScopeType(mScopeType)){
            helper.setGone(R.id.userImg,false);
            helper.setGone(R.id.tvJobNumber,false);
            helper.setGone(R.id.tvMoneyTip,false);

            if (StringUtil.isNotEmpty(model.unit)){
                helper.setText(R.id.tvMoney,model.showValue+"  "+model.unit);
            }

        }else {
            helper.setGone(R.id.userImg,true);
            helper.setGone(R.id.tvJobNumber,true);
        }



       // Team and city scopes always use row type 3 whatever the date. Otherwise day gives type 1
       // and week or month gives type 2. Any other date type skips setItemType, so the like, total
       // and medal views keep whatever a previous bind left.
       if (RankSelectType.TEAM==RankHelper.transIndex2ScopeType(mScopeType)||RankSelectType.CITY==RankHelper.transIndex2ScopeType(mScopeType)){//组织架构排行、城市排行
           setItemType(helper,model,Params.ITEM_TYPE_3);
       }else {
           if (RankSelectType.DAY==RankHelper.transIndex2DateType(mDateType)){//日排行
               setItemType(helper,model,Params.ITEM_TYPE_1);
           }else if (RankSelectType.WEEK==RankHelper.transIndex2DateType(mDateType)||RankSelectType.MONTH==RankHelper.transIndex2DateType(mDateType)){//周月排行
               setItemType(helper,model,Params.ITEM_TYPE_2);
           }

       }
    }

    //排行item显示
    private void setItemType(BaseViewHolder helper,RankListItemModel model,String itemType){
        // Type 1 shows only the like button. A likeFlag of "0" gets the outline icon; any other
        // value, null included, gets the filled icon.
        if (Params.ITEM_TYPE_1.equals(itemType)){

            helper.setGone(R.id.tvLike,true);
            helper.setGone(R.id.TotalView,false);
            helper.setGone(R.id.ivMedal,false);
            TextView tvLike=helper.getView(R.id.tvLike);
            tvLike.setTag(model);

            if ("0".equals(model.likeFlag)){
                UiUtils.addDrawableTop( (TextView) helper.getView(R.id.tvLike), icLikeUn);
            }else {
                UiUtils.addDrawableTop( (TextView) helper.getView(R.id.tvLike), icLike);
            }

            if (StringUtil.isNotEmpty(model.likeNum)){
                helper.setText(R.id.tvLike,model.likeNum);
            }else {
                helper.setText(R.id.tvLike,"");
            }

        }else if (Params.ITEM_TYPE_2.equals(itemType)){

            helper.setGone(R.id.tvLike,false);
            helper.setGone(R.id.TotalView,true);
            helper.setGone(R.id.ivMedal,false);
            // The total caption depends on the date type; only week and month reach this branch
            // through setItemView.
            if (RankSelectType.WEEK==RankHelper.transIndex2DateType(mDateType)){
                helper.setText(R.id.tvTotalTip,Resource.tip(this,R.string.rank_list_week_like));
            }else if (RankSelectType.MONTH==RankHelper.transIndex2DateType(mDateType)){
                helper.setText(R.id.tvTotalTip,Resource.tip(this,R.string.rank_list_month_like));
            }

            // The icon beside the total is the outline one only when likeNum is exactly "0". When
            // likeNum is empty, tvTotal is not rewritten.
            if (StringUtil.isNotEmpty(model.likeNum)&&"0".equals(model.likeNum)){
                UiUtils.addDrawableRight( (TextView) helper.getView(R.id.tvTotalTip), icLikeUn);
            }else {
                UiUtils.addDrawableRight( (TextView) helper.getView(R.id.tvTotalTip), icLike);
            }
            if (StringUtil.isNotEmpty(model.likeNum)){
                helper.setText(R.id.tvTotal,model.likeNum);
            }

        }else if (Params.ITEM_TYPE_3.equals(itemType)){

            helper.setGone(R.id.tvLike,false);
            helper.setGone(R.id.TotalView,false);
            helper.setGone(R.id.ivMedal,true);

            // Adapter positions 0, 1 and 2 get the gold, silver and bronze medals. Later rows set
            // the medal INVISIBLE, which keeps its space, unlike GONE.
            if (helper.getAdapterPosition()==0){
                helper.setImageResource(R.id.ivMedal,R.drawable.ic_gold);
            }else if (helper.getAdapterPosition()==1){
                helper.setImageResource(R.id.ivMedal,R.drawable.ic_silver);
            }else if (helper.getAdapterPosition()==2){
                helper.setImageResource(R.id.ivMedal,R.drawable.ic_bronze);
            }else {
                helper.setVisible(R.id.ivMedal,false);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_rank_list_layout;
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.rank_list_title));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }


    @Override
    protected void setLayoutManager( XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    @Override
    public void showError(NetServerError error) {
        super.showError(error);
        // Error type 1 gets extra handling only while a search key is set: a toast plus the list's
        // error state. All other errors get only the base handling.
        if (1 == error.getType()) {//没有查到此人信息
            if (StringUtil.isNotEmpty(mSearchKey)){
                ToastUtils.showSingleToast(R.string.tip_search_rank_null);
                mXRecyclerContentLayout.showError();
            }
        }
    }
    public void showData(RemoteResponse result, boolean pullDown) {
        if (result != null && result instanceof RankListModel) {
            RankListModel rankListModel = (RankListModel) result;
            // A response without content or rankList is ignored, so the list keeps what it already
            // shows.
            if (rankListModel.content!=null&&rankListModel.content.rankList!=null){
                if (pullDown) {
                    // totalPage is applied only for a pull-down, which the presenter signals for
                    // page 1; later pages only add rows.
                    setDefaultHasMoreData(rankListModel.content.totalPage);
                }
                CompactUtils.loadData(mBaseCommonAdapter, rankListModel.content.rankList,pullDown,null);
            }

        }
    }



    /**
     * Holds the Intent extra keys used to open this page and the tags that select the row layout
     * in setItemType.
     */
    public static class Params extends BaseParam {
        public static final String RANK_TYPE_FLAG = "rankType";
        public static final String SCOPE_TYPE_FLAG = "scope_type";
        public static final String DATE_TYPE_FLAG = "date_type";
        static final String ITEM_TYPE_1="itemType_1";//日排行
        static final String ITEM_TYPE_2="itemType_2";//周月排行
        static final String ITEM_TYPE_3="itemType_3";//组织架构排行
    }
    @Override
    protected void loadContinues(int currentPage, boolean needForeIndicator, boolean pullDown) {
        mPresent.loadRankListData(mRankType, RankHelper.transIndex2ScopeType(mScopeType),RankHelper.transIndex2DateType(mDateType), mSearchKey, currentPage, false);
    }




    /**
     * Both icons are loaded once per binding, and every row shares these same Drawable instances.
     */
    @BindDrawable(R.drawable.ic_like) Drawable icLike;
    @BindDrawable(R.drawable.ic_like_un) Drawable icLikeUn;

    private void initDefaultView(){
        // A missing rank-type extra gives null, while a missing scope or date index defaults to 0.
        mRankType= (RankType) getIntent().getSerializableExtra(Params.RANK_TYPE_FLAG);
        mScopeType=getIntent().getIntExtra(Params.SCOPE_TYPE_FLAG,0);
        mDateType=getIntent().getIntExtra(Params.DATE_TYPE_FLAG,0);

        mRankListHeadView.initView(mRankType,mScopeType,mDateType);
        mRankListHeadView.setOnTabSelectChangeListener((rankType, scopeType,dateType, searchKey) -> {
            // Personal scope together with NODE_VISIT_P_NUM or NODE_MEETING_NUM is refused. The
            // method returns before any field changes, so the previous selection stays in effect.
            if ((RankHelper.transIndex2ScopeType(scopeType) == RankSelectType.PERSONAL) && (rankType == RankType.NODE_VISIT_P_NUM || rankType == RankType.NODE_MEETING_NUM)) {
                ToastUtils.showSingleToast(R.string.tip_no_rank);
                mXRecyclerContentLayout.showError();
                return;
            }
            mRankType = rankType;
            // Target-rate ranking exists only monthly, so any other date choice is replaced by
            // ranklist_month and the head view is re-selected to match.
            if (mRankType==RankType.VALUE_TARGET_RATE&&RankSelectType.MONTH!=RankHelper.transIndex2DateType(dateType)){//目标达成率  只有月
                mDateType=Constant.RankList.ranklist_month;
                mRankListHeadView.initSelectDataView(mDateType);
            }else {
                mDateType=dateType;
            }
            mScopeType = scopeType;
            mSearchKey = searchKey;
            // rankType and searchKey are passed straight from the callback; they equal the fields
            // just assigned.
            mPresent.loadRankListData(rankType, RankHelper.transIndex2ScopeType(mScopeType),RankHelper.transIndex2DateType(mDateType), searchKey, 1, true);
        });



    }


}

/*
 * Shows the user's achievements as a list of rows, each with a logo, star rating, target and
 * completed text, a progress bar and a finished flag. The presenter calls showData with the server
 * response. showData updates the total header, saves both the current and old lists, and displays
 * the current one. For users of role "2", the head view switches the adapter between the saved old
 * and current lists. The adapter's convert method fills each row field, or hides it when its
 * source text is empty.
 */
package com.zallerio.ybwp.module.achieve;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.achieve.AchieveDataListModel;
import com.zallerio.ybwp.bean.achieve.AchieveDataModel;
import com.zallerio.ybwp.bean.achieve.AchieveModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.achieve.view.AchieveHeadView;
import com.zallerio.ybwp.module.achieve.view.AchieveTitleView;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.widget.Ratingbar.ScaleRatingBar;
import com.ap.lib.imgloader.GLFactory;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AchieveFragment extends BaseFragment {
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecycler;
    @BindView(R.id.achieve_title_view)
    AchieveTitleView mAchieveTitleView;
    @BindView(R.id.achieve_head_view)
    AchieveHeadView mAchieveHeadView;
    @Inject
    AchievePresent mPresent;
    /**
     * Holds every list passed to showData, so the role "2" head view can switch back to it after
     * the old list has been shown.
     */
    List<AchieveDataListModel> mCurrentList = new ArrayList<>();
    /**
     * Filled by showData but displayed only when the head view reports type 0.
     */
    List<AchieveDataListModel> mOldList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achieve_layout;
    }

    @Override
    protected void injectorComponent() {
        // Injection must come first because mPresent stays null until inject fills it; attachV
        // then links the presenter to this fragment.
        getFragmentComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initToolbar runs before the adapter is created, which works because its listener reads
        // mBaseCommonAdapter only when it fires later.
        initToolbar();
        // attachRecyclerView and the inherited helpers read the layout through
        // mXRecyclerContentLayout, so the bound view is assigned to it first.
        mXRecyclerContentLayout = mXRecycler;
        // Pull-to-refresh is off, so the list changes only through showData or the head view
        // switch.
        mXRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        // The adapter renders mData and is stored in mBaseCommonAdapter, which both showData and
        // the head view listener reload.
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<AchieveDataListModel>(R.layout.adapter_achieve_item_layout, mData) {

            @Override
            protected void convert(BaseViewHolder helper, AchieveDataListModel item) {
                if (StringUtil.isNotEmpty(item.achievementLogo)) {
                    GLFactory.getLoader().loadNet((ImageView) helper.getView(R.id.achieve_icon), item.achievementLogo, null);
                }

                ScaleRatingBar ratingBar = helper.getView(R.id.achieve_ratingBar);
                ratingBar.setIsIndicator(true);
                Integer maxNumStars = 5;
                // maxFlag defaults to 5 stars. Both it and level must hold plain digits, because
                // parseInt throws NumberFormatException on any other text.
                if (StringUtil.isNotEmpty(item.maxFlag)) {
                    maxNumStars = Integer.parseInt(item.maxFlag);
                }
                if (StringUtil.isNotEmpty(item.level)) {
                    Integer rating = Integer.parseInt(item.level);
                    // A maximum of 0 hides the bar. The bar's visibility is set only when level is
                    // present.
                    if (maxNumStars == 0) {
                        helper.setVisible(R.id.achieve_ratingBar, false);
                    } else {
                        helper.setVisible(R.id.achieve_ratingBar, true);
                    }
                    // Show one star more than the current level, capped at the maximum
                    Integer numStars = rating + 1 < maxNumStars ? rating + 1 : maxNumStars;
                    // With level 2 and maxFlag 5 the bar has 3 stars and 2 are filled; with level
                    // 5 of 5 it has 5 stars, all filled.
                    ratingBar.setNumStars(numStars);
                    ratingBar.setRating(rating);
                }
                if (StringUtil.isNotEmpty(item.achievementName)) {
                    helper.setText(R.id.achieve_title, item.achievementName);
                }
                // The count text needs both target and remark. With remark "A", target "10" and
                // unitRemark "B" it reads "A10B"; without unitRemark it reads "A10".
                if (StringUtil.isNotEmpty(item.targetValue) && StringUtil.isNotEmpty(item.remark)) {
                    String totalNum = item.remark + item.targetValue;
                    if (StringUtil.isNotEmpty(item.unitRemark)) {
                        totalNum = item.remark + item.targetValue + item.unitRemark;
                    }
                    // For role "1", on type "B" rows whose value is "D" or "E", only the remark is
                    // shown, dropping target and unit.
                    if ("1".equals(UserHelper.userRoleType())) {
                        if ("B".equals(item.achievementType)) {
                            if ("D".equals(item.achievementValue) || "E".equals(item.achievementValue)) {
                                totalNum = item.remark;
                            }
                        }
                    }
                    helper.setText(R.id.achieve_visit_total_num, totalNum);
                    helper.setVisible(R.id.achieve_visit_total_num, true);
                } else {
                    helper.setVisible(R.id.achieve_visit_total_num, false);
                }
                SeekBar seekBar = helper.getView(R.id.achieve_finish_seek_bar);
                // The seek bar only displays progress; disabling it stops the user from dragging
                // it.
                seekBar.setEnabled(false);
                if (StringUtil.isNotEmpty(item.targetValue)) {
                    // Percent signs and decimals are stripped before parsing, so "85.6%" becomes
                    // 85, which parseInt accepts where the raw text would throw.
                    String targetValueI = item.targetValue.replace("%", "");
                    if (targetValueI.contains(".")) {
                        String[] targetValueIs = targetValueI.split("\\.");
                        if (targetValueIs.length > 0) {
                            targetValueI = targetValueIs[0];
                        }
                    }

                    Integer targetValue = Integer.parseInt(targetValueI);
                    // A target of 0 or less leaves the bar's max unchanged.
                    if (targetValue > 0) {
                        seekBar.setMax(targetValue);  //设置进度条最大值为目标值
                    }
                    if (StringUtil.isNotEmpty(item.completedValue)) {
                        String completedValueI = item.completedValue.replace("%", "");
                        if (completedValueI.contains(".")) {
                            String[] completedValueIs = completedValueI.split("\\.");
                            if (completedValueIs.length > 0) {
                                completedValueI = completedValueIs[0];
                            }
                        }

                        // Parsed the same way as the target, so "120.5%" gives 120. A negative
                        // result matches neither branch below and leaves the progress as it was.
                        Integer completedValue = Integer.parseInt(completedValueI);
                        // Progress is set to the completed value when it is between 0 and the
                        // target. With 120 of 100, the bar is shown full.
                        if (completedValue >= 0 && completedValue <= targetValue) {
                            seekBar.setProgress(completedValue);  //设置进度条进度为完成值
                        } else if (completedValue > targetValue) {
                            seekBar.setProgress(seekBar.getMax());
                        }
                    }
                }
                if (StringUtil.isNotEmpty(item.completedValue)) {
                    // The tip string receives the raw completed and target texts, in that order,
                    // with percent signs and decimals kept.
                    String completedNum = String.format(Resource.tip(AchieveFragment.this.getContext(), R.string.tip_achieve_completed_num),
                            item.completedValue, item.targetValue);
                    helper.setText(R.id.achieve_visit_percentage_num, completedNum);
                }
                // The level text appears only when both level and remark are present; otherwise
                // the view is hidden.
                if (StringUtil.isNotEmpty(item.level) && StringUtil.isNotEmpty(item.remark)) {
                    String completedNum = String.format(Resource.tip(AchieveFragment.this.getContext(), R.string.tip_achieve_get_num), item.level);
                    helper.setText(R.id.achieve_num, completedNum);
                    helper.setVisible(R.id.achieve_num, true);
                } else {
                    helper.setVisible(R.id.achieve_num, false);
                }
                // Only the exact value "Y" shows the finished flag.
                if (StringUtil.isNotEmpty(item.isCompleted) && "Y".equals(item.isCompleted)) {
                    helper.setVisible(R.id.achieve_finish_flag, true);
                } else {
                    helper.setVisible(R.id.achieve_finish_flag, false);
                }
            }
        });
    }

    /**
     * Only role "2" gets the list switch. It starts the head view at type 1, the current list,
     * which matches what showData displays.
     */
    private void initToolbar() {
        if ("2".equals(UserHelper.userRoleType())) {
            mAchieveHeadView.refreshData(1);
            mAchieveHeadView.setOnManagerListener(type -> {
                mAchieveHeadView.refreshData(type);
                // Type 0 shows the saved old list and any other type shows the current one, both
                // reloaded through the same adapter.
                if (type == 0) {
                    CompactUtils.loadData(mBaseCommonAdapter, mOldList, true, null);
                } else {
                    CompactUtils.loadData(mBaseCommonAdapter, mCurrentList, true, null);
                }
            });
        }
    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    @Override
    public void showData(RemoteResponse response) {
        // A response of any other type is ignored, which leaves the screen as it was.
        if (response == null || !(response instanceof AchieveModel)) {
            return;
        }
        AchieveDataModel model = ((AchieveModel) response).content;
        // The total header updates only when the summary text is non-empty.
        if (StringUtil.isNotEmpty(model.totleAchievement)) {
            mAchieveTitleView.refreshData(model.totleAchievement);
        }
        if (model.list != null) {
            // The current list is saved for later switching and also shown at once, while the old
            // list below is only saved.
            mCurrentList.addAll(model.list);
            CompactUtils.loadData(mBaseCommonAdapter, model.list, true, null);
        }
        if (model.oldList != null) {
            mOldList.addAll(model.oldList);
        }
    }
}

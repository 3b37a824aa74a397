/*
 * Shows one weekly work report and lets the user edit it, switching between a read-only mode and
 * an edit mode on the same screen. The launching intent supplies the report model and the starting
 * mode. setDetailData copies the model into paired text and edit views and into the four wish
 * toggles. showEditStatus and showDetailsStatus swap which of those views are visible and relabel
 * the right title button. Saving validates the edit fields, builds a WeeklyUpdateBean and hands it
 * to the injected presenter, whose reply comes back through saveSuccess, which refills the views
 * and returns to read-only mode. The four-entry `list` is shared state: an entry's index is the
 * wish code stored in myWish, and both the toggles and goSave read it.
 */
package com.zallerio.ybwp.module.workWeekly;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.GridViewWishAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.weekly.WeeklyDetailNextModel;
import com.zallerio.ybwp.bean.weekly.WeeklyListModel;
import com.zallerio.ybwp.bean.weekly.WeeklyUpdateBean;
import com.zallerio.ybwp.bean.weekly.WishModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.widget.CustomGridView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 工作周报详情
 */

public class WeeklyDetailPage extends BaseActivity {

    /**
     * Intent extra keys for launching this page; initData reads IS_EDIT and WEEKLY_MODEL.
     */
    public static class Params extends BaseParam {
        public static final String WEEKLY_MODEL = "weekly_model";
        public static final String IS_EDIT = "is_edit";
        public static final String WEEKLY_ID = "weekly_id";
    }

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.tv_weekly_said_content)
    TextView mTvSaidContent;
    @BindView(R.id.et_weekly_said_content)
    EditText mEtSaidContent;
    @BindView(R.id.tv_weekly_team_thing)
    TextView mTvTeamThing;
    @BindView(R.id.et_weekly_team_thing)
    EditText mEtTeamThing;
    @BindView(R.id.tv_weekly_remarks)
    TextView mTvRemarks;
    @BindView(R.id.et_weekly_remarks)
    EditText mEtRemarks;

    @BindView(R.id.checkbox_1)
    TextView mChoice_1;
    @BindView(R.id.checkbox_2)
    TextView mChoice_2;
    @BindView(R.id.checkbox_3)
    TextView mChoice_3;
    @BindView(R.id.checkbox_4)
    TextView mChoice_4;
    @BindView(R.id.ll_choice_top)
    LinearLayout mLLChoiceTop;
    @BindView(R.id.ll_choice_bottom)
    LinearLayout mLLChoiceBottom;
    @BindView(R.id.grid_view)
    CustomGridView mGridView;

    @BindView(R.id.tv_limit_num)
    TextView mLimitNum;
    @BindView(R.id.tv_said_limit_num)
    TextView mSaidLimitNum;
    @BindView(R.id.tv_team_limit_num)
    TextView mTeamLimitNum;

    /**
     * Starts from the IS_EDIT extra, then showEditStatus and showDetailsStatus keep it in step
     * with the visible mode; both title buttons branch on it.
     */
    private boolean isEditStatus;

    private GridViewWishAdapter mAdapter;

    @Inject
    WeeklyDetailPresenter mPresenter;

    /**
     * Report currently shown; save requests copy its id and reportTime, and goSave sends nothing
     * while it is null.
     */
    WeeklyListModel detailModel;
    /**
     * Wish options in fixed order, so index i is wish code i in myWish and matches toggle
     * mChoice_(i+1); setDetailData rebuilds it from a non-null model.
     */
    private List<WishModel> list = new ArrayList<>();

    /**
     * Comma-joined wish codes assembled by goSave for the update request.
     */
    String myWishStr = "";

    @Override
    protected void injectorComponent() {
        // Injection must come first because mPresenter is null until then, and attachV gives the
        // presenter this page as its view for callbacks.
        getActivityComponent().inject(this);
        mPresenter.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_weekly_detail_list;
    }

    private void initTitlebar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.work_weekly));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.main_color));
    }

    @Override
    public void onTitleRightTipPressed() {
        // The right button acts as Edit or Save. Saving does not leave edit mode by itself; only a
        // successful reply in saveSuccess does.
        if (isEditStatus) {
            goSave();
        } else { // 切换到编辑状态
            showEditStatus();
        }
    }

    /**
     * In edit mode, leaving asks for confirmation first. Both paths hide the keyboard for all
     * three edit fields and finish with RESULT_CODE__WEEKLY and an empty Intent.
     */
    @Override
    public void onTitleLeftTipPressed() {
        if (isEditStatus) {
            // Only the confirm button runs the leave logic; the cancel action is passed as null,
            // so cancelling keeps the page in edit mode with its edits.
            PageDialogUtils.showDoubleBtnDialog(this, "放弃编辑工作周报？", "", "取消", "确认", (View v) -> {
                KeyboardUtils.hideSoftInput(this, mEtRemarks);
                KeyboardUtils.hideSoftInput(this, mEtSaidContent);
                KeyboardUtils.hideSoftInput(this, mEtTeamThing);
                Intent intent = new Intent();
                setResult(Constant.RESULT_CODE__WEEKLY, intent);
                finish();
            }, null);
        }else {
            KeyboardUtils.hideSoftInput(this, mEtRemarks);
            KeyboardUtils.hideSoftInput(this, mEtSaidContent);
            KeyboardUtils.hideSoftInput(this, mEtTeamThing);
            Intent intent = new Intent();
            setResult(Constant.RESULT_CODE__WEEKLY, intent);
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If there is no extra, the page opens read-only.
        isEditStatus = getIntent().getBooleanExtra(Params.IS_EDIT, false);
        // May be null. setDetailData then leaves the views as laid out, and goSave sends nothing.
        detailModel = (WeeklyListModel) getIntent().getSerializableExtra(Params.WEEKLY_MODEL);

        initTitlebar();
        if (isEditStatus) {
            mPTitleBarView.setPageRightBtn(this, -1, getResources().getString(R.string.save));
            showEditStatus();
        } else {
            mPTitleBarView.setPageRightBtn(this, -1, getResources().getString(R.string.edit));
            showDetailsStatus();
        }
        // Content is filled after the mode is chosen; both the text and edit views get the same
        // values, so the order does not matter for what is shown.
        setDetailData(detailModel);
    }

    @Override
    public void showData(RemoteResponse response) {
        // Only WeeklyListModel replies refill the page, and they always return it to read-only
        // mode. Any other response type is ignored.
        if(response instanceof WeeklyListModel){
            detailModel = (WeeklyListModel) response;
            setDetailData(detailModel);
            showDetailsStatus();
        }
    }

    /**
     * Fills both the read-only text and the edit field with the same value, so switching modes
     * shows the same content. An empty field clears both views.
     */
    private void setDetailData(WeeklyListModel model) {
        if (model != null) {
            if(StringUtil.isNotEmpty(model.wantToSay)){
                mTvSaidContent.setText(model.wantToSay);
                mEtSaidContent.setText(model.wantToSay);
            } else {
                mTvSaidContent.setText("");
                mEtSaidContent.setText("");
            }

            if(StringUtil.isNotEmpty(model.teamEvents)){
                mTvTeamThing.setText(model.teamEvents);
                mEtTeamThing.setText(model.teamEvents);
            } else {
                mTvTeamThing.setText("");
                mEtTeamThing.setText("");
            }

            if (StringUtil.isNotEmpty(model.myWishDetail)) {
                mTvRemarks.setText(model.myWishDetail);
                mEtRemarks.setText(model.myWishDetail);
            } else {
                mTvRemarks.setText("");
                mEtRemarks.setText("");
            }

            // Rebuilt on every call, so selections from a previous model or from unsaved toggles
            // are discarded before the new codes are applied.
            list.clear();
            list.add(new WishModel("营销技巧提升", false));
            list.add(new WishModel("业务政策解读", false));
            list.add(new WishModel("展业工具优化", false));
            list.add(new WishModel("团队文化建设", false));

            String[] wishes = null;
            // myWish holds comma-separated codes. For example, "0,2" splits into ["0","2"],
            // selects mChoice_1 and mChoice_3, and marks list entries 0 and 2.
            if(StringUtil.isNotEmpty(model.myWish)){
                wishes = model.myWish.split(",");
                for(int i=0;i<wishes.length;i++){
                    switch(wishes[i]){
                        case "0":
                            mChoice_1.setSelected(true);
                            break;
                        case "1":
                            mChoice_2.setSelected(true);
                            break;
                        case "2":
                            mChoice_3.setSelected(true);
                            break;
                        case "3":
                            mChoice_4.setSelected(true);
                            break;
                    }
                    // Codes of 4 or more match no switch case and are skipped here, so they never
                    // select a toggle or an entry.
                    if(Integer.parseInt(wishes[i])<list.size()){
                        list.get(Integer.parseInt(wishes[i])).isSelected = true;
                    }
                }
            }
            // The read-only grid shows only the selected wishes, in list order. For example, "2,0"
            // still displays entry 0 before entry 2.
            List<WishModel> itemList = new ArrayList<WishModel>();
            for(WishModel wishModel : list){
                if(wishModel.isSelected){
                    itemList.add(wishModel);
                }
            }
            mAdapter = new GridViewWishAdapter(this, itemList);
            mGridView.setAdapter(mAdapter);
        }
    }

    /**
     * Each toggle flips both its view's selected state and the matching list entry, so goSave sees
     * the same choices the user sees. The grid adapter is not rebuilt here; it is hidden in edit
     * mode and refreshed by setDetailData after a save.
     */
    @OnClick({R.id.checkbox_1, R.id.checkbox_2, R.id.checkbox_3, R.id.checkbox_4})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.checkbox_1:
                if (mChoice_1.isSelected()) {
                    mChoice_1.setSelected(false);
                    list.get(0).isSelected = false;
                } else {
                    mChoice_1.setSelected(true);
                    list.get(0).isSelected = true;
                }
                break;
            case R.id.checkbox_2:
                if (mChoice_2.isSelected()) {
                    mChoice_2.setSelected(false);
                    list.get(1).isSelected = false;
                } else {
                    mChoice_2.setSelected(true);
                    list.get(1).isSelected = true;
                }
                break;
            case R.id.checkbox_3:
                if (mChoice_3.isSelected()) {
                    mChoice_3.setSelected(false);
                    list.get(2).isSelected = false;
                } else {
                    mChoice_3.setSelected(true);
                    list.get(2).isSelected = true;
                }
                break;
            case R.id.checkbox_4:
                if (mChoice_4.isSelected()) {
                    mChoice_4.setSelected(false);
                    list.get(3).isSelected = false;
                } else {
                    mChoice_4.setSelected(true);
                    list.get(3).isSelected = true;
                }
                break;
        }
    }

    private void goSave() {
        // Without a loaded model there is no id to update, so nothing is sent and no message is
        // shown.
        if(detailModel!=null) {
            String remarkStr = mEtRemarks.getText().toString().trim();
            String teamThingStr = mEtTeamThing.getText().toString().trim();
            String saidContentStr = mEtSaidContent.getText().toString().trim();
            // Fields are checked in order: said content, team events, then remarks. Only the first
            // field that fails gets a toast, and nothing is sent. Lengths are counted after
            // trimming, so 100 characters passes and 101 fails. Empty fields pass.
            if(StringUtil.isNotEmpty(saidContentStr)
                    && saidContentStr.length()>100) {
                ToastUtils.showSingleToast("本周想说的话字数超过了100个字，请修改后再提交。");
            }else if(StringUtil.isNotEmpty(teamThingStr)
                    && teamThingStr.length()>100) {
                ToastUtils.showSingleToast("团队那些事儿字数超过了100个字，请修改后再提交。");
            }else if(StringUtil.isNotEmpty(remarkStr)
                    && remarkStr.length()>100) {
                ToastUtils.showSingleToast("下周期待的字数超过了100个字，请修改后再提交。");
            }else {
                // Reset so that a second save attempt does not append to codes from the previous
                // one.
                myWishStr = "";
                // Collects the indices of the selected entries. For example, entries 1 and 3
                // selected gives "1,3,", which the next step trims to "1,3".
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected) {
                        myWishStr += i + ",";
                    }
                }
                // Drops the trailing comma. If no wish is selected, the string stays empty and is
                // sent as such.
                if(myWishStr.endsWith(",")){
                    myWishStr = myWishStr.substring(0,myWishStr.length()-1);
                }

                WeeklyUpdateBean updateBean = new WeeklyUpdateBean();
                // Identity fields come from the loaded model. The content fields come from the
                // trimmed edit text, and myWish comes from the toggles.
                updateBean.id = detailModel.id;
                updateBean.myWishDetail = remarkStr;
                updateBean.teamEvents = teamThingStr;
                updateBean.wantToSay = saidContentStr;
                updateBean.reportTime = detailModel.reportTime;
                updateBean.myWish = myWishStr;
                // Passing true shows the page's loading view while the request runs. The reply
                // arrives in saveSuccess, or in showError on failure.
                mPresenter.save(updateBean, true);
            }
        }
    }

    /**
     * Called by the presenter when a save succeeds. The toast always appears, but only a
     * WeeklyDetailNextModel reply replaces detailModel with its content, refills every view and
     * switches back to read-only mode. Any other reply leaves the page in edit mode.
     */
    public void saveSuccess(RemoteResponse response) {
        ToastUtils.showSingleToast("保存成功！");

        if (response instanceof WeeklyDetailNextModel) {
            WeeklyDetailNextModel nextModel = (WeeklyDetailNextModel) response;
            detailModel = nextModel.content;
            setDetailData(detailModel);
            showDetailsStatus();
        }
    }

    /**
     * Edit mode hides the read-only texts and the wish grid, and shows the edit fields, both
     * toggle rows and the three character-limit labels. It also relabels the right button to Save.
     */
    private void showEditStatus() {
        isEditStatus = true;
        mPTitleBarView.setPageRightBtn(this, -1, getResources().getString(R.string.save));
        mTvSaidContent.setVisibility(View.GONE);
        mEtSaidContent.setVisibility(View.VISIBLE);
        mTvTeamThing.setVisibility(View.GONE);
        mEtTeamThing.setVisibility(View.VISIBLE);
        mTvRemarks.setVisibility(View.GONE);
        mEtRemarks.setVisibility(View.VISIBLE);
        mLLChoiceTop.setVisibility(View.VISIBLE);
        mLLChoiceBottom.setVisibility(View.VISIBLE);
        mGridView.setVisibility(View.GONE);
        mLimitNum.setVisibility(View.VISIBLE);
        mSaidLimitNum.setVisibility(View.VISIBLE);
        mTeamLimitNum.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror image of showEditStatus. Every view it touches gets the opposite visibility, and the
     * right button reads Edit again.
     */
    private void showDetailsStatus() {
        isEditStatus = false;
        mPTitleBarView.setPageRightBtn(this, -1, getResources().getString(R.string.edit));
        mTvSaidContent.setVisibility(View.VISIBLE);
        mEtSaidContent.setVisibility(View.GONE);
        mTvTeamThing.setVisibility(View.VISIBLE);
        mEtTeamThing.setVisibility(View.GONE);
        mTvRemarks.setVisibility(View.VISIBLE);
        mEtRemarks.setVisibility(View.GONE);
        mLLChoiceTop.setVisibility(View.GONE);
        mLLChoiceBottom.setVisibility(View.GONE);
        mGridView.setVisibility(View.VISIBLE);
        mLimitNum.setVisibility(View.GONE);
        mSaidLimitNum.setVisibility(View.GONE);
        mTeamLimitNum.setVisibility(View.GONE);
    }

}

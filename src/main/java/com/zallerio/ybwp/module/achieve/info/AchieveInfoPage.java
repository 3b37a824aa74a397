/*
 * Shows the details of one achievement and lets the user share a picture of them. initData reads
 * the achievement id from the launching intent and asks the injected presenter to load it, and the
 * presenter later calls showData, which fills the title, name, stars, prompt text and icon. The
 * presenter must be injected and attached in injectorComponent before initData runs, since
 * initData calls it at once. Pressing the title bar's right button draws the share_view layout
 * into a bitmap kept in mCurrentBitmap and hands it to the share helper; onDestroy recycles that
 * bitmap.
 */
package com.zallerio.ybwp.module.achieve.info;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.achieve.AchieveInfoModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.share.ShareModel;
import com.zallerio.ybwp.common.share.ShareUtils;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.BitmapUtils;
import com.zallerio.ybwp.widget.Ratingbar.ScaleRatingBar;
import com.ap.lib.base.BaseParam;
import com.ap.lib.imgloader.GLFactory;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class AchieveInfoPage extends BaseActivity {

    @Inject
    AchieveInfoPresent mPresent;

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.share_view)
    RelativeLayout mShareView;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.achieve_name)
    TextView mAchieveName;

    @BindView(R.id.achieve_ratingBar)
    ScaleRatingBar mAchieveRatingBar;

    @BindView(R.id.achieve_prompt)
    TextView mPrompt;

    @BindView(R.id.achieve_icon)
    ImageView mIcon;

    /**
     * Stays empty when the intent carries no id, and the empty string is then sent to the
     * presenter as is.
     */
    String mAchievementId = "";

    /**
     * Last snapshot made by share(), held so onDestroy can recycle it.
     */
    Bitmap mCurrentBitmap;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // getStringExtra returns null when the extra is missing, which leaves mAchievementId at
        // its default.
        Object object = getIntent().getStringExtra(Params.AchieveID);
        if (object != null) {
            mAchievementId = (String) object;
        }
        // true makes the presenter show its loading view while the request runs.
        mPresent.loadAchieveInfoData(true, mAchievementId);
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.tip_achieve_info_title));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        // The right button uses the share icon with no text, and a press on it arrives in
        // onTitleRightTipPressed.
        mPTitleBarView.setPageRightBtn(this, R.drawable.ic_share, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_achieve_info_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCurrentBitmap != null) {
            mCurrentBitmap.recycle();
            mCurrentBitmap = null;
        }
    }

    @Override
    public void showData(RemoteResponse response) {
        if(response != null && response instanceof AchieveInfoModel) {
            AchieveInfoModel model = (AchieveInfoModel) response;
            if (model.content != null) {
                // The tip string is used as a format pattern with the current user's name
                // inserted.
                String title = String.format(Resource.tip(this, R.string.tip_achieve_push_info), UserHelper.userName());
                mTitle.setText(title);
                if (StringUtil.isNotEmpty(model.content.achievementName)) {
                    mAchieveName.setText(model.content.achievementName);
                }

                mAchieveRatingBar.setIsIndicator(true);
                if (StringUtil.isNotEmpty(model.content.level)) {
                    Integer rating = Integer.parseInt(model.content.level);
                    // Star count and rating both come from level, so every star drawn is filled;
                    // level "3" gives three stars, all filled.
                    mAchieveRatingBar.setNumStars(rating);
                    mAchieveRatingBar.setRating(rating);
                }

                // targetValue may hold one target per level, separated by commas.
                String targetValuePrompt = model.content.targetValue;
                if(StringUtil.isNotEmpty(targetValuePrompt) && targetValuePrompt.contains(",")) {
                    String[] targetValues = targetValuePrompt.split(",");
                    if (StringUtil.isNotEmpty(model.content.level)) {
                        // level counts from 1, so it is shifted to a zero-based index: targetValue
                        // "10,20,30" with level "2" gives index 1 and the prompt value "20".
                        Integer level = Integer.parseInt(model.content.level) - 1;
                        // If the index falls outside the list, targetValuePrompt keeps the whole
                        // comma-separated string.
                        if (targetValues.length > 0 && level >= 0 && level < targetValues.length) {
                            targetValuePrompt = targetValues[level];
                        }
                    }
                } else {
                    // With no comma in targetValue, even a single value such as "5",
                    // completedValue is shown instead.
                    targetValuePrompt = model.content.completedValue;
                }
                // The prompt is remark, then the chosen value, then unitRemark, e.g. remark + "20"
                // + unitRemark.
                String totalNum = model.content.remark + targetValuePrompt + model.content.unitRemark;
                // For role type "1" with achievement type "B" and value "D" or "E", only the
                // remark is shown, without the value or unit.
                if("1".equals(UserHelper.userRoleType()) && "B".equals(model.content.achievementType)
                        && ("D".equals(model.content.achievementValue)||"E".equals(model.content.achievementValue))) {
                    totalNum = model.content.remark;
                }
                mPrompt.setText(totalNum);
                if (StringUtil.isNotEmpty(model.content.achievementDetailLogo)) {
                    GLFactory.getLoader().loadNet(mIcon, model.content.achievementDetailLogo, null);
                }
            }
        }
    }

    @Override
    public void onTitleRightTipPressed() {
        share();
    }

    private void share() {
        // The view is drawn as it is now, so sharing before showData has run captures the empty
        // layout.
        mCurrentBitmap = BitmapUtils.convertViewToBitmap(mShareView, false);
        ShareModel shareModel = new ShareModel();
        shareModel.shareImg = true;
        shareModel.shareImageBitmap = mCurrentBitmap;
        ShareUtils.shareApp(this, shareModel);
    }

    public static class Params extends BaseParam {
        /**
         * Intent extra key the caller must use to pass the achievement id.
         */
        public static final String AchieveID = "AchieveId";
    }
}

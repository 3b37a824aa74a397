/*
 * Shows a potential customer's summary header (name, date, bank logo, outlet name, status tag) in
 * a LinearLayout that inflates its own layout. init binds the child views, shows or hides the
 * seek-record link by user role type, and gives it a click that opens the track history page with
 * no id. setCustomInfo then fills the views from a PotentialCustomModel and swaps in a click that
 * passes the customer id. Callers can toggle the empty image and get the top container.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.potentialCustom.PotentialCustomModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.PotentialTrackHistoryPage;
import com.zallerio.ybwp.util.TimeUtils;
import com.ap.lib.router.Router;
import com.ap.lib.ui.widget.OnNoDoubleClickListener;
import com.ap.lib.util.StringUtil;

public class PotenCustomInfoView extends LinearLayout{
    LinearLayout mLLTop;
    TextView mCustomName;
    TextView mStatusTag;
    TextView mSeekRecord;
    AvatarImageView mBankIcon;
    TextView mBankTitle;
    TextView mTime;
    ImageView mEmpty;

    public PotenCustomInfoView(Context context) {
        super(context);
        init(context);
    }

    public PotenCustomInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PotenCustomInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_potential_custom_info, this);
        mCustomName = findViewById(R.id.tv_name);
        mStatusTag = findViewById(R.id.tv_status_tag);
        mBankIcon = findViewById(R.id.bank_icon);
        mBankTitle = findViewById(R.id.tv_bank_title);
        mTime = findViewById(R.id.tv_time);
        mSeekRecord = findViewById(R.id.tv_new_seek_record);
        mEmpty = findViewById(R.id.iv_empty);

        // Role type "2" hides the link with INVISIBLE, which keeps its space in the layout. Any
        // other value, including null, shows it, because equals is called on the literal.
        if("2".equals(UserHelper.userRoleType())){
            mSeekRecord.setVisibility(INVISIBLE);
        }else{
            mSeekRecord.setVisibility(VISIBLE);
        }
        // This first listener opens the history page with no POTENTIAL_ID. It stays in effect only
        // until setCustomInfo replaces it.
        mSeekRecord.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(PotentialTrackHistoryPage.class)
                        .launch(false);
            }
        });
        mLLTop = findViewById(R.id.llPotentialDetail);

    }


    /**
     * infoModel must be non-null. Name, time, logo and outlet name are written only when
     * non-empty, so a reused view keeps its earlier text in those cases. context is used only to
     * look up tag colours.
     */
    public void setCustomInfo(Context context, final PotentialCustomModel infoModel, final String potentialId) {

        if (StringUtil.isNotEmpty(infoModel.name)) {
            mCustomName.setText(infoModel.name);
        }
        // getTimeStr runs twice, once for the check and once for the text.
        if (StringUtil.isNotEmpty(TimeUtils.getTimeStr(infoModel.createDate))) {
            mTime.setText(TimeUtils.getTimeStr(infoModel.createDate));
        }
        if (StringUtil.isNotEmpty(infoModel.bankLogo)) {
            // This fallback colour is used when the model has a logo but no logo colour.
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
            // icon is left untouched when bankLogo is empty.
            String color = "#B8C4F2";
            if (StringUtil.isNotEmpty(infoModel.bankLogoColor)) {
                color = infoModel.bankLogoColor;
            }
            mBankIcon.setTextAndColor(infoModel.bankLogo, Color.parseColor(color));
        }
        if (StringUtil.isNotEmpty(infoModel.networkName)) {
            mBankTitle.setText(infoModel.networkName);
        }
        // Unlike the other fields, the tag is written unconditionally, even when null or empty.
        mStatusTag.setText(infoModel.tag);

        // The first literal gets the main colour style, the second gets the 00C2DB style, and any
        // other tag, including null, falls through to the 2982F7 style.
        if ("已出单".equals(infoModel.tag)) {
            mStatusTag.setTextColor(context.getResources().getColor(R.color.main_color));
            mStatusTag.setBackgroundResource(R.drawable.xml_tag_color_ff4d46);
        } else if ("新客".equals(infoModel.tag)) {
            mStatusTag.setTextColor(context.getResources().getColor(R.color.common_color_00C2DB));
            mStatusTag.setBackgroundResource(R.drawable.xml_tag_color_00c2db);
        } else {
            mStatusTag.setTextColor(context.getResources().getColor(R.color.common_color_2982F7));
            mStatusTag.setBackgroundResource(R.drawable.xml_tag_color_2982f7);
        }

        // This replaces the init listener so the history page receives this customer's id under
        // POTENTIAL_ID. potentialId is final so the click can capture it.
        mSeekRecord.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(PotentialTrackHistoryPage.class)
                        .putString("POTENTIAL_ID", potentialId)
                        .launch(false);
            }
        });
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setEmptyVisible(int visible){
        mEmpty.setVisibility(visible);
    }

    public LinearLayout getLLTop() {
        return mLLTop;
    }
}

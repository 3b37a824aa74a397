/*
 * Renders one cell of the weekly card: a rounded background, a text value and an optional icon.
 * The styling depends on the model's type string, on whether the count is nonzero and on whether
 * the cell is today. setData chooses all of these and keeps the model. A later tap then passes the
 * model's type, a one-day RecordWeeklyModel and an empty-count flag to HomePresent.action.
 */
package com.zallerio.ybwp.module.home.card.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.record.RecordWeeklyModel;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardCalendarDaysInfoModel;
import com.zallerio.ybwp.module.home.HomePresent;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class CardItemView extends BaseView {

    @BindView(R.id.card_item_layout)
    LinearLayout mView;
    @BindView(R.id.card_item_bg)
    RelativeLayout mViewBg;
    @BindView(R.id.card_item_content_icon)
    ImageView mViewContent_;
    @BindView(R.id.card_item_content)
    TextView mViewContent;

    /**
     * Taps before any non-null setData do nothing. After that, the range passed on begins and ends
     * on the cell's currentDay.
     */
    @OnClick(R.id.card_item_layout)
    public void onclick(View view) {
        if (mInfoModel != null) {
            RecordWeeklyModel recordWeeklyModel = new RecordWeeklyModel();
            recordWeeklyModel.beginDay = mInfoModel.currentDay;
            recordWeeklyModel.endDay = mInfoModel.currentDay;
            // True when StringUtil reports num as empty or num is exactly "0". For example, "3"
            // gives false, and so does "00", because only the literal "0" matches.
            boolean eventFalg = StringUtil.isEmpty(mInfoModel.num) || "0".equals(mInfoModel.num);
            HomePresent.action(mInfoModel.type, recordWeeklyModel, eventFalg);
        }
    }

    /**
     * The last model given to a non-null setData; null until then, which gates onclick.
     */
    WeeklyCardCalendarDaysInfoModel mInfoModel;

    public CardItemView(Context context) {
        super(context);
    }

    public CardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_card_item_layout;
    }

    /**
     * Returns the coloured background when drawBg is true and the transparent default otherwise.
     * For example, a zero-count cell that is not today gets the transparent one.
     */
    private int backGroundStyle(boolean drawBg, int backGround) {
        int res = R.drawable.xml_bg_whitesolid_transparent_radius5;
        if (drawBg) {
            return backGround;
        }
        return res;
    }

    /**
     * A null model is ignored, which leaves both the previous appearance and the previous click
     * target in place.
     */
    public void setData(WeeklyCardCalendarDaysInfoModel infoModel) {
        if (infoModel != null) {
            mInfoModel = infoModel;
            // These defaults remain for any type not matched below: transparent background, no
            // icon, common_color_00000000 text and the tip_null string.
            int res = R.drawable.xml_bg_whitesolid_transparent_radius5;
            int resId = -1;
            int textColor = R.color.common_color_00000000;
            String content = Resource.tip(getContext(), R.string.tip_null);
            boolean drawText = StringUtil.isNotEmpty(mInfoModel.num) && !"0".equals(mInfoModel.num) ? true : false;
            // Because && binds before ||, drawBg is also true for today's cell. For example, num
            // "0" with isCurrentDay "1" gives drawText false and drawBg true.
            boolean drawBg = StringUtil.isNotEmpty(mInfoModel.num) && !"0".equals(mInfoModel.num)
                    || "1".equals(infoModel.isCurrentDay) ? true : false;
            // Types -2 and -1 show num as text. Types 0, 1, 4 and 3 each pair a coloured
            // background with either the count in a matching colour or, when there is no count, an
            // icon.
            switch (mInfoModel.type) {
                case "-2":    //  周几
                case "-1":
                    content = infoModel.num;
                    textColor = R.color.common_color_999999;
                    // Today's date or weekday text is drawn darker than the other days.
                    if ("1".equals(infoModel.isCurrentDay)) {
                        textColor = R.color.common_color_333333;
                    }
                    mViewContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));   //  设置默认字体
                    break;
                case "0":
                    res = backGroundStyle(drawBg, R.drawable.xml_bg_whitesolid_green_radius5);
                    if (drawText) {
                        content = mInfoModel.num;
                        textColor = R.color.common_color_00C2DB;
                    } else {
                        // With no count, drawBg can only be true because the cell is today, so the
                        // light icon marks today and the grey one marks other days.
                        if (drawBg) {
                            resId = R.drawable.ic_home_visit_light;
                        } else {
                            resId = R.drawable.ic_home_visit_gray;
                        }
                    }
                    break;
                case "1":
                    res = backGroundStyle(drawBg, R.drawable.xml_bg_whitesolid_pink_radius5);
                    if (drawText) {
                        content = mInfoModel.num;
                        textColor = R.color.common_color_FF4D46;
                    } else {
                        if (drawBg) {
                            resId = R.drawable.ic_home_newly_light;
                        } else {
                            resId = R.drawable.ic_home_newly_gray;
                        }
                    }
                    break;
                case "4":
                    res = backGroundStyle(drawBg, R.drawable.xml_bg_whitesolid_violet_radius5);
                    if (drawText) {
                        content = mInfoModel.num;
                        textColor = R.color.common_color_7C28F0;
                    } else {
                        if (drawBg) {
                            resId = R.drawable.ic_home_week_track_light;
                        } else {
                            resId = R.drawable.ic_home_week_track_gray;
                        }
                    }
                    break;
                case "3":
                    res = backGroundStyle(drawBg, R.drawable.xml_bg_whitesolid_lan_radius5);
                    if (drawText) {
                        content = mInfoModel.num;
                        textColor = R.color.common_color_2982F7;
                    } else {
                        if (drawBg) {
                            resId = R.drawable.ic_home_week_order_light;
                        } else {
                            resId = R.drawable.ic_home_week_order_gray;
                        }
                    }
                    break;
            }
            // Applied after the switch, so each branch only decides values and all four view
            // properties are set on every call.
            mViewBg.setBackgroundResource(res);
            mViewContent.setTextColor(Resource.color(getContext(), textColor));
            // -1 means no icon; the icon view is hidden instead of keeping an earlier image.
            if (resId != -1) {
                mViewContent_.setImageResource(resId);
                mViewContent_.setVisibility(View.VISIBLE);
            } else {
                mViewContent_.setVisibility(View.GONE);
            }
            mViewContent.setText(content);
        }
    }

}

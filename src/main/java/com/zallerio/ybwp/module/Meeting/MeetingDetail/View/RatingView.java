/*
 * Shows a three-star rating for a meeting participant and lets the user change it by tapping the
 * second and third stars. resetStar sets the stars from a sign-in flag and a count, or from a
 * MeetingPersonModel, and every change is reported through onStarSelectedListener as the value of
 * getStarSelectNum. Taps count only when the person is signed in and editing is on. Lighting the
 * third star is refused with a dialog when the list already holds enough three-star people, using
 * the message and limit from setTipData.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.meeting.MeetingPersonModel;
import com.zallerio.ybwp.bean.meeting.MeetingPersonRequestModel;
import com.zallerio.ybwp.util.PageDialogUtils;

import java.util.List;

/**
 * desc  : 评星评价view
 */

public class RatingView extends BaseView {
    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_rating_layout;
    }

    public RatingView(Context context) {
        super(context);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These flags track whether the second and third stars are lit. The first star has no flag
     * because it is lit exactly when isSign is true.
     */
    private boolean mStar2Flag;
    private boolean mStar3Flag;

    @OnClick({R.id.ivStar2, R.id.ivStar3})
    public void onClick(View view) {
        if (!isSign || !isEdit)
            return;
        switch (view.getId()) {
            case R.id.ivStar2:
                // Tapping star two toggles it and always clears star three, so the rating drops to
                // 1 or rises to 2.
                if (mStar2Flag) {
                    mStar2.setBackgroundResource(R.drawable.ic_star_empty);
                    mStar2Flag = false;
                } else {
                    mStar2.setBackgroundResource(R.drawable.ic_star_light);
                    mStar2Flag = true;
                }
                if (mStar3Flag) {
                    mStar3.setBackgroundResource(R.drawable.ic_star_empty);
                    mStar3Flag = false;
                }
                if (mListener != null)
                    mListener.onStarSelect(getStarSelectNum());
                break;
            case R.id.ivStar3:
                // The limit is checked only when star three would be turned on, and turning it off
                // is always allowed. Star two is then forced on, so the result is 2 when
                // un-lighting and 3 when lighting.
                if (!mStar3Flag && isOverLimit()) {
                    PageDialogUtils.showSingleBtnDialog(getContext(), tipMsg, "");
                    return;
                }
                mStar2.setBackgroundResource(R.drawable.ic_star_light);
                mStar2Flag = true;
                if (mStar3Flag) {
                    mStar3.setBackgroundResource(R.drawable.ic_star_empty);
                    mStar3Flag = false;
                } else {
                    mStar3.setBackgroundResource(R.drawable.ic_star_light);
                    mStar3Flag = true;
                }
                if (mListener != null)
                    mListener.onStarSelect(getStarSelectNum());
                break;
        }
    }

    @BindView(R.id.ivStar1)
    ImageView mStar1;
    @BindView(R.id.ivStar2)
    ImageView mStar2;
    @BindView(R.id.ivStar3)
    ImageView mStar3;
    private MeetingPersonModel model;
    private boolean isSign = false;
    private boolean isEdit;
    private String tipMsg;
    private int limit;
    private List<MeetingPersonRequestModel> personList;

    /**
     * Stores the list that isOverLimit reads. A num of 3 lights all three stars, while 4 lights
     * two and anything below 2 lights one; when not signed, all stars are dark whatever num is.
     */
    public void resetStar(boolean isSign, int num, List<MeetingPersonRequestModel> mList) {
        this.personList = mList;
        this.isSign = isSign;
        if (isSign) {
            mStar1.setBackgroundResource(R.drawable.ic_star_light);
            if (num >= 2) {
                mStar2.setBackgroundResource(R.drawable.ic_star_light);
                mStar2Flag = true;
            } else {
                mStar2.setBackgroundResource(R.drawable.ic_star_empty);
                mStar2Flag = false;
            }
            if (num == 3) {
                mStar3.setBackgroundResource(R.drawable.ic_star_light);
                mStar3Flag = true;
            } else {
                mStar3.setBackgroundResource(R.drawable.ic_star_empty);
                mStar3Flag = false;
            }
        } else {
            mStar1.setBackgroundResource(R.drawable.ic_star_empty);
            mStar2.setBackgroundResource(R.drawable.ic_star_empty);
            mStar3.setBackgroundResource(R.drawable.ic_star_empty);
            mStar3Flag = false;
            mStar2Flag = false;
        }
        if (mListener != null)
            mListener.onStarSelect(getStarSelectNum());
    }

    /**
     * A null model is ignored, leaving isEdit and the stars unchanged. signIn equal to 1 means
     * signed, and passing a null list turns the three-star limit check off.
     */
    public void resetStar(MeetingPersonModel personModel, boolean isEdit) {
        if (personModel != null) {
            this.isEdit = isEdit;
            resetStar(personModel.signIn == 1, personModel.degreeOfPerformance, null);
        }
    }

    public int getStarSelectNum() {
        // For example, signed with star two lit and star three dark gives 2, and not signed gives
        // 0.
        return isSign == false ? 0 : mStar2Flag == false ? 1 : mStar3Flag == false ? 2 : 3;
    }

    onStarSelectedListener mListener;

    public void setStarSelectedListener(onStarSelectedListener listener) {
        mListener = listener;
    }

    public interface onStarSelectedListener {
        void onStarSelect(int num);
    }

    public void setTipData(String msg, int i) {
        tipMsg = msg;
        limit = i;
    }

    /**
     * Counts the people whose degreeOfPerformance is 3. With limit 2 and two such people the
     * result is true, so a new third star is refused. An empty or null list never blocks.
     */
    private boolean isOverLimit() {
        if (personList == null || personList.size() == 0)
            return false;
        int mNum = 0;
        for (MeetingPersonRequestModel model : personList) {
            if (model.getDegreeOfPerformance() == 3) {
                mNum++;
            }
        }
        return mNum >= limit ? true : false;
    }
}

/*
 * Lets the user advance a customer along ordered status steps (Input 0, Touch 1, Intention 2,
 * Favour 3, ORDER 4) by tapping three step icons. setStatus records the saved status as a floor
 * and paints the reached steps blue. Taps can only move the selection above that floor, painting
 * newly chosen steps red. Tapping a chosen step again drops the selection one step back. getStatus
 * returns the current selection, so setStatus must run first for the floor to apply.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.util.RegularToolkit;
import com.ap.lib.util.StringUtil;

/**
 * @describe 客户状态 view
 */
public class CustomStatusView extends BaseView {

    /**
     * Floor set by setStatus. Steps at or below it are locked, and taps on them are ignored.
     */
    private int mInitStatus;
    /**
     * Current selection returned by getStatus. It starts at 0 until setStatus receives a numeric
     * string.
     */
    private int mClickStatus;

    @BindView(R.id.iv_touch)ImageView mTouch;
    @BindView(R.id.iv_intention)ImageView mIntention;
    @BindView(R.id.iv_favour)ImageView mFavour;
    @BindView(R.id.iv_input)ImageView mInput;

    public CustomStatusView(Context context) {
        super(context);
    }

    public CustomStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_custom_status_layout;
    }

    @Override
    public void initData() {

    }

    /**
     * Only the three step icons get taps. mInput has no click handler here.
     */
    @OnClick({R.id.iv_touch,R.id.iv_intention,R.id.iv_favour})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_touch:
                // Only acts when the floor is Input. If Touch or higher is already chosen, the
                // selection resets to Input and all three icons go gray; otherwise Touch is
                // chosen. Example: floor 0, tap gives 1, tap again gives 0.
                if(mInitStatus < Params.Touch){
                    if(mClickStatus >= Params.Touch){
                        mClickStatus = Params.Input;
                        mTouch.setImageResource(R.drawable.ic_status_touch_gray);
                        mIntention.setImageResource(R.drawable.ic_status_intent_gary);
                        mFavour.setImageResource(R.drawable.ic_status_favour_gray);
                    }else{
                        mClickStatus = Params.Touch;
                        mTouch.setImageResource(R.drawable.ic_status_touch_red);
                        mIntention.setImageResource(R.drawable.ic_status_intent_gary);
                    }
                }
                break;
            case R.id.iv_intention:
                // Only acts when the floor is below Intention. Deselecting falls back to Touch and
                // grays Intention and Favour. Touch is painted blue if it is the floor, red if the
                // user chose it.
                if(mInitStatus < Params.Intention){
                    if(mClickStatus >= Params.Intention){
                        mClickStatus = Params.Touch;
                        mIntention.setImageResource(R.drawable.ic_status_intent_gary);
                        mFavour.setImageResource(R.drawable.ic_status_favour_gray);
                        if(mInitStatus == Params.Touch){
                            mTouch.setImageResource(R.drawable.ic_status_touch_blue);
                        }else{
                            mTouch.setImageResource(R.drawable.ic_status_touch_red);
                        }
                    }else{
                        // Choosing Intention also marks Touch, so jumping from 0 straight to 2
                        // paints both icons.
                        mClickStatus = Params.Intention;
                        if(mInitStatus == Params.Touch){
                            mTouch.setImageResource(R.drawable.ic_status_touch_blue);
                        }else{
                            mTouch.setImageResource(R.drawable.ic_status_touch_red);
                        }
                         mIntention.setImageResource(R.drawable.ic_status_intent_red);
                    }
                }
                break;
            case R.id.iv_favour:
                // Deselecting Favour returns to Intention and grays only Favour. Selecting it
                // paints red every step above the floor: floor 2 gives Favour only, floor 1 gives
                // Intention and Favour, floor 0 gives all three.
                if(mInitStatus < Params.Favour){
                    if(mClickStatus >= Params.Favour){
                        mClickStatus = Params.Intention;
                        mFavour.setImageResource(R.drawable.ic_status_favour_gray);
                    }else{
                        mClickStatus = Params.Favour;
                        if(mInitStatus == Params.Intention){
                            mFavour.setImageResource(R.drawable.ic_status_favour_red);
                        }else if(mInitStatus == Params.Touch){
                            mIntention.setImageResource(R.drawable.ic_status_intent_red);
                            mFavour.setImageResource(R.drawable.ic_status_favour_red);
                        }else{
                            mTouch.setImageResource(R.drawable.ic_status_touch_red);
                            mIntention.setImageResource(R.drawable.ic_status_intent_red);
                            mFavour.setImageResource(R.drawable.ic_status_favour_red);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns the selection as a decimal string, for example "2", or "0" when nothing is chosen.
     */
    public String getStatus(){
        return mClickStatus+"";
    }

    /**
     * A numeric string becomes both the floor and the selection. Example: "3" paints all icons
     * blue and blocks every tap, since 3 is not below 1, 2 or 3. Any non-numeric string sets the
     * floor to Input and leaves the selection unchanged.
     */
    public void setStatus(String status) {
        if(StringUtil.isEmpty(status)){
            mInitStatus = Params.Input;
        }
        if (RegularToolkit.isNumeric(status)) {
            mInitStatus = Integer.parseInt(status);
            mClickStatus = mInitStatus;
            initSelect(mInitStatus);
        } else {
            mInitStatus = Params.Input;
        }
    }

    /**
     * ORDER paints like Favour because there is no fourth icon. Status 0 or values outside 1 to 4
     * leave the icons as the layout set them.
     */
    private void initSelect(int status) {
        if (status == Params.Touch) {
            mTouch.setImageResource(R.drawable.ic_status_touch_blue);
            mIntention.setImageResource(R.drawable.ic_status_intent_gary);
            mFavour.setImageResource(R.drawable.ic_status_favour_gray);
        } else if (status == Params.Intention) {
            mTouch.setImageResource(R.drawable.ic_status_touch_blue);
            mIntention.setImageResource(R.drawable.ic_status_intent_blue);
            mFavour.setImageResource(R.drawable.ic_status_favour_gray);
        } else if (status == Params.Favour ||status == Params.ORDER) {
            mTouch.setImageResource(R.drawable.ic_status_touch_blue);
            mIntention.setImageResource(R.drawable.ic_status_intent_blue);
            mFavour.setImageResource(R.drawable.ic_status_favour_blue);
        }
    }

    /**
     * The values are ordered so that < and >= comparisons in onClick follow the step order.
     */
    public static class Params extends BaseParam{
        public static int Input = 0;
        public static int Touch = 1;
        public static int Intention = 2;
        public static int Favour = 3;
        public static int ORDER = 4;
    }
}

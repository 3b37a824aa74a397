/*
 * A header control for picking between a 30-day filter and an "all" filter from a dropdown popup,
 * and for broadcasting that choice on the event bus. initData builds the popup once. Tapping the
 * arrow shows the popup under the header row and turns the arrow up. Picking an option stores the
 * type, updates the label, restores the down arrow, posts a SneakTypeEvent and closes the popup.
 * The popup's dismiss listener also resets the arrow, so closing the popup by touching outside it
 * leaves the arrow pointing down.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.event.SneakTypeEvent;
import com.ap.lib.event.BusProvider;
import com.ap.lib.ui.resource.Resource;
import com.zyyoona7.popup.EasyPopup;

public class SneakHeadView extends BaseView {

    @BindView(R.id.sneak_head_layout)
    LinearLayout mRootView;
    @BindView(R.id.sneak_arrow)
    ImageView mArrow;
    @BindView(R.id.sneak_day)
    TextView mSneakType;

    /**
     * Created in initData, which must run before the arrow can be tapped, because onclick calls
     * showAsDropDown on this field.
     */
    EasyPopup mEasyPopup;

    /**
     * Starts as "30days" to match the first option. Each pick overwrites it, and this same string
     * is what the posted SneakTypeEvent carries.
     */
    String mType = "30days";

    public SneakHeadView(Context context) {
        super(context);
    }

    public SneakHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SneakHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // Focus and outside touch are enabled so a touch outside the popup closes it. The rest of
        // the window is dimmed by 0.4 while the popup is open.
        mEasyPopup = EasyPopup.create()
                .setContentView(getContext(), R.layout.view_senk_head_pop_layout)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setOnDismissListener(() -> {
                    mArrow.setImageResource(R.drawable.ic_down_arrow_red);
                })
                .apply();

        // Both option handlers run the same steps and differ only in the type string and the label
        // resource. Calling dismiss last also fires the dismiss listener.
        mEasyPopup.findViewById(R.id.sneak_days_30).setOnClickListener(v -> {
            mType = "30days";
            mSneakType.setText(Resource.tip(getContext(), R.string.tip_sneak_30_days));
            mArrow.setImageResource(R.drawable.ic_down_arrow_red);
            BusProvider.getBus().post(new SneakTypeEvent(mType));
            mEasyPopup.dismiss();
        });

        mEasyPopup.findViewById(R.id.sneak_days_all).setOnClickListener(v -> {
            mType = "all";
            mSneakType.setText(Resource.tip(getContext(), R.string.tip_sneak_all));
            mArrow.setImageResource(R.drawable.ic_down_arrow_red);
            BusProvider.getBus().post(new SneakTypeEvent(mType));
            mEasyPopup.dismiss();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_senk_head_layout;
    }

    @OnClick(R.id.sneak_arrow)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.sneak_arrow: {
                // The popup is anchored to the whole header row, not only the arrow. isShowing is
                // read right after showing, so the arrow turns up only if the popup actually
                // opened.
                mEasyPopup.showAsDropDown(mRootView);
                mArrow.setImageResource(mEasyPopup.isShowing()
                        ? R.drawable.ic_up_arrow_red
                        : R.drawable.ic_down_arrow_red);
            }
            break;
            default:
                break;
        }
    }
}

/*
 * Builds the home screen's header bar: a sign-in label on the left, a region label that opens a
 * picker, and a message button with a count badge. initData reads the user's role type to choose
 * the background and which of the left and region labels are visible. The host feeds data in
 * through setRegionModel, setMessageTip and setLeftBtnIsSign, and gets events back through the two
 * listener interfaces. Clicks on the three controls are dispatched in onclick.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.home.region.RegionDataModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.MsgCenter.MsgPage;
import com.zallerio.ybwp.util.PickerViewUtils;
import com.zallerio.ybwp.widget.TipsView;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HeadTitleView extends BaseView {
    @BindView(R.id.home_top_visit)
    TextView mHomeTopVisit;
    @BindView(R.id.home_bank_outlet_msg_btn)
    TipsView mMessageTip;
    @BindView(R.id.home_top_region)
    TextView mHomeTopRegion;
    @BindView(R.id.home_top_root)
    LinearLayout mRoot;

    /**
     * Picker labels, rebuilt by setRegionModel in the same order as mRegionDataList, so one picker
     * index picks out both a label and its model.
     */
    List<String> mRegionList = new ArrayList();
    /**
     * Holds the very list passed to setRegionModel, not a copy; the code of the chosen entry is
     * what the region listener receives.
     */
    List<RegionDataModel> mRegionDataList = new ArrayList<>();
    private onSelectChangeListener mListener;
    private OnLeftTitleOnClickListener mLeftOnClickListener;

    public HeadTitleView(Context context) {
        super(context);
    }

    public HeadTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // Role types "11" and "13" get the alternate title-bar background; every other role keeps
        // the layout's default.
        if("11".equals(UserHelper.userRoleType())||
                "13".equals(UserHelper.userRoleType())){
            mRoot.setBackgroundResource(R.drawable.ic_home_title_bar_jd_bg);
        }

        //签到按钮 按角色显示
        if ("11".equals(UserHelper.userRoleType())
                ||"4".equals(UserHelper.userRoleType())
                ||"13".equals(UserHelper.userRoleType())){
            // INVISIBLE rather than GONE, so the label keeps its space in the bar for the roles
            // that hide it; the region label below is handled the same way.
            mHomeTopVisit.setVisibility(View.INVISIBLE);
        }else {
            mHomeTopVisit.setVisibility(View.VISIBLE);
        }

        //地区选择按钮 按角色显示
        if ("4".equals(UserHelper.userRoleType())) {
            mHomeTopRegion.setVisibility(View.VISIBLE);
        } else {
            mHomeTopRegion.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_home_head_title_bar_layout;
    }

    @OnClick({R.id.home_bank_outlet_msg_btn, R.id.home_top_visit, R.id.home_top_region})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.home_top_visit: //签到 或已签到
                // Only forwards the tap; with no listener set, tapping the left label does
                // nothing.
                if(mLeftOnClickListener!=null){
                    mLeftOnClickListener.onLeftClick();
                }
                break;
            case R.id.home_top_region:
                String showMsg = mHomeTopRegion.getText().toString().trim();
                // The current label, trimmed, is handed to the picker with the names. On
                // selection, options1 indexes both lists: picking the third name sets that name as
                // the label and reports mRegionDataList.get(2).code.
                PickerViewUtils.showSelectPicker(BaseApp.getInstance().getCurrentActivity(), mRegionList, showMsg, (options1, options2, options3, v) -> {
                    mHomeTopRegion.setText(mRegionList.get(options1));
                    if (mListener != null) {
                        mListener.selectChange(mRegionDataList.get(options1).code);
                    }
                });
                break;
            case R.id.home_bank_outlet_msg_btn:
                // Opens the message page; role type "1" starts it with position 1, every other
                // role with 0.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(MsgPage.class)
                        .putInt("position","1".equals(UserHelper.userRoleType())?1:0)
                        .launch(false);
                break;
        }
    }

    /**
     * 设置消息条数提示
     *
     * @param count
     */
    public void setMessageTip(String count) {
        mMessageTip.setCount(count);
    }

    /**
     * 设置地区列表
     *
     * @param models
     */
    public void setRegionModel(List<RegionDataModel> models) {
        // models is iterated directly, so it must not be null. Empty or null names are replaced by
        // "" in the model itself, so every model gets a label and both lists keep the same length.
        mRegionDataList = models;
        mRegionList.clear();
        for (RegionDataModel model : models) {
            if (StringUtil.isEmpty(model.name)) {
                model.name = "";
            }
            mRegionList.add(model.name);
        }
    }

    public String getLeftText(){
        // Returns the trimmed text, which setLeftBtnIsSign sets to "已签到" or "".
        return mHomeTopVisit.getText().toString().trim();
    }

    /**
     * 设置左侧文字
     *
     * @param isSign
     */
    public void setLeftBtnIsSign(boolean isSign) {
        // The signed state shows text only, with compound drawables cleared; the unsigned state
        // shows the sign icon at its minimum size with empty text. setCompoundDrawables draws with
        // the bounds already set, which is why setBounds comes first.
        if (isSign) {
            mHomeTopVisit.setText("已签到");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_home_sign);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHomeTopVisit.setCompoundDrawables(null, null, null, null);
        } else {
            mHomeTopVisit.setText("");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_home_sign);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHomeTopVisit.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public interface onSelectChangeListener {
        void selectChange(String code);
    }

    public void addOnSelectChangeListener(onSelectChangeListener listener) {
        // Keeps a single listener; a later call replaces the earlier one.
        this.mListener = listener;
    }

    public interface OnLeftTitleOnClickListener{
        void onLeftClick();
    }

    public void addOnTitleLeftListener(OnLeftTitleOnClickListener leftListener){
        mLeftOnClickListener = leftListener;
    }
}

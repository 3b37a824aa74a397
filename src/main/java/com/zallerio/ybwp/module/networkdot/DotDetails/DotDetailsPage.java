/*
 * Shows and edits a network dot's basic info. The record either arrives as a serialized intent
 * extra or is requested from the presenter by id and delivered to showData, and either way
 * initDetailsData fills the views from detailsModel.networkVo. The right title button switches
 * from view mode to edit mode, and in edit mode it saves. While editing, four pickers write
 * 1-based indexes back into networkVo and a radio group sets wheHaveRoom, and save sends those
 * values to the presenter. Address changes go through a map page, and the result is saved at once
 * on its own call rather than with the other fields.
 */
package com.zallerio.ybwp.module.networkdot.DotDetails;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.dotBaseInfo.DotBaseInfoModel;
import com.zallerio.ybwp.bean.dotInfo.DotHomeNetInfoModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.event.DotEditSuccessEvent;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.networkdot.DotAdressUpdate.AdressUpdateMapPage;
import com.zallerio.ybwp.module.networkdot.view.DotInfoView;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.PickerViewUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;

import java.util.Arrays;

import javax.inject.Inject;

public class DotDetailsPage extends BaseActivity {


    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.dot_info_view)
    DotInfoView mDotInfoView;
    @BindView(R.id.tv_adress)
    TextView mAdress;
    @BindView(R.id.tv_custom_num)
    TextView mCustomNum;
    @BindView(R.id.tv_whe_have_room)
    TextView mWheHaveRoom;
    @BindView(R.id.tv_low_expensive_num)
    TextView mLowExpensiveNum;
    @BindView(R.id.tv_bank_person_num)
    TextView mBankPersonNum;
    @BindView(R.id.tv_dot_type)
    TextView mDotType;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio_1)
    RadioButton mRadioOne;
    @BindView(R.id.radio_2)
    RadioButton mRadioTwo;
    @BindView(R.id.iv_right_arraw)
    ImageView mAdressRightArraw;
    /**
     * When true, the right button shows no text and does nothing, the address row does not open
     * the map, and the address arrow is hidden.
     */
    private boolean isFromManager;

    /**
     * Each of these arrays is indexed by a stored 1-based value minus one. For example, a stored
     * individualCustomersNo of 3 shows mDotPersonCustomList[2], and picking index 2 stores 3
     * again.
     */
    @BindArray(R.array.dot_person_custom_num)
    String[] mDotPersonCustomList;
    @BindArray(R.array.low_expensive_num)
    String[] mLowExpensiveList;
    @BindArray(R.array.dot_person_bank_person_num)
    String[] mDotBankPersonNum;
    @BindArray(R.array.dot_area_type)
    String[] mDotAreaTypeList;

    /**
     * First taken from the intent, then replaced by networkVo.id whenever data is filled in. Both
     * save calls send this value.
     */
    private String netWorkId;

    /**
     * 是否是编辑状态
     */
    private boolean isEditStatus;
    /**
     * The pickers change its networkVo in place and save reads its values from there. If it or its
     * networkVo is null, save returns without sending anything.
     */
    private DotBaseInfoModel detailsModel;
    /**
     * Holds "1" or "0" as passed to saveDotInfo. It is first set from networkVo.hasViproom to match
     * the radio shown, then rewritten by the radio listener.
     */
    private String wheHaveRoom;
    /**
     * Null until injectorComponent runs. attachV hands this page to the presenter.
     */
    @Inject
    DotDetailsPresenter mPresent;

    /**
     * Extra keys that initData reads from the launching intent.
     */
    public static class Params extends BaseParam {
        public static final String IS_EDIT_STATUS = "is_edit_status";
        public static final String DOT_DETAILS_INFO_MODEL = "dot_details_info_model";
        public static final String NETWORK_ID = "network_id";
        public static final String IS_FROM_MANAGER = "is_from_manager";
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // Must come after inject, because mPresent is only set by injection.
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_dot_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras are read before initToolbar because it branches on isFromManager.
        isEditStatus = getIntent().getBooleanExtra(Params.IS_EDIT_STATUS,false);
        detailsModel = (DotBaseInfoModel) getIntent().getSerializableExtra(Params.DOT_DETAILS_INFO_MODEL);
        netWorkId = getIntent().getStringExtra(Params.NETWORK_ID);
        isFromManager = getIntent().getBooleanExtra(Params.IS_FROM_MANAGER,false);
        initToolbar();
        // A passed-in model is shown immediately. Otherwise the record is requested by the id
        // extra and shown later through showData.
        if (detailsModel != null) {
            initDetailsData();
        } else {
            mPresent.getDotBaseInfo(netWorkId, false);
        }
        // Edit mode is applied after the data fill so it overrides the title and right button that
        // initToolbar set.
        if (isEditStatus){
            showEditStatus();
        }
        if (isFromManager) {
            // Clears the right button's text, so a manager sees no edit action.
            mPTitleBarView.setPageRightBtn(this,-1,"");
            mAdressRightArraw.setVisibility(View.GONE);
            // A placeholder text is set only when no address has been filled in so far.
            if (StringUtil.isEmpty(mAdress.getText().toString().trim())) {
                mAdress.setText("未维护");
            }
            mDotInfoView.setFromManager(isFromManager);
        }
        // Installed after initDetailsData, so the initial radio check does not go through the
        // listener; wheHaveRoom is set directly there.
        initLinstener();
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle("网点基本信息");
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        // The edit button appears only outside manager mode, which matches the guard in
        // onTitleRightTipPressed.
        if (!isFromManager) {
            mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.main_color));
            mPTitleBarView.setPageRightBtn(this,-1,getResources().getString(R.string.edit));
        }
    }

    @Override
    public void onTitleLeftTipPressed() {
        // While editing, leaving asks for confirmation. The first callback saves, and the second
        // closes without saving.
        if (isEditStatus) {
            PageDialogUtils.showDoubleBtnDialog(this, "是否要保存已填写的信息",
                    15, "", "取消", "保存", v -> {
                        save();
                    }, v -> {
                        finish();
                    });
        } else {
            finish();
        }
    }

    @Override
    public void onTitleRightTipPressed() {
        if (!isFromManager) {
            if (isEditStatus) {
                //保存网点基本信息
                save();
            } else {
                //编辑状态
                isEditStatus = true;
                showEditStatus();
            }
        }
    }

    private void save() {
        // An alias that fails validation only shows its error tip, and nothing is sent.
        CheckResult result = mPresent.checkAliasName(getNickName());
        if (!result.IsValid){
            ToastUtils.showSingleToast(result.ErrorTip);
        }else {
            if (detailsModel == null) {
                return;
            }
            DotHomeNetInfoModel networkVo = detailsModel.networkVo;
            if (networkVo == null) {
                return;
            }
            // Numeric fields are sent as strings of their 1-based index, for example counterNumber
            // 2 is sent as "2". These values come from networkVo, as updated by the pickers, not
            // from the TextViews.
            mPresent.saveDotInfo(netWorkId, getNickName(), networkVo.individualCustomersNo + ""
                    , wheHaveRoom
                    , networkVo.counterNumber + "", networkVo.staffNumber + "", networkVo.regionType + "", true);
        }
    }

    private void initDetailsData() {
        // setDotInfo always runs, with null when there is no networkVo.
        if (detailsModel != null && detailsModel.networkVo != null) {
            mDotInfoView.setDotInfo(true, detailsModel.networkVo);
        } else {
            mDotInfoView.setDotInfo(true, null);
        }
        if (detailsModel != null) {
            DotHomeNetInfoModel networkVo = detailsModel.networkVo;
            if (networkVo != null) {
                netWorkId = networkVo.id;
                // An empty address or the value "0" leaves the current address text unchanged.
                if (StringUtil.isNotEmpty(networkVo.clockAddress) && !"0".equals(networkVo.clockAddress)) {
                    mAdress.setText(networkVo.clockAddress);
                }
                // Any hasViproom other than "0", including null, counts as having a room. For
                // example, "2" gives "1" and checks radio_1.
                wheHaveRoom = "0".equals(networkVo.hasViproom) ? "0" : "1";
                if ("0".equals(networkVo.hasViproom)) {
                    mWheHaveRoom.setText("无");
                    mRadioGroup.check(R.id.radio_2);
                } else {
                    mWheHaveRoom.setText("有");
                    mRadioGroup.check(R.id.radio_1);
                }
                // The stored value must lie in 1..length. With 4 entries, a value of 4 reads index
                // 3, while 0 or 5 leaves the text unchanged. The same rule applies to the three
                // checks below.
                if (mDotPersonCustomList != null&& (mDotPersonCustomList.length>=networkVo.individualCustomersNo)&&networkVo.individualCustomersNo>0) {
                    String customStr = mDotPersonCustomList[networkVo.individualCustomersNo - 1];
                    if (StringUtil.isNotEmpty(customStr)){
                        mCustomNum.setText(customStr);
                    }
                }

                if (mLowExpensiveList != null&& (mLowExpensiveList.length>=networkVo.counterNumber)&&networkVo.counterNumber>0) {
                    String lowStr = mLowExpensiveList[networkVo.counterNumber -1];
                    if (StringUtil.isNotEmpty(lowStr)){
                        mLowExpensiveNum.setText(lowStr);
                    }
                }
                if (mDotBankPersonNum != null&& (mDotBankPersonNum.length>=networkVo.staffNumber)&&networkVo.staffNumber>0) {
                    String staffStr = mDotBankPersonNum[networkVo.staffNumber -1];
                    if (StringUtil.isNotEmpty(staffStr)){
                        mBankPersonNum.setText(staffStr);
                    }
                }
                if (mDotAreaTypeList != null&& (mDotAreaTypeList.length>=networkVo.regionType)&&networkVo.regionType>0) {
                    String regionStr = mDotAreaTypeList[networkVo.regionType - 1];
                    if (StringUtil.isNotEmpty(regionStr)){
                        mDotType.setText(regionStr);
                    }
                }
            }
        }
    }

    /**
     * 显示编辑状态
     */
    private void showEditStatus() {
        mPTitleBarView.setPageTitle("编辑网点基本信息");
        mPTitleBarView.setPageRightBtn(this,-1,getResources().getString(R.string.save));
        mDotInfoView.onEdit(true);
        mRadioGroup.setVisibility(View.VISIBLE);
        mWheHaveRoom.setVisibility(View.GONE);

        // A single drawable is shared by all four rows. setCompoundDrawables uses the drawable's
        // bounds as set, so without setBounds the arrow would not show.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_right_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mCustomNum.setCompoundDrawables(null, null, drawable, null);
        mCustomNum.setCompoundDrawablePadding(UiUtils.dip2px(this, 10));

        mLowExpensiveNum.setCompoundDrawables(null, null, drawable, null);
        mLowExpensiveNum.setCompoundDrawablePadding(UiUtils.dip2px(this, 10));

        mBankPersonNum.setCompoundDrawables(null, null, drawable, null);
        mBankPersonNum.setCompoundDrawablePadding(UiUtils.dip2px(this, 10));

        mDotType.setCompoundDrawables(null, null, drawable, null);
        mDotType.setCompoundDrawablePadding(UiUtils.dip2px(this, 10));
    }

    /**
     * 隐藏编辑状态
     */
    private void hideEditStatus() {
        // Reverses showEditStatus. It is called only from onSaveSuccess, just before the page
        // finishes.
        mPTitleBarView.setPageTitle("网点基本信息");
        mPTitleBarView.setPageRightBtn(this, -1, getResources().getString(R.string.edit));
        mDotInfoView.onEdit(false);
        mRadioGroup.setVisibility(View.GONE);
        mWheHaveRoom.setVisibility(View.VISIBLE);
        mCustomNum.setCompoundDrawables(null, null, null, null);
        mLowExpensiveNum.setCompoundDrawables(null, null, null, null);
        mBankPersonNum.setCompoundDrawables(null, null, null, null);
        mDotType.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 是否有贵宾室的选择监听
     */
    private void initLinstener() {
        // Any checked id other than radio_1 gives "0", including -1 when the group is cleared.
        mRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (R.id.radio_1 == i) {
                wheHaveRoom = "1";
            } else {
                wheHaveRoom = "0";
            }
        });
    }

    /**
     * The four picker rows respond only in edit mode. Each picker is preselected by the row's
     * current text, and its callback stores the chosen index plus one. For example, choosing the
     * third entry (index 2) stores 3.
     */
    @OnClick({R.id.rl_click_choose, R.id.rl_custom_num, R.id.rl_low_expensive_num, R.id.rl_bank_person_num, R.id.rl_dot_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_click_choose:
                //选择位置
                if (!isFromManager) {
                    // onActivityResult checks only the result code, not this request code.
                    Router.newIntent(this).to(AdressUpdateMapPage.class).requestCode(Constant.REQUEST_CODE_ADRESS_UPDATE).launch(false);
                }
                break;
            case R.id.rl_custom_num:
                if (isEditStatus) {
                    PickerViewUtils.showSelectPicker(this, Arrays.asList(mDotPersonCustomList), getCustomNum(), (options1, option2, options3, v) -> {
                        mCustomNum.setText(mDotPersonCustomList[options1]);
                        if (detailsModel != null && detailsModel.networkVo != null) {
                            // The change is made only on networkVo. If no model is loaded, the
                            // label changes but save has nothing to send.
                            detailsModel.networkVo.individualCustomersNo = options1+1;
                        }
                    });
                }
                break;
            case R.id.rl_low_expensive_num:
                if (isEditStatus) {
                    PickerViewUtils.showSelectPicker(this, Arrays.asList(mLowExpensiveList), getLowExpensiveNum(), (options1, option2, options3, v) -> {
                        mLowExpensiveNum.setText(mLowExpensiveList[options1]);
                        if (detailsModel != null && detailsModel.networkVo != null) {
                            detailsModel.networkVo.counterNumber = options1 + 1;
                        }
                    });
                }
                break;
            case R.id.rl_bank_person_num:
                if (isEditStatus) {
                    PickerViewUtils.showSelectPicker(this, Arrays.asList(mDotBankPersonNum), getBankPersonNum(), (options1, option2, options3, v) -> {
                        mBankPersonNum.setText(mDotBankPersonNum[options1]);
                        if (detailsModel != null && detailsModel.networkVo != null) {
                            detailsModel.networkVo.staffNumber = options1 + 1;
                        }
                    });
                }
                break;
            case R.id.rl_dot_type:
                if (isEditStatus) {
                    PickerViewUtils.showSelectPicker(this, Arrays.asList(mDotAreaTypeList), getDotType(), (options1, option2, options3, v) -> {
                        mDotType.setText(mDotAreaTypeList[options1]);
                        if (detailsModel != null && detailsModel.networkVo != null) {
                            detailsModel.networkVo.regionType = options1 + 1;
                        }
                    });
                }
                break;
        }
    }

    /**
     * The alias comes from DotInfoView's editor. save reads it twice, once to validate it and once
     * to send it.
     */
    private String getNickName() {
        return mDotInfoView.getEditNickName();
    }

    private String getCustomNum() {
        return mCustomNum.getText().toString().trim();
    }

    private String getLowExpensiveNum() {
        return mLowExpensiveNum.getText().toString().trim();
    }

    private String getBankPersonNum() {
        return mBankPersonNum.getText().toString().trim();
    }

    private String getDotType() {
        return mDotType.getText().toString().trim();
    }

    @Override
    public void showData(RemoteResponse response) {
        // Responses of other types are ignored, so detailsModel is only replaced by a full record.
        if (response instanceof DotBaseInfoModel) {
            detailsModel = (DotBaseInfoModel) response;
            initDetailsData();
        }
    }

    /**
     * After switching the views back to display mode, the page posts a plain edit event and
     * closes.
     */
    public void onSaveSuccess(RemoteResponse response) {
        //保存成功,切换到显示状态
        isEditStatus = false;
        hideEditStatus();

        BusProvider.getBus().post(new DotEditSuccessEvent());
        finish();
    }

    /**
     * Unlike a full save, the page stays open. The event carries the new coordinates.
     */
    public void onSaveAdressSuccess(RemoteResponse response,double longitude,double latitude) {
        BusProvider.getBus().post(new DotEditSuccessEvent(true,longitude,latitude));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code decides this branch, and a null intent is ignored.
        if (resultCode==Constant.RESULT_CODE__ADRESS_UPDATE){
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("extra_pioitem");
                if (StringUtil.isNotEmpty(poiItem.getTitle())) {
                    // The label changes only for a non-empty title, but the title is saved
                    // whatever its value.
                    mAdress.setText(poiItem.getTitle());
                }
                // The address is saved at once, whether or not the page is in edit mode. The
                // trailing false differs from the true that save passes.
                mPresent.saveDotAdress(netWorkId, poiItem.getTitle(), poiItem.getLatLonPoint().getLongitude(), poiItem.getLatLonPoint().getLatitude(), false);
            }
        }
    }
}

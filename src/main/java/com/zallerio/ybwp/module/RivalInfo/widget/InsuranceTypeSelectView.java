/*
 * Lets the user pick a single or multi selection mode and then choose items for two category lists
 * from a bottom dialog. Mode taps in onClick update mSelectType and clear prior picks; typeClick
 * opens the dialog over mType1List or mType2List, and confirming writes the picks either as
 * comma-joined text in tvType1/tvType2 or as rows in llDesignValue/llProductValue, chosen by
 * mWheShowRight. setResourceData supplies the lists and display mode before the type fields are
 * useful. getClassType1/2 read back the select flags of the list items, while checkCommit
 * validates what is currently displayed.
 */
package com.zallerio.ybwp.module.RivalInfo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoHelper.RivalResourceData;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.widget.MultiCheckBottomDialog.MultiCheckBottomDialog;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class InsuranceTypeSelectView extends BaseView {
    @BindView(R.id.tvSingle)
    TextView tvSingle;

    @BindView(R.id.tvMulti)
    TextView tvMulti;

    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.tvType2)
    TextView tvType2;

    @BindDrawable(R.drawable.ap_im_selected)
    Drawable selectDrawable;
    @BindDrawable(R.drawable.ap_im_unselected)
    Drawable unSelectDrawable;

    @BindView(R.id.llDesignValue)
    LinearLayout llDesignValue;
    @BindView(R.id.llProductValue)
    LinearLayout llProductValue;

    /**
     * Used only when joining dialog results into the TextView; the other paths hard-code ",", and
     * checkCommit splits on ",", so this must stay "," for the single-mode count to work.
     */
    private String mSeparator =",";

    /**
     * Empty until setResourceData assigns the caller's list by reference, so select flags changed
     * here are visible to the caller and to every holder of the shared enum constants.
     */
    private List<RivalResourceData> mType1List = new ArrayList<>();
    private List<RivalResourceData> mType2List = new ArrayList<>();
    private boolean mWheShowRight = false;  //true：选中项显示在 tvType1/tvType2 中；false：选中项显示在下方列表中

    public InsuranceTypeSelectView(Context context) {
        super(context);
    }

    public InsuranceTypeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        return R.layout.customer_insurance_type_sleect_layout;
    }

    /**
     * Starts at unSelect (-1); typeClick refuses to open the dialog until the user or
     * setResourceData picks single or multi.
     */
    private int mSelectType = SelectType.unSelect;

    /**
     * Selections are cleared only when the mode actually changes, so tapping the current mode
     * keeps existing picks; the icons are refreshed in every case.
     */
    @OnClick({R.id.tvSingle, R.id.tvMulti})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSingle:
                if (mSelectType != SelectType.selectSingel) {
                    mSelectType = SelectType.selectSingel;
                    resetValue();
                }
                break;
            case R.id.tvMulti:
                if (mSelectType != SelectType.setlectMulti) {
                    mSelectType = SelectType.setlectMulti;
                    resetValue();
                }

                break;
        }
        setSelectStyle(mSelectType);
    }

    @OnClick({R.id.tvType1,R.id.tvType2})
    public void typeClick(View view){
        // With no mode chosen there is no single/multi flag to pass to the dialog, so a hint toast
        // is shown instead.
        if(mSelectType == SelectType.unSelect){
           ToastUtils.showSingleToast(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type_unselect_tip));
        }else {
            // Each type field opens the overload matching the display mode; the boolean selects
            // which failure toast an empty confirmation shows.
            switch (view.getId()){
                case R.id.tvType1:
                    if(mWheShowRight){
                        showSelectBoard(true,tvType1,mType1List);
                    }else {
                        showSelectBoard(true,llDesignValue,mType1List);
                    }

                    break;
                case R.id.tvType2:
                    if(mWheShowRight){
                        showSelectBoard(false,tvType2,mType2List);
                    }else {
                        showSelectBoard(false,llProductValue,mType2List);
                    }

                    break;
            }
        }
    }

    private void showSelectBoard(final boolean istype1, final TextView tv, List<RivalResourceData> resourceList) {
        // The third argument is true only in single mode. On confirm, an empty result shows a
        // toast, but the text is still overwritten with the joined selection.
        PageDialogUtils.showMultiSelectDialog(BaseApp.getInstance().getCurrentActivity(), resourceList, mSelectType == SelectType.selectSingel, 3, new MultiCheckBottomDialog.onConfirmClickListener<IItemShowInfo>() {
            @Override
            public void confirmClick(List<IItemShowInfo> selectList) {
                if (selectList.size() == 0 && istype1) {
                    ToastUtils.showSingleToast(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type1_failure_tip));
                }else if(selectList.size() ==0 && !istype1){
                    ToastUtils.showSingleToast(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type2_failure_tip));
                }
                tv.setText(ListUtils.combineString(selectList, mSeparator));
            }
        });
    }

    private void showSelectBoard(final boolean istype1, final LinearLayout linearLayout, List<RivalResourceData> resourceList) {
        // On confirm, the container is rebuilt from scratch: every old row is removed, one grey
        // TextView is added per picked item with a non-empty label, and the container is hidden
        // when no row was added. checkCommit later counts these rows, so the skipped empty labels
        // do not count.
        PageDialogUtils.showMultiSelectDialog(BaseApp.getInstance().getCurrentActivity(), resourceList, mSelectType == SelectType.selectSingel, 3, new MultiCheckBottomDialog.onConfirmClickListener<IItemShowInfo>() {
            @Override
            public void confirmClick(List<IItemShowInfo> selectList) {
                if (selectList.size() == 0 && istype1) {
                    ToastUtils.showSingleToast(Resource.tip(BaseApp.getInstance().getContext(), R.string.rival_type1_failure_tip));
                } else if (selectList.size() == 0 && !istype1) {
                    ToastUtils.showSingleToast(Resource.tip(BaseApp.getInstance().getContext(), R.string.rival_type2_failure_tip));
                }
                linearLayout.removeAllViews();
                for (int i = 0; i < selectList.size(); i++) {
                    IItemShowInfo data = selectList.get(i);
                    if (!StringUtil.isEmpty(data.getShowString())) {
                        TextView tvItem = new TextView(getContext());
                        tvItem.setText(data.getShowString());
                        tvItem.setTextSize(UiUtils.sp2px(getContext(), 6));
                        tvItem.setTextColor(Color.parseColor("#999999"));
                        linearLayout.addView(tvItem);
                    }
                }
                if (linearLayout.getChildCount() > 0) {
                    linearLayout.setVisibility(VISIBLE);
                } else {
                    linearLayout.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * For 0 or 1 exactly one option shows the selected icon; for unSelect (-1) both show the
     * unselected icon.
     */
    private void setSelectStyle(int selectType){
        UiUtils.addDrawableLeft(tvSingle, selectType == SelectType.selectSingel ? selectDrawable : unSelectDrawable);
        UiUtils.addDrawableLeft(tvMulti, selectType == SelectType.setlectMulti ? selectDrawable : unSelectDrawable);
    }

    /**
     * Unlike onClick, this changes the mode without clearing existing selections.
     */
    public void setSelectType(int selectType){
        mSelectType = selectType;
        setSelectStyle(mSelectType);
    }

    public void setResourceData(boolean wheShowRight,String selectType,List<RivalResourceData> type1, List<RivalResourceData> type2) {
        this.mWheShowRight = wheShowRight;
        // An empty string keeps the current mode; otherwise the string is parsed as an int, e.g.
        // "1" gives setlectMulti, and a non-numeric string throws NumberFormatException.
        if(StringUtil.isNotEmpty(selectType)) {
            this.mSelectType = Integer.parseInt(selectType);
        }
        setSelectStyle(mSelectType);
        mType1List = type1;
        if(mWheShowRight){
            tvType1.setText(ListUtils.getSelectString(mType1List,","));
        }else {
            // Only items whose select flag is already true become rows, so the caller's lists
            // carry any pre-existing selection into the view.
            llDesignValue.removeAllViews();
            for (int i = 0; i < mType1List.size(); i++) {
                IItemShowInfo data = mType1List.get(i);
                if (!StringUtil.isEmpty(data.getShowString()) && data.getSelect()) {
                    TextView tvItem = new TextView(getContext());
                    tvItem.setText(data.getShowString());
                    tvItem.setTextSize(UiUtils.sp2px(getContext(), 6));
                    tvItem.setTextColor(Color.parseColor("#999999"));
                    llDesignValue.addView(tvItem);
                }
            }
            if (llDesignValue.getChildCount() > 0) {
                llDesignValue.setVisibility(VISIBLE);
            } else {
                llDesignValue.setVisibility(GONE);
            }
        }
        mType2List = type2;
        if(mWheShowRight){
            tvType2.setText(ListUtils.getSelectString(mType2List,","));
        }else {
            llProductValue.removeAllViews();
            for (int i = 0; i < mType2List.size(); i++) {
                IItemShowInfo data = mType2List.get(i);
                if (!StringUtil.isEmpty(data.getShowString()) && data.getSelect()) {
                    TextView tvItem = new TextView(getContext());
                    tvItem.setText(data.getShowString());
                    tvItem.setTextSize(UiUtils.sp2px(getContext(), 6));
                    tvItem.setTextColor(Color.parseColor("#999999"));
                    llProductValue.addView(tvItem);
                }
            }
           if(llProductValue.getChildCount() >0){
               llProductValue.setVisibility(VISIBLE);
           }else {
               llProductValue.setVisibility(GONE);
           }
        }

    }

    public String getSelectType(){
        // Inverse of the parsing in setResourceData: -1 gives "", 0 gives "0", 1 gives "1", so a
        // stored value round-trips.
        return mSelectType == SelectType.unSelect ? "" : "" + mSelectType;
    }

    /**
     * 获取保险类型1中被选中的项
     * @return
     */
    public List<RivalResourceData> getClassType1(){
        // Returns a new list holding, in list order, the items whose flag is set; it is empty if
        // nothing is selected or setResourceData was never called.
        List<RivalResourceData> resultList = new ArrayList<>();
        for(RivalResourceData model : mType1List){
            if(model.getSelect()){
                resultList.add(model);
            }
        }
        return resultList;
    }

    /**
     * 获取保险类型2中被选中的项
     * @return
     */
    public List<RivalResourceData> getClassType2(){
        // Same filtering as getClassType1, applied to the second list.
        List<RivalResourceData> resultList = new ArrayList<>();
        for(RivalResourceData model:mType2List){
            if(model.getSelect()){
                resultList.add(model);
            }
        }
        return resultList;
    }

    public CheckResult checkCommit(boolean isSave){
        CheckResult result;
        // Saving skips every check and always passes.
        if (isSave) {
            result = CheckResult.createPass();
        } else {
            // Validation reads what is displayed, not the select flags, and returns the first
            // failure found, checking type 1 before type 2.
            if(mWheShowRight){
                // The literal "请选择" is the placeholder resetValue writes, so that text counts as
                // no selection.
                if (StringUtil.isEmpty(tvType1.getText().toString().trim())||"请选择".equals(tvType1.getText().toString().trim())){
                    return CheckResult.createFailure(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type1_failure_tip));
                }
                if (StringUtil.isEmpty(tvType2.getText().toString().trim())||"请选择".equals(tvType2.getText().toString().trim())){
                    return CheckResult.createFailure(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type2_failure_tip));
                }
                if(mSelectType == SelectType.selectSingel){
                    // Counts picks by splitting the displayed text, e.g. "A,B" splits into two
                    // parts, which fails in single mode; "A" gives one part and passes.
                    String[] type1s = tvType1.getText().toString().trim().split(",");
                    String[] type2s = tvType2.getText().toString().trim().split(",");
                    if(type1s.length  > 1){
                        return CheckResult.createFailure(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type1_failure_tip_1));
                    }
                    if(type2s.length > 1){
                        return CheckResult.createFailure(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type2_failure_tip_1));
                    }
                }
            }else {
                // In list mode the number of rows stands for the number of picks.
                if (llDesignValue.getChildCount() == 0) {
                    return CheckResult.createFailure(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type1_failure_tip));
                }
                if(llProductValue.getChildCount() ==0 ){
                    return CheckResult.createFailure(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type2_failure_tip));
                }
                if(mSelectType == SelectType.selectSingel){
                    if(llDesignValue.getChildCount() > 1){
                        return CheckResult.createFailure(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type1_failure_tip_1));
                    }
                    if(llProductValue.getChildCount() > 1){
                        return CheckResult.createFailure(Resource.tip(BaseApp.getInstance().getContext(),R.string.rival_type2_failure_tip_1));
                    }
                }
            }
            result = CheckResult.createPass();
        }
        return result;
    }

    /**
     * Clears the select flags on both lists, which also changes the shared enum constants. In text
     * mode the field is refilled from the now-cleared lists, with the placeholder shown when the
     * joined text is empty; in list mode the rows are removed and the containers hidden.
     */
    private void resetValue(){
        for(RivalResourceData model:mType1List){
            model.setSelect(false);
        }

        if(mWheShowRight){
            if(StringUtil.isEmpty(ListUtils.getSelectString(mType1List,","))){
                tvType1.setText("请选择");
            }else {
                tvType1.setText(ListUtils.getSelectString(mType1List,","));
            }
        }else {
            llDesignValue.removeAllViews();
            llDesignValue.setVisibility(GONE);
        }

        for(RivalResourceData model:mType2List){
            model.setSelect(false);
        }

        if(mWheShowRight){
            if(StringUtil.isEmpty(ListUtils.getSelectString(mType2List,","))){
                tvType2.setText("请选择");
            }else {
                tvType2.setText(ListUtils.getSelectString(mType2List,","));
            }
        }else {
            llProductValue.removeAllViews();
            llProductValue.setVisibility(GONE);
        }
    }

    /**
     * Codes stored in mSelectType and exchanged as strings through setResourceData and
     * getSelectType: -1 none, 0 single, 1 multi.
     */
    public interface SelectType{
        int unSelect = -1;
        int setlectMulti = 1;
        int selectSingel = 0 ;
    }
}

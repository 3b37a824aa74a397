/*
 * Edit panel for one visit record: setData fills three multi-select rows, a two-option radio row
 * and a remarks box from a VisitEditContentModel, and the getters hand the chosen values back for
 * submission. Each selection is held in a submit string, oneSubmit to fourSubmit. setData first
 * fills these strings from the model's preselected entries, then the dialog callbacks in onClick
 * or the radio listener replace them. initData resets the rows and those strings to their empty
 * state and attaches the radio listener. onClick reads the model and activity stored by setData,
 * so setData has to run before a row is tapped.
 */
package com.zallerio.ybwp.module.visit.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.visitRecordList.VisitEditContentModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordChildModel;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.ap.lib.util.StringUtil;

import java.util.Iterator;
import java.util.List;

public class VisitDetailEditView extends BaseView {


    @BindView(R.id.view_item_1)
    DetailItemView item1;
    @BindView(R.id.view_item_2)
    DetailItemView item2;
    @BindView(R.id.view_feedback)
    DetailFeedbackView itemFeedBack;
    @BindView(R.id.view_item_4)
    LinearLayout item4;
    @BindView(R.id.tv_key_4)
    TextView mItemKey4;
    @BindView(R.id.radio_group_value)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio_value_1)
    RadioButton radioButton1;
    @BindView(R.id.radio_value_2)
    RadioButton radioButton2;
    @BindView(R.id.view_remarks)
    DetailRemarksView itemRemarks;

    /**
     * Activity stored by setData and passed to every selection dialog opened in onClick.
     */
    Activity context;
    /**
     * Model from the last non-null setData call; its lists feed the dialogs, and onClick changes
     * the trainer list in place.
     */
    VisitEditContentModel model;
    private String mNetWorkId;

    /**
     * Comma-joined strings from ListUtils.getValueString for trainers, visiting contents and
     * suggestions, plus the single code value of the chosen radio option; an empty string means
     * nothing is picked.
     */
    private String oneSubmit;
    private String twoSubmit;
    private String threeSubmit;
    private String fourSubmit;

    public VisitDetailEditView(Context context) {
        super(context);
    }

    public VisitDetailEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VisitDetailEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_visit_details_edit;
    }

    @Override
    public void initData() {

        item1.showArrow();
        item1.setValue("请选择");
        item2.showArrow();
        item2.setValue("请选择");
        itemFeedBack.showArrow();
        itemFeedBack.setValue("请选择");
        itemFeedBack.wheShowFeedBack(false);
        // clearCheck can fire a listener attached by an earlier initData with id -1, which falls
        // into that listener's else branch and writes the second option's value; the resets below
        // run afterwards, so fourSubmit still ends empty.
        mRadioGroup.clearCheck();
        itemRemarks.setInputStatus();
        itemRemarks.setmEtRemarks("");
        oneSubmit = "";
        twoSubmit = "";
        threeSubmit = "";
        fourSubmit = "";

        // On a fresh view no setData has run yet, model is still null, and this step is skipped.
        if (model != null) {

            ListUtils.setDisSelected(model.trainers);
            ListUtils.setDisSelected(model.visitingContents);
            ListUtils.setDisSelected(model.visitingsuggestions);
            ListUtils.setDisSelected(model.sameSituationList);
        }

        setRadioGroupListener();
    }

    /**
     * Network id used only by the trainer dialog in onClick; it stays null unless this is called
     * before that row is tapped.
     */
    public void setNetWorkId(String NetWorkId) {

        this.mNetWorkId = NetWorkId;
    }

    public void setRadioGroupListener() {

        // Option 1 maps to entry 0 and any other id, including the -1 sent by clearCheck, maps to
        // entry 1. Lists that are not exactly two long are ignored, the same rule setData uses to
        // hide the row; with a list of size 3, every change returns early and fourSubmit keeps its
        // value.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            if (model == null || model.sameSituationList == null || model.sameSituationList.size() != 2) {
                return;
            }

            if (R.id.radio_value_1 == checkedId) {

                if (model.sameSituationList.get(0) != null) {
                    fourSubmit = model.sameSituationList.get(0).codeValue;
                }
            } else {
                if (model.sameSituationList.get(1) != null) {
                    fourSubmit = model.sameSituationList.get(1).codeValue;
                }
            }
        });
    }

    /**
     * The activity is stored even when model is null; a null model then leaves the earlier model
     * and every row unchanged. Each non-empty list shows its first entry's typeName as the row
     * label, and an empty or null list hides its row.
     */
    public void setData(Activity context, VisitEditContentModel model) {

        this.context = context;

        if (model == null) {
            return;
        }

        this.model = model;

        if (model.trainers != null && model.trainers.size() > 0) {
            item1.setKey(model.trainers.get(0).typeName);
            item1.setValue(ListUtils.getSelectString(model.trainers, ","));

            oneSubmit = ListUtils.getValueString(model.trainers, ",");
        } else {
            item1.setVisibility(GONE);
        }

        if (model.visitingContents != null && model.visitingContents.size() > 0) {
            item2.setKey(model.visitingContents.get(0).typeName);
            item2.setValue(ListUtils.getSelectString(model.visitingContents, ","));
            twoSubmit = ListUtils.getValueString(model.visitingContents, ",");
        } else {
            item2.setVisibility(GONE);
        }

        if (model.visitingsuggestions != null && model.visitingsuggestions.size() > 0) {
            itemFeedBack.setKey(model.visitingsuggestions.get(0).typeName);
            itemFeedBack.setValue(ListUtils.getSelectString(model.visitingsuggestions, ","));
            threeSubmit = ListUtils.getValueString(model.visitingsuggestions, ",");

            // Every editable entry opens the free-text input; if several are editable, the box
            // ends with the last one's editValue.
            for (VisitRecordChildModel childModel : model.visitingsuggestions) {

                if ("Y".equals(childModel.isEdit)) {
                    itemFeedBack.wheShowInput(true);
                    itemFeedBack.setEtFeedBackData(childModel.editValue);
                }
            }
        } else {
            itemFeedBack.setVisibility(GONE);
        }

        // Entries are handled in order, so if both are marked "Y" the second check wins: radio 2
        // is on and fourSubmit holds model2.codeValue. When initData has already attached the
        // listener, check also fires it, and it writes that same value.
        if (model.sameSituationList != null && model.sameSituationList.size() == 2) {

            VisitRecordChildModel model1 = model.sameSituationList.get(0);
            if (model1 != null) {
                mItemKey4.setText(model1.typeName);

                if (StringUtil.isNotEmpty(model1.codeName)) {
                    radioButton1.setText(model1.codeName);
                }

                if ("Y".equals(model1.isSelected)) {

                    mRadioGroup.check(R.id.radio_value_1);
                    fourSubmit = model1.codeValue;
                }
            }

            VisitRecordChildModel model2 = model.sameSituationList.get(1);
            if (model2 != null) {

                if (StringUtil.isNotEmpty(model2.codeName)) {
                    radioButton2.setText(model2.codeName);
                }

                if ("Y".equals(model2.isSelected)) {
                    mRadioGroup.check(R.id.radio_value_2);
                    fourSubmit = model2.codeValue;
                }
            }
        } else {
            item4.setVisibility(GONE);
        }

        // Only a non-empty remark code value is copied; otherwise the box keeps the empty text set
        // by initData, or whatever it held before.
        if (model.remark != null) {

            if (StringUtil.isNotEmpty(model.remark.codeValue)) {
                itemRemarks.setmEtRemarks(model.remark.codeValue);
            }
        }
    }

    /**
     * Each row opens the same multi-select dialog over its own model list, and the row's callback
     * updates both the shown text and its submit string; only the trainer dialog receives the
     * network id.
     */
    @OnClick({R.id.view_item_1, R.id.view_item_2, R.id.view_feedback})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.view_item_1:

                // This is model.trainers itself, so the appended entry stays in the model across
                // taps and the last-element check stops it being added twice.
                List<VisitRecordChildModel> trainers = model.trainers;
                if (trainers != null && trainers.size() > 0) {

                    // Append the "add person" entry once at the end of the list
                    if (!trainers.get(trainers.size() - 1).isAddPerson) {

                        VisitRecordChildModel addPerson = new VisitRecordChildModel("新增对接人", false);
                        addPerson.isAddPerson = true;
                        addPerson.codeName = "新增对接人";
                        trainers.add(addPerson);
                    }

                    // A lone meetPerson entry with an empty codeName is dropped once the add entry
                    // exists. Example: [meetPerson, empty codeName] gets the add entry, giving
                    // size 2, then index 0 is removed and only the add entry is left.
                    if (trainers.size() == 2 && "meetPerson".equals(trainers.get(0).codeType)
                            && StringUtil.isEmpty(trainers.get(0).codeName)) {

                        trainers.remove(0);
                    }
                }

                PageDialogUtils.showMultiObjectSelectDialog(context, 2, mNetWorkId, trainers, selectList -> {
                    item1.setValue(ListUtils.getSelectString(selectList, ","));

                    oneSubmit = ListUtils.getValueString(selectList, ",");
                });
                break;

            case R.id.view_item_2:
                PageDialogUtils.showMultiObjectSelectDialog(context, 2, "", model.visitingContents, selectList -> {
                    item2.setValue(ListUtils.getSelectString(selectList, ","));

                    twoSubmit = ListUtils.getValueString(selectList, ",");
                });
                break;

            case R.id.view_feedback:
                PageDialogUtils.showMultiObjectSelectDialog(context, 2, "", model.visitingsuggestions, selectList -> {

                    // Selecting an editable suggestion shows the input; otherwise it is hidden and
                    // cleared.
                    threeSubmit = "";
                    boolean hasEdit = false;

                    // The loop variable named model shadows the field; inside the loop it is each
                    // selected entry, not the panel's model.
                    for (Iterator iterator = selectList.iterator(); iterator.hasNext();) {
                        VisitRecordChildModel model = (VisitRecordChildModel) iterator.next();

                        if ("Y".equals(model.isEdit)) {
                            itemFeedBack.wheShowInput(true);
                            hasEdit = true;
                        }
                    }

                    if (!hasEdit) {
                        itemFeedBack.wheShowInput(false);
                        itemFeedBack.mEtInput.setText("");
                    }

                    // threeSubmit was emptied at the start of this callback, so an empty selection
                    // leaves it as the empty string built here.
                    itemFeedBack.setValue(ListUtils.getSelectString(selectList, ","));

                    threeSubmit = ListUtils.getValueString(selectList, ",");
                });
                break;

            default:
                break;
        }
    }

    public String getNames() {
        return oneSubmit;
    }

    public String getContentType() {
        return twoSubmit;
    }

    public String getSuggestionType() {
        return threeSubmit;
    }

    /**
     * Read live from the input box rather than cached, so typing after the last dialog is
     * included.
     */
    public String getSuggestionOtherInfo() {
        return itemFeedBack.getInputStr();
    }

    public String getSameSituation() {
        return fourSubmit;
    }

    public String getRemarks() {
        return itemRemarks.getRemarks();
    }

    /**
     * True only when a model is set and its trainer list has at least one entry; after onClick has
     * appended the add entry, that entry counts too.
     */
    public boolean wheHasTrainers() {

        return !(model == null || model.trainers == null || model.trainers.size() <= 0);
    }
}

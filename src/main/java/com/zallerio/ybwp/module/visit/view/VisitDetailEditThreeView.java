/*
 * Runs the feedback part of the visit edit screen: one row shows the chosen visiting contents and
 * a box holds the remarks. setData keeps the activity and model, fills both from the model, and
 * hides the row when there is nothing to choose. A click on the row opens a multi-select dialog
 * over model.visitingContents, and its callback refreshes the shown text and twoSubmit.
 * getContentType and getRemarks hand those values back to the caller. setData has to run before
 * any click, since onClick reads both context and model.
 */
package com.zallerio.ybwp.module.visit.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.visitRecordList.VisitEditContentModel;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.PageDialogUtils;

/**
 * 走访编辑界面第三部分(填写反馈)
 */
public class VisitDetailEditThreeView extends BaseView {
    /**
     * Bound by the generated binding, which also routes this row's clicks to onClick.
     */
    @BindView(R.id.view_item_2)
    DetailItemView item2;
    @BindView(R.id.view_remarks)
    DetailRemarksView itemRemarks;

    Activity context;
    VisitEditContentModel model;

    /**
     * Comma-joined values of the chosen visiting contents, as built by ListUtils.getValueString.
     * It stays null until setData finds a non-empty list or the dialog returns.
     */
    private String twoSubmit;

    public VisitDetailEditThreeView(Context context) {
        super(context);
    }

    public VisitDetailEditThreeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VisitDetailEditThreeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_visit_details_edit_feedback;
    }

    @Override
    public void initData() {
        item2.showArrow();
        item2.setValue("请选择");

        itemRemarks.setInputStatus();
        itemRemarks.setmEtRemarks("");

        // model is only non-null here if setData already ran, so the selection flags are cleared
        // only on a model that was set earlier.
        if (null != model) {
            ListUtils.setDisSelected(model.visitingContents);
        }
    }

    public void setData(Activity context, VisitEditContentModel model) {
        this.context = context;
        if (model != null) {
            this.model = model;

            // The first entry's typeName labels the whole row. A null or empty list hides the row
            // and leaves twoSubmit untouched.
            if (model.visitingContents != null && model.visitingContents.size() > 0) {
                item2.setKey(model.visitingContents.get(0).typeName);
                // The shown text is built from the selected names, while twoSubmit gets the
                // matching values to send.
                item2.setValue(ListUtils.getSelectString(model.visitingContents, ","));
                twoSubmit = ListUtils.getValueString(model.visitingContents, ",");
            } else {
                item2.setVisibility(GONE);
            }

            // Without a remark object the remarks box keeps its previous key and text.
            if (model.remark != null) {
                itemRemarks.setmKey(model.remark.typeName);
                itemRemarks.setmEtRemarks(model.remark.codeValue);
            }
        }
    }

    @OnClick({R.id.view_item_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_item_2:
                // Dereferences model and uses context, both set in setData, so the row must not be
                // clicked before setData.
                PageDialogUtils.showMultiObjectSelectDialog(context, 2, "", model.visitingContents,
                        selectList -> {
                            String selected = ListUtils.getSelectString(selectList, ",");
                            // An empty selection falls back to the "请选择" placeholder instead of
                            // leaving the row blank.
                            item2.setValue(TextUtils.isEmpty(selected) ? "请选择" : selected);
                            twoSubmit = ListUtils.getValueString(selectList, ",");
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Returns null if neither setData nor the dialog ever set a value.
     */
    public String getContentType() {
        return twoSubmit;
    }

    public String getRemarks() {
        return itemRemarks.getRemarks();
    }

}

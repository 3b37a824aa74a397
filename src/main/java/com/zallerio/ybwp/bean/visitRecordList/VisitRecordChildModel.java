/*
 * Selectable code item used in visit-record check dialogs. It stores its selected state as a
 * "Y"/"N" string in isSelected rather than a boolean. For display it shows codeName as the label
 * and codeValue as the value.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.widget.MultiCheckBottomDialog.CheckItemModel;

public class VisitRecordChildModel extends CheckItemModel implements IItemShowInfo {
    public String isEdit;
    public String codeValue;
    public String codeName;
    public String codeType;
    public String isSelected;


    public String typeName;
    public String editValue;
    public boolean isAddPerson;

    public VisitRecordChildModel(String title, boolean selected) {
        super(title, selected);
    }

    // 选中状态保存在 isSelected（"Y"/"N"）中
    @Override
    public void setSelect(boolean select) {
        // true stores "Y" and false stores "N".
        isSelected = select ? "Y" : "N";
    }

    @Override
    public boolean getSelect() {
        // Only an exact "Y" counts as selected, so null, "N", "y" or any other value reads as
        // false.
        return "Y".equals(isSelected);
    }

    @Override
    public String getShowString() {
        return codeName;
    }

    @Override
    public String getShowValue() {
        return codeValue;
    }

}

/*
 * Contact record that can serve as a checkable item in MultiCheckBottomDialog. It gets its check
 * key and isSelect state from CheckItemModel. Through IItemShowInfo it shows name as its display
 * text and uses id as its value.
 */
package com.zallerio.ybwp.bean.bankmails;

import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.widget.MultiCheckBottomDialog.CheckItemModel;

public class BankToMailsModel extends CheckItemModel implements IItemShowInfo {
    public String id;

    public String name;

    public String sex;

    public String birthday;

    public String position;

    public String phone;

    public String remark;

    public String networkId;

    public String goldPartner;

    public BankToMailsModel() {
    }

    /**
     * Hands the check key and the initial selection to CheckItemModel.
     */
    public BankToMailsModel(String checkKey, boolean select) {
        super(checkKey, select);
    }

    @Override
    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    @Override
    public boolean getSelect() {
        return isSelect;
    }

    @Override
    public String getShowString() {
        return name;
    }

    @Override
    public String getShowValue() {
        return id;
    }
}

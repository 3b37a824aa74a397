/*
 * Enumerates the options of five rival-info categories, each constant carrying a display label, a
 * code string and a mutable selection flag, exposed through IItemShowInfo for the selection dialog
 * and views. Labels are resolved from string resources through the application context when the
 * enum class is first initialised, so BaseApp must already hold a context by then, and the label
 * text stays fixed afterwards.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalInfoHelper;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.ap.lib.ui.resource.Resource;

public enum RivalResourceData implements IItemShowInfo {


    /**
     * Codes restart at "0" in each category, so product_type_1 and Design_Types_1 both carry "0";
     * a code identifies an option only together with its category.
     */
    product_type_1(Resource.tip(BaseApp.getInstance().getContext(),R.string.product_type_1),"0",false),
    product_type_2(Resource.tip(BaseApp.getInstance().getContext(),R.string.product_type_2),"1",false),
    product_type_3(Resource.tip(BaseApp.getInstance().getContext(),R.string.product_type_3),"2",false),
    product_type_4(Resource.tip(BaseApp.getInstance().getContext(),R.string.product_type_4),"3",false),
    product_type_5(Resource.tip(BaseApp.getInstance().getContext(),R.string.product_type_5),"4",false),
    product_type_6(Resource.tip(BaseApp.getInstance().getContext(),R.string.product_type_6),"5",false),
    product_type_7(Resource.tip(BaseApp.getInstance().getContext(),R.string.product_type_7),"6",false),
    Design_Types_1(Resource.tip(BaseApp.getInstance().getContext(),R.string.design_types_1),"0",false),
    Design_Types_2(Resource.tip(BaseApp.getInstance().getContext(),R.string.design_types_2),"1",false),
    Design_Types_3(Resource.tip(BaseApp.getInstance().getContext(),R.string.design_types_3),"2",false),
    Design_Types_4(Resource.tip(BaseApp.getInstance().getContext(),R.string.design_types_4),"3",false),
    best_holding_period_1(Resource.tip(BaseApp.getInstance().getContext(),R.string.best_holding_period_1),"0",false),
    best_holding_period_2(Resource.tip(BaseApp.getInstance().getContext(),R.string.best_holding_period_2),"1",false),
    best_holding_period_3(Resource.tip(BaseApp.getInstance().getContext(),R.string.best_holding_period_3),"2",false),
    best_holding_period_4(Resource.tip(BaseApp.getInstance().getContext(),R.string.best_holding_period_4),"3",false),
    best_holding_period_5(Resource.tip(BaseApp.getInstance().getContext(),R.string.best_holding_period_5),"4",false),
    Payment_type_1(Resource.tip(BaseApp.getInstance().getContext(),R.string.payment_type_1),"0",false),
    Payment_type_2(Resource.tip(BaseApp.getInstance().getContext(),R.string.payment_type_2),"1",false),
    Payment_type_3(Resource.tip(BaseApp.getInstance().getContext(),R.string.payment_type_3),"2",false),
    Payment_type_4(Resource.tip(BaseApp.getInstance().getContext(),R.string.payment_type_4),"3",false),

    insurance_period_1(Resource.tip(BaseApp.getInstance().getContext(),R.string.insurance_period_1),"0",false),
    insurance_period_2(Resource.tip(BaseApp.getInstance().getContext(),R.string.insurance_period_2),"1",false),
    insurance_period_3(Resource.tip(BaseApp.getInstance().getContext(),R.string.insurance_period_3),"2",false),
    insurance_period_4(Resource.tip(BaseApp.getInstance().getContext(),R.string.insurance_period_4),"3",false),
    insurance_period_5(Resource.tip(BaseApp.getInstance().getContext(),R.string.insurance_period_5),"4",false),
    insurance_period_6(Resource.tip(BaseApp.getInstance().getContext(),R.string.insurance_period_6),"5",false)
    ;

    /**
     * Set once in the constructor; getShowString returns this cached text and never re-reads the
     * resource.
     */
    private String name;
    private String value;

    /**
     * Each constant is a single process-wide instance, so this flag is shared state: setting it
     * through any list or view changes it for every holder until something clears it, as
     * RivalInfoHelper.transformDefault and InsuranceTypeSelectView.resetValue do.
     */
    private boolean select;

    RivalResourceData(String name, String value, boolean select) {
        this.name = name;
        this.value = value;
        this.select = select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean getSelect() {
        return select;
    }

    @Override
    public String getShowString() {
        return name;
    }

    /**
     * Returns the category-local code, e.g. "2" for insurance_period_3.
     */
    @Override
    public String getShowValue() {
        return value;
    }
}

/*
 * Supplies the fixed option lists for each rival-info category as fresh lists of RivalResourceData
 * constants, and clears selection flags on a list. Because the elements are enum constants, every
 * returned list shares the same item objects, so a select flag set through one list shows up in
 * every other list and caller holding that constant.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalInfoHelper;

import com.zallerio.ybwp.common.i.IItemShowInfo;

import java.util.ArrayList;
import java.util.List;

import static com.zallerio.ybwp.module.RivalInfo.RivalInfoHelper.RivalResourceData.*;

public class RivalInfoHelper {
    /**
     * 获取最佳持有期
     *
     * @return
     */
    public static List<RivalResourceData> getBestHoldingList() {
        // A new list is built on each call, in constant order, so callers may add or remove
        // elements freely; changing an element's select flag still changes the shared constant.
        List<RivalResourceData> mBestHoldingPeriodList = new ArrayList<>();
        mBestHoldingPeriodList.add(best_holding_period_1);
        mBestHoldingPeriodList.add(best_holding_period_2);
        mBestHoldingPeriodList.add(best_holding_period_3);
        mBestHoldingPeriodList.add(best_holding_period_4);
        mBestHoldingPeriodList.add(best_holding_period_5);
        return mBestHoldingPeriodList;
    }

    /**
     * 获取缴费类型
     *
     * @return
     */
    public static List<RivalResourceData> getPayTypeList() {
        List<RivalResourceData> payTypeList = new ArrayList<>();
        payTypeList.add(Payment_type_1);
        payTypeList.add(Payment_type_2);
        payTypeList.add(Payment_type_3);
        payTypeList.add(Payment_type_4);
        return payTypeList;
    }

    /**
     * 保险期间
     *
     * @return
     */
    public static List<RivalResourceData> getInsurancePeriodList() {
        List<RivalResourceData> mInsurancePeriodList = new ArrayList<>();
        mInsurancePeriodList.add(insurance_period_1);
        mInsurancePeriodList.add(insurance_period_2);
        mInsurancePeriodList.add(insurance_period_3);
        mInsurancePeriodList.add(insurance_period_4);
        mInsurancePeriodList.add(insurance_period_5);
        mInsurancePeriodList.add(insurance_period_6);
        return mInsurancePeriodList;
    }

    /**
     * 设计类型
     *
     * @return
     */
    public static List<RivalResourceData> getDesignTypeList() {
        List<RivalResourceData> DesignTypeList = new ArrayList<>();
        DesignTypeList.add(Design_Types_1);
        DesignTypeList.add(Design_Types_2);
        DesignTypeList.add(Design_Types_3);
        DesignTypeList.add(Design_Types_4);
        return DesignTypeList;
    }

    /**
     * 产品类型
     *
     * @return
     */
    public static List<RivalResourceData> getProductTypeList() {
        List<RivalResourceData> productTypeList = new ArrayList<>();
        productTypeList.add(product_type_1);
        productTypeList.add(product_type_2);
        productTypeList.add(product_type_3);
        productTypeList.add(product_type_4);
        productTypeList.add(product_type_5);
        productTypeList.add(product_type_6);
        productTypeList.add(product_type_7);
        return productTypeList;
    }

    /**
     * Clears the select flag on every item in place and returns the same list object, not a copy;
     * an empty list comes back unchanged. With enum items this also clears the selection seen by
     * every other holder of those constants.
     */
    public static <T extends IItemShowInfo> List<T> transformDefault(List<T> list) {
        for (T data : list) {
            data.setSelect(false);
        }
        return list;
    }

}

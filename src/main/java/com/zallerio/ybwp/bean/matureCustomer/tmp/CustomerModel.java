/*
 * Merges potential and mature customers into one list of shared objects and converts entries back
 * into potential-customer models. transformList copies each PotListItemModel as type 0 and then
 * each MatureCustomerDataModel as type 1, so all potential entries come first. Only the fields of
 * the matching source are filled and the rest stay null. The two other converters read those
 * shared fields back, and the last one also fills a missing age group or network id.
 */
package com.zallerio.ybwp.bean.matureCustomer.tmp;

import com.zallerio.ybwp.bean.matureCustomer.MatureCustomerDataModel;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListItemModel;
import com.zallerio.ybwp.bean.potentialCustom.PotentialCustomModel;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Function : 临时用户中转对象
 */
public class CustomerModel extends RemoteResponse {

    //新增 0  成熟 1
    public int type;

    //id
    public String id;
    public String name;
    public String sex;
    public String age;
    public String ageGroup;
    public String networkId;
    public String networkName;
    public String createDate;

    //成熟客户使用
    public String date;
    /**
     * premium, product and orderNo are set only for type 1, from prem, riskShortName and contno.
     */
    public String premium;
    public String product;
    public String orderNo;

    //推荐信息、证件号、渠道类型
    public String referenceName;
    /**
     * Set only for type 1, as a readable summary of product, premium and expiry.
     */
    public String referenceReasonDetail;
    public String idCard;
    public String channelType;


    /**
     * Nothing is dropped or deduplicated: for example, 3 potential plus 2 mature inputs give 5
     * entries, with indices 0-2 of type 0. A null list counts as empty.
     */
    public static List<CustomerModel> transformList(List<PotListItemModel> potListItemModelList, List<MatureCustomerDataModel> matureCustomerDataModelList) {
        List<CustomerModel> resultList = new ArrayList<>();

        if (potListItemModelList == null) {
            potListItemModelList = new ArrayList<>();
        }
        if (matureCustomerDataModelList == null) {
            matureCustomerDataModelList = new ArrayList<>();
        }

        //潜在客户 0
        for (PotListItemModel itemModel : potListItemModelList) {
            CustomerModel parent = new CustomerModel();
            parent.type = 0;
            parent.id = itemModel.id;
            parent.name = itemModel.name;
            parent.sex = itemModel.sex;
            parent.age = itemModel.age;
            parent.ageGroup = itemModel.ageGroup;
            parent.networkId = itemModel.networkId;
            parent.networkName = itemModel.networkName;
            parent.createDate = itemModel.createDate;
            parent.referenceName = itemModel.referenceName;
            parent.idCard = itemModel.idCard;
            resultList.add(parent);
        }

        //成熟客户 1
        for (MatureCustomerDataModel itemModel : matureCustomerDataModelList) {
            CustomerModel parent = new CustomerModel();
            parent.type = 1;
            parent.id = itemModel.id;
            parent.name = itemModel.agentName;
            parent.sex = itemModel.agentSex;
            parent.age = itemModel.agentAge;
            parent.premium = itemModel.prem;
            parent.product = itemModel.riskShortName;
            parent.date = itemModel.expireDate;
            parent.orderNo = itemModel.contno;
            parent.idCard = itemModel.idCard;
            parent.channelType = itemModel.channelType;
            // Built by concatenation; for example, product X, premium 5000 and expiry D give "X
            // 5000 D到期". A null part appears as the text null.
            parent.referenceReasonDetail = itemModel.riskShortName + " " + itemModel.prem + " " + itemModel.expireDate + "到期";
            resultList.add(parent);
        }

        return resultList;
    }


    /**
     * Copies back the ten fields the type 0 loop sets. type, premium, product, date, orderNo,
     * channelType and referenceReasonDetail are not carried over.
     */
    public static PotListItemModel transformPotListItemModel(CustomerModel itemModel) {
        PotListItemModel parent = new PotListItemModel();
        parent.id = itemModel.id;
        parent.name = itemModel.name;
        parent.sex = itemModel.sex;
        parent.age = itemModel.age;
        parent.ageGroup = itemModel.ageGroup;
        parent.networkId = itemModel.networkId;
        parent.networkName = itemModel.networkName;
        parent.createDate = itemModel.createDate;
        parent.referenceName = itemModel.referenceName;
        parent.idCard = itemModel.idCard;
        return parent;
    }


    /**
     * Prefers the entry's own ageGroup and networkId, and falls back to a bucket derived from age
     * and to the networkId argument. A type 1 entry from transformList has neither, so it uses
     * both fallbacks.
     */
    public static PotentialCustomModel transformPotentialCustomModel(CustomerModel itemModel, String networkId) {

        String ageGroup = "0";
        if (StringUtil.isNotEmpty(itemModel.age)) {
            // A non-numeric age such as "3a" makes parseInt throw NumberFormatException, which is
            // not caught here.
            int age = Integer.parseInt(itemModel.age);
            // Ten-year buckets with an inclusive lower bound: 35 gives "2", 20 gives "1", 60 or
            // more gives "5", and negative ages fall into "0".
            if (age < 20) {
                ageGroup = "0";//0-20
            } else if (age >= 20 && age < 30) {
                ageGroup = "1";//20-30
            } else if (age >= 30 && age < 40) {
                ageGroup = "2";//30-40
            } else if (age >= 40 && age < 50) {
                ageGroup = "3";//40-50
            } else if (age >= 50 && age < 60) {
                ageGroup = "4";//50-60
            } else if (age >= 60) {
                ageGroup = "5";//>60
            }
        }

        PotentialCustomModel parent = new PotentialCustomModel();
        parent.id = itemModel.id;
        parent.name = itemModel.name;
        parent.sex = itemModel.sex;
        parent.age = itemModel.age;
        // The computed bucket is used only when the entry has no ageGroup of its own; for example,
        // age "45" with no ageGroup yields "3".
        parent.ageGroup = StringUtil.isNotEmpty(itemModel.ageGroup) ? itemModel.ageGroup : ageGroup;
        parent.networkId = StringUtil.isNotEmpty(itemModel.networkId) ? itemModel.networkId : networkId;
        parent.networkName = itemModel.networkName;
        parent.createDate = itemModel.createDate;
        parent.referenceName = itemModel.referenceName;
        parent.referenceReasonDetail = itemModel.referenceReasonDetail;
        parent.idCard = itemModel.idCard;
        return parent;
    }

}

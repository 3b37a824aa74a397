/*
 * Stores one BankModel in SPHelper's object storage, either under a fixed key or under that key
 * with a user id appended so each user has a separate entry. A null model is ignored and any
 * stored value stays in place.
 */
package com.zallerio.ybwp.common.helper;

import com.zallerio.ybwp.bean.bank.BankModel;
import com.ap.lib.sp.SPHelper;

public class BankHelper {
    static final String SP_BANK_KEY = "sp_bank_key";

    public static void saveBankModel(BankModel bankModel) {
        if (bankModel != null) {
            SPHelper.getInstance().putObject(SP_BANK_KEY, bankModel);
        }
    }

    public static BankModel bankModel() {
        return SPHelper.getInstance().getObject(SP_BANK_KEY, BankModel.class);
    }

    public static void saveBankModel(String userId, BankModel bankModel) {
        if (bankModel != null) {
            // With userId "u1" the key becomes "sp_bank_keyu1"; a null userId is concatenated as
            // "null".
            SPHelper.getInstance().putObject(SP_BANK_KEY + userId, bankModel);
        }
    }

    public static BankModel bankModel(String userId) {
        return SPHelper.getInstance().getObject(SP_BANK_KEY + userId, BankModel.class);
    }
}

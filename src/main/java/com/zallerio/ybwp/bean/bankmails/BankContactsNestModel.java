/*
 * Wraps one BankToMailsModel contact as content, which starts as an empty instance.
 */
package com.zallerio.ybwp.bean.bankmails;

import com.ap.lib.remote.data.RemoteResponse;

public class BankContactsNestModel extends RemoteResponse {
    public BankToMailsModel content = new BankToMailsModel();
}

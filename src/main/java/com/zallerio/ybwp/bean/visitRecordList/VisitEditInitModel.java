/*
 * Data for initialising the visit edit screen: the already-filled record and the branch contact
 * list.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.zallerio.ybwp.bean.bankmails.BankToMailsModel;
import com.ap.lib.remote.data.RemoteResponse;

import java.util.List;

public class VisitEditInitModel extends RemoteResponse {
    public VisitRecordModel showVisitingRecord;//已填写的拜访记录
    public List<BankToMailsModel> networkContacts;//list 网点联系人列表
}

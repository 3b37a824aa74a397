/*
 * Holds one ranking entry as strings: the member, rank, name, displayed value and like state, plus
 * filter and paging fields.
 */
package com.zallerio.ybwp.bean.ranklist;

import com.ap.lib.remote.data.RemoteResponse;

public class RankListItemModel extends RemoteResponse {

    public String memberId;
    public String abCode;
    public String prem;
    public String currentPage;
    public String unit;
    public String targetRate;
    public String likeNum;
    /**
     * Together with rank and name, this is one of the three fields that RankModel.transformList
     * copies into its display rows.
     */
    public String showValue;
    public String rank;
    public String headImg;
    public String orderCount;
    public String dateType;
    public String scopeType;
    public String rankType;
    public String nodeActRate;
    public String search;
    public String pageNum;
    public String name;
    public String pageSize;
    public String totalSize;
    public String archieveCode;
    public String likeFlag;
}

/*
 * Builds the query for a ranking page: member, company code, ranking type, scope, date filter,
 * search text and paging. Values are written through setters and read back through getters. The
 * fields are package-private, so code outside this package can reach them only through those
 * accessors.
 */
package com.zallerio.ybwp.bean.ranklist;

import com.ap.lib.remote.data.RemoteResponse;

//排行榜 上传类
public class RankSubmitModel extends RemoteResponse {

    String memberId;
    String comCode;
    String rankType;    //排行榜类型
    String scopeType;   //筛选维度
    String dateType;    //筛选时间
    String search;
    /**
     * The page number and page size default to 0 until they are set, so set both before sending
     * the query.
     */
    int pageNum;        //页码
    int pageSize;       //每页条数

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * The parameter is spelled differently from the field, but the assignment still stores it in
     * rankType.
     */
    public void setRankType(String rankTyp) {
        this.rankType = rankTyp;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getRankType() {
        return rankType;
    }

    public String getScopeType() {
        return scopeType;
    }

    public String getDateType() {
        return dateType;
    }

    public String getSearch() {
        return search;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }
}

/*
 * Plain data holder for the signed-in user: thirteen String fields, each with a getter and a
 * setter and no other logic. UserDao stores one column per field. It reads the values through the
 * getters when binding, and writes through the setters when loading from a cursor.
 */
package com.zallerio.ybwp.db.module;

/**
 * 登录用户（greenDAO 实体，表 USER，见 UserDao）。
 * 字段名与服务端 JSON（登录返回 userVo、用户信息返回 content）一致，由 Gson 直接解析。
 */
public class User {

    /**
     * UserDao uses this as the key: update and load match rows on it, and a User with a null id
     * has no key.
     */
    private String id;//唯一标识，主键
    private String realName;//姓名
    private String imgUrl;//头像地址
    private String abCode;//工号
    private String roleType;//角色类型
    private String branch;//机构
    private String managerMemberId;//主管会员编号
    private String branchId;//机构Id
    private String company;//公司
    private String companyId;//公司Id
    private String roleDesc;//角色描述
    /**
     * Persisted by UserDao in the TOKEN column like every other field, so it stays in the database
     * until that row is replaced or deleted.
     */
    private String token;//登录token
    private String channelId;//渠道Id

    /**
     * UserDao.readEntity creates entities through this constructor before calling the setters.
     */
    public User() {
    }

    /**
     * Read by UserDao.getKey, hasKey and updateKeyAfterInsert; a null result means the entity has
     * no key.
     */
    public String getId() {
        return id;
    }

    /**
     * readEntity passes null here when the ID column is NULL, and it does the same for every other
     * setter.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAbCode() {
        return abCode;
    }

    public void setAbCode(String abCode) {
        this.abCode = abCode;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getManagerMemberId() {
        return managerMemberId;
    }

    public void setManagerMemberId(String managerMemberId) {
        this.managerMemberId = managerMemberId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Column CHANNEL_ID, ordinal 12, so bindValues binds it at index 13 and readEntity reads it
     * from column offset+12.
     */
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}

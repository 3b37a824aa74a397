/*
 * Reads the signed-in user from the DBEngine record and keeps session values (tokens, an identity
 * flag, a channel id and two stored strings) in SPHelper under fixed keys. Every profile getter
 * fetches the record anew on each call and returns "" when there is no record or
 * StringUtil.isEmpty reports the field empty, so callers get a string rather than null. Record
 * writes go through DBEngine while token and flag writes go to SPHelper, and login() combines both
 * sources.
 */
package com.zallerio.ybwp.common.helper;

import com.zallerio.ybwp.db.DBEngine;
import com.zallerio.ybwp.db.module.User;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.util.StringUtil;

public class UserHelper {

    public static boolean login() {
        User dao = DBEngine.getInstance().user();
        // Logged in means both a stored user record and a non-empty user_token; a token with no
        // record, or a record with no token, gives false.
        if(dao!=null && !StringUtil.isEmpty(userToken())){
            return true;
        }
        return false;
    }

    public static String userId(){
        User dao = DBEngine.getInstance().user();
        // Nested ternary: no record gives "", an empty id gives "", otherwise the id itself; each
        // getter below repeats this pattern for its own field.
        return dao == null ? "" : StringUtil.isEmpty(dao.getId()) ? "" : dao.getId();
    }
    public static String userName(){
        User dao = DBEngine.getInstance().user();
        return dao == null ? "" : StringUtil.isEmpty(dao.getRealName()) ? "" : dao.getRealName();
    }
    public static String userImgUrl(){
        User dao = DBEngine.getInstance().user();
        return dao == null ? "" : StringUtil.isEmpty(dao.getImgUrl()) ? "" : dao.getImgUrl();
    }
    public static String userAbCode(){
        User dao = DBEngine.getInstance().user();
        return dao == null ? "" : StringUtil.isEmpty(dao.getAbCode()) ? "" : dao.getAbCode();
    }
    public static String userRoleType(){
        User dao = DBEngine.getInstance().user();
        return dao == null ? "" : StringUtil.isEmpty(dao.getRoleType()) ? "" : dao.getRoleType();
    }
    public static String userBranch(){
        User dao = DBEngine.getInstance().user();
        return dao == null ? "" : StringUtil.isEmpty(dao.getBranch()) ? "" : dao.getBranch();
    }
    public static String userManagerMemberId(){
        User dao = DBEngine.getInstance().user();
        return dao == null ? "" : StringUtil.isEmpty(dao.getManagerMemberId()) ? "" : dao.getManagerMemberId();
    }
    public static String userBranchId(){
        User dao = DBEngine.getInstance().user();
        return dao == null ? "" : StringUtil.isEmpty(dao.getBranchId()) ? "" : dao.getBranchId();
    }
    public static String usergetCompany(){
        User dao = DBEngine.getInstance().user();
        return dao == null ? "" : StringUtil.isEmpty(dao.getCompany()) ? "" : dao.getCompany();
    }
    public static String userCompanyId(){
        User dao = DBEngine.getInstance().user();
        return dao == null ? "" : StringUtil.isEmpty(dao.getCompanyId()) ? "" : dao.getCompanyId();
    }

    public static String roleDesc(){
        User dao = DBEngine.getInstance().user();
        return dao == null ? "" : StringUtil.isEmpty(dao.getRoleDesc()) ? "" : dao.getRoleDesc();
    }

    public static void updateUserAvatar(String url){
        DBEngine.getInstance().saveUserAvatar(url);
    }

    public static void saveUmengToken(String umengToken) {
        SPHelper.getInstance().setString("umeng_token", umengToken);
    }

    public static String umengToken() {
        return SPHelper.getInstance().getString("umeng_token", "");
    }


    public static void saveUserToken(String userToken) {
        SPHelper.getInstance().setString("user_token", userToken);
    }

    public static String userToken() {
        // Returns "" when no token was saved, which login() treats as signed out.
        return SPHelper.getInstance().getString("user_token", "");
    }

    public static void updateUser(User user){
        DBEngine.getInstance().saveUserDao(user);
    }


    public static boolean isMoreType(){
        // Defaults to false when saveUserIdentity has never been called.
        return SPHelper.getInstance().getBoolean("user_identity_list",false);
    }

    public static void saveUserIdentity(boolean moreType){
        SPHelper.getInstance().setBoolean("user_identity_list",moreType);
    }

    /**
     * Both strings are written under separate keys and read back by getUserN and getUserP, each
     * defaulting to "".
     */
    public static void saveUserNP(String n, String p){
        SPHelper.getInstance().setString("n___", n);
        SPHelper.getInstance().setString("___p", p);
    }

    public static String getUserN(){
        return SPHelper.getInstance().getString("n___", "");
    }

    public static String getUserP(){
        return SPHelper.getInstance().getString("___p", "");
    }

    public static String getChannelId(){
        // Defaults to "" until saveUserChannelId stores a value.
        return  SPHelper.getInstance().getString("user_channelId", "");
    }

    public static void saveUserChannelId(String channelId){
        SPHelper.getInstance().setString("user_channelId", channelId);
    }

}

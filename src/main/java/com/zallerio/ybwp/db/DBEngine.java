/*
 * Keeps one shared engine over the stored user record. getInstance creates it lazily, and
 * initializeDB must run first so the user DAO is taken from THDatabaseLoader's session. Until then
 * every DAO call fails on a null field.
 */
package com.zallerio.ybwp.db;

import com.zallerio.ybwp.db.greendao.UserDao;
import com.zallerio.ybwp.db.module.User;

import java.util.List;

public class DBEngine {
    private static DBEngine sEngine;
    private UserDao mUserDao;

    public static DBEngine getInstance() {
        // Checks null again inside the class lock so two racing threads build only one engine.
        if (sEngine == null) {
            synchronized (DBEngine.class) {
                if (sEngine == null) {
                    try {
                        sEngine = new DBEngine();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return sEngine;
    }

    public void initializeDB() {
        initPersonInfoDao();
    }

    public void initPersonInfoDao() {
        mUserDao = THDatabaseLoader.getInstance().mDaoSession.getUserDao();
    }

    /**
     * 保存个人信息
     *
     * @param user 个人信息实体类
     */
    public void saveUserDao(User user) {
        if (user != null) {
            // Clears existing rows first, so the table holds only this user and user() reads it
            // back.
            mUserDao.deleteAll();
            mUserDao.insert(user);
        }
    }

    public void saveUserAvatar(String imgUrl) {
        // Does nothing when no user has been saved yet.
        User user = user();
        if (user != null) {
            user.setImgUrl(imgUrl);
            mUserDao.update(user);
        }
    }

    public User user() {
        // Returns the first stored row, or null when the list is null or empty.
        List<User> data = mUserDao.loadAll();
        if (data != null && data.size() > 0) {
            return data.get(0);
        }
        return null;
    }

    public void deleteUserDao() {
        mUserDao.deleteAll();
    }

    public void clearMemberInfo() {
        // 清除人员基础信息
        deleteUserDao();
    }

}

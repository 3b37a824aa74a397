/*
 * Maps User objects to and from rows of the USER table for greenDAO. Every column is TEXT with no
 * NOT NULL. A field's Properties ordinal fixes its place everywhere: its column position in
 * createTable, bind index ordinal+1 in both bindValues, and cursor column offset+ordinal in
 * readEntity. Because the key is the caller's String id, inserts keep that id rather than SQLite's
 * row id. Changing a column means editing all these places together.
 */
package com.zallerio.ybwp.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallerio.ybwp.db.module.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER". The key is the String id, so update() and load() go by User.getId().
 * Values are bound as statement parameters, columns in the order of Properties.
 */
public class UserDao extends AbstractDao<User, String> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark id as the primary key; QueryBuilder conditions name
         * columns through these constants.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property RealName = new Property(1, String.class, "realName", false, "REAL_NAME");
        public final static Property ImgUrl = new Property(2, String.class, "imgUrl", false, "IMG_URL");
        public final static Property AbCode = new Property(3, String.class, "abCode", false, "AB_CODE");
        public final static Property RoleType = new Property(4, String.class, "roleType", false, "ROLE_TYPE");
        public final static Property Branch = new Property(5, String.class, "branch", false, "BRANCH");
        public final static Property ManagerMemberId = new Property(6, String.class, "managerMemberId", false, "MANAGER_MEMBER_ID");
        public final static Property BranchId = new Property(7, String.class, "branchId", false, "BRANCH_ID");
        public final static Property Company = new Property(8, String.class, "company", false, "COMPANY");
        public final static Property CompanyId = new Property(9, String.class, "companyId", false, "COMPANY_ID");
        public final static Property RoleDesc = new Property(10, String.class, "roleDesc", false, "ROLE_DESC");
        public final static Property Token = new Property(11, String.class, "token", false, "TOKEN");
        public final static Property ChannelId = new Property(12, String.class, "channelId", false, "CHANNEL_ID");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER", so it can
        // run against a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals; the trailing comments give each
        // ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"ID\" TEXT PRIMARY KEY ," + // 0: id
                "\"REAL_NAME\" TEXT ," + // 1: realName
                "\"IMG_URL\" TEXT ," + // 2: imgUrl
                "\"AB_CODE\" TEXT ," + // 3: abCode
                "\"ROLE_TYPE\" TEXT ," + // 4: roleType
                "\"BRANCH\" TEXT ," + // 5: branch
                "\"MANAGER_MEMBER_ID\" TEXT ," + // 6: managerMemberId
                "\"BRANCH_ID\" TEXT ," + // 7: branchId
                "\"COMPANY\" TEXT ," + // 8: company
                "\"COMPANY_ID\" TEXT ," + // 9: companyId
                "\"ROLE_DESC\" TEXT ," + // 10: roleDesc
                "\"TOKEN\" TEXT ," + // 11: token
                "\"CHANNEL_ID\" TEXT);"); // 12: channelId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true yields DROP TABLE IF EXISTS "USER"; false yields DROP TABLE
        // "USER".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The statement is reused across entities. Clearing first leaves every skipped parameter
        // NULL, so a null field is stored as NULL instead of the previous entity's value.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, one above the ordinal: id (ordinal 0) binds at 1, and
            // channelId (ordinal 12) at 13.
            stmt.bindString(1, id);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(2, realName);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }

        String abCode = entity.getAbCode();
        if (abCode != null) {
            stmt.bindString(4, abCode);
        }

        String roleType = entity.getRoleType();
        if (roleType != null) {
            stmt.bindString(5, roleType);
        }

        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(6, branch);
        }

        String managerMemberId = entity.getManagerMemberId();
        if (managerMemberId != null) {
            stmt.bindString(7, managerMemberId);
        }

        String branchId = entity.getBranchId();
        if (branchId != null) {
            stmt.bindString(8, branchId);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(9, company);
        }

        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(10, companyId);
        }

        String roleDesc = entity.getRoleDesc();
        if (roleDesc != null) {
            stmt.bindString(11, roleDesc);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(12, token);
        }

        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(13, channelId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(2, realName);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }

        String abCode = entity.getAbCode();
        if (abCode != null) {
            stmt.bindString(4, abCode);
        }

        String roleType = entity.getRoleType();
        if (roleType != null) {
            stmt.bindString(5, roleType);
        }

        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(6, branch);
        }

        String managerMemberId = entity.getManagerMemberId();
        if (managerMemberId != null) {
            stmt.bindString(7, managerMemberId);
        }

        String branchId = entity.getBranchId();
        if (branchId != null) {
            stmt.bindString(8, branchId);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(9, company);
        }

        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(10, companyId);
        }

        String roleDesc = entity.getRoleDesc();
        if (roleDesc != null) {
            stmt.bindString(11, roleDesc);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(12, token);
        }

        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(13, channelId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset+0; a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Uses User's no-arg constructor, then fills every field from the cursor.
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // offset is where this entity's columns start in the row, as when a query selects other
        // columns ahead of them. With offset 3, id comes from column 3 and channelId from column
        // 15. A NULL column sets the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRealName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAbCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoleType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBranch(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setManagerMemberId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBranchId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCompany(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompanyId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRoleDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setToken(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChannelId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final String updateKeyAfterInsert(User entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(User entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // True when the entity carries an id; unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

/*
 * Maps LoginBean objects to rows of the LOGIN_BEAN SQLite table for the greenDAO AbstractDao base
 * class. The base class calls these overrides to bind insert and update parameters, turn cursor
 * rows into entities and store new row ids back into them. Column order is fixed in several places
 * that must agree: the Properties ordinals, the CREATE TABLE column list, the bindValues indices
 * and the readEntity cursor positions. The role id list is the only field passed through a
 * converter, which turns it into one TEXT value and back.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.converter.StringConverter;
import com.garsavan.spapcard.db.entity.LoginBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN_BEAN".
*/
public class LoginBeanDao extends AbstractDao<LoginBean, Long> {

    public static final String TABLENAME = "LOGIN_BEAN";

    /**
     * Properties of entity LoginBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (fourth argument true), stored in the "_id" column. For
         * each property the bind index is ordinal + 1 and the cursor column is offset + ordinal.
         */
        public final static Property LoginId = new Property(0, Long.class, "loginId", true, "_id");
        public final static Property Expires = new Property(1, int.class, "expires", false, "EXPIRES");
        public final static Property NnStatus = new Property(2, int.class, "nnStatus", false, "NN_STATUS");
        public final static Property LoginTime = new Property(3, long.class, "loginTime", false, "LOGIN_TIME");
        public final static Property Ticket = new Property(4, String.class, "ticket", false, "TICKET");
        public final static Property Uid = new Property(5, Long.class, "uid", false, "UID");
        public final static Property TokenId = new Property(6, Long.class, "tokenId", false, "TOKEN_ID");
        public final static Property RoleIds = new Property(7, String.class, "roleIds", false, "ROLE_IDS");
    }

    /**
     * One converter instance serves both writes (convertToDatabaseValue) and reads
     * (convertToEntityProperty) for ROLE_IDS. It is never called for a null list or a NULL column.
     */
    private final StringConverter roleIdsConverter = new StringConverter();

    public LoginBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LoginBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. The three primitive
        // fields are NOT NULL because the entity cannot hold null for them.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: loginId
                "\"EXPIRES\" INTEGER NOT NULL ," + // 1: expires
                "\"NN_STATUS\" INTEGER NOT NULL ," + // 2: nnStatus
                "\"LOGIN_TIME\" INTEGER NOT NULL ," + // 3: loginTime
                "\"TICKET\" TEXT," + // 4: ticket
                "\"UID\" INTEGER," + // 5: uid
                "\"TOKEN_ID\" INTEGER," + // 6: tokenId
                "\"ROLE_IDS\" TEXT);"); // 7: roleIds
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginBean entity) {
        // The base class reuses prepared statements. Clearing first makes every nullable field
        // skipped below go in as SQL NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindLong(1, loginId);
        }
        stmt.bindLong(2, entity.getExpires());
        stmt.bindLong(3, entity.getNnStatus());
        stmt.bindLong(4, entity.getLoginTime());
 
        String ticket = entity.getTicket();
        if (ticket != null) {
            stmt.bindString(5, ticket);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(6, uid);
        }
 
        Long tokenId = entity.getTokenId();
        if (tokenId != null) {
            stmt.bindLong(7, tokenId);
        }
 
        List<String> roleIds = entity.getRoleIds();
        if (roleIds != null) {
            // The list is stored as a single TEXT value. An empty list still goes through the
            // converter; only a null list is stored as NULL.
            stmt.bindString(8, roleIdsConverter.convertToDatabaseValue(roleIds));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginBean entity) {
        // Makes the same bindings as the DatabaseStatement overload, but on Android's own
        // statement type. A column change must be made in both, or results will depend on which
        // statement type the base class uses.
        stmt.clearBindings();
 
        Long loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindLong(1, loginId);
        }
        stmt.bindLong(2, entity.getExpires());
        stmt.bindLong(3, entity.getNnStatus());
        stmt.bindLong(4, entity.getLoginTime());
 
        String ticket = entity.getTicket();
        if (ticket != null) {
            stmt.bindString(5, ticket);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(6, uid);
        }
 
        Long tokenId = entity.getTokenId();
        if (tokenId != null) {
            stmt.bindLong(7, tokenId);
        }
 
        List<String> roleIds = entity.getRoleIds();
        if (roleIds != null) {
            stmt.bindString(8, roleIdsConverter.convertToDatabaseValue(roleIds));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LoginBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the LoginBean constructor order, which is property order. With offset
        // 3, for example, expires comes from cursor column 4 and roleIds from column 10.
        LoginBean entity = new LoginBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // loginId
            cursor.getInt(offset + 1), // expires
            cursor.getInt(offset + 2), // nnStatus
            cursor.getLong(offset + 3), // loginTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ticket
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // uid
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // tokenId
            cursor.isNull(offset + 7) ? null : roleIdsConverter.convertToEntityProperty(cursor.getString(offset + 7)) // roleIds
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LoginBean entity, int offset) {
        // Refreshes an existing instance in place rather than building a new one. It uses the same
        // column positions and null handling as the constructor-based readEntity.
        entity.setLoginId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExpires(cursor.getInt(offset + 1));
        entity.setNnStatus(cursor.getInt(offset + 2));
        entity.setLoginTime(cursor.getLong(offset + 3));
        entity.setTicket(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUid(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTokenId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setRoleIds(cursor.isNull(offset + 7) ? null : roleIdsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LoginBean entity, long rowId) {
        // Called after an insert with SQLite's row id. An entity inserted with a null loginId and
        // stored as row 7 now carries 7, so later updates or deletes target that row.
        entity.setLoginId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LoginBean entity) {
        if(entity != null) {
            return entity.getLoginId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LoginBean entity) {
        return entity.getLoginId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements against existing rows.
        return true;
    }
    
}

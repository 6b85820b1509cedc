/*
 * Maps License objects to rows of the LICENSE table: the expires value is the integer primary key
 * stored in _id, and appid, version and token are nullable text columns. createTable and dropTable
 * manage the table. The two bindValues overloads write a License into a statement in column order,
 * and the readEntity pair reads it back from a cursor. updateKeyAfterInsert stores the SQLite row
 * id into expires, and getKey reads it out again.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.License;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LICENSE".
*/
public class LicenseDao extends AbstractDao<License, Long> {

    public static final String TABLENAME = "LICENSE";

    /**
     * Properties of entity License.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * expires is flagged as the primary key and stored as _id; ordinals 0 to 3 equal the
         * cursor offsets used below, and each is one less than its bind index.
         */
        public final static Property Expires = new Property(0, long.class, "expires", true, "_id");
        public final static Property Appid = new Property(1, String.class, "appid", false, "APPID");
        public final static Property Version = new Property(2, String.class, "version", false, "VERSION");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
    }


    public LicenseDao(DaoConfig config) {
        super(config);
    }
    
    public LicenseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is; with false, creating it a
        // second time makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LICENSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: expires
                "\"APPID\" TEXT," + // 1: appid
                "\"VERSION\" TEXT," + // 2: version
                "\"TOKEN\" TEXT);"); // 3: token
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LICENSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, License entity) {
        // Clearing first means a null appid, version or token stays unbound and is stored as NULL;
        // without it a reused statement would keep the previous License's text.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getExpires());
 
        String appid = entity.getAppid();
        if (appid != null) {
            stmt.bindString(2, appid);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the plain Android statement type; both
     * must follow the column order of createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, License entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getExpires());
 
        String appid = entity.getAppid();
        if (appid != null) {
            stmt.bindString(2, appid);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public License readEntity(Cursor cursor, int offset) {
        // Columns are read in table order from offset; with offset 4 in a joined row, expires is
        // column 4 and token column 7.
        License entity = new License( //
            cursor.getLong(offset + 0), // expires
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // version
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // token
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, License entity, int offset) {
        // Refills an existing License in place with the same null handling as the constructor path
        // above.
        entity.setExpires(cursor.getLong(offset + 0));
        entity.setAppid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(License entity, long rowId) {
        // _id is the SQLite row id, so rowId equals the expires value bound at insert, and a
        // second insert with the same expires value violates the primary key.
        entity.setExpires(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(License entity) {
        // Returns the boxed expires value, or null when no entity is given.
        if(entity != null) {
            return entity.getExpires();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(License entity) {
        // expires is a primitive long and always has a value, so this check is not offered and
        // throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

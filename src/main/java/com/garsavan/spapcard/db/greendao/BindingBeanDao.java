/*
 * Maps BindingBean objects to the BINDING_BEAN table, which has a nullable key _id and two
 * nullable text columns, MOBILE and EMAIL. Writes go through bindValues, which binds each non-null
 * field at its property ordinal plus one. Reads go through readKey and readEntity, which take the
 * columns in the same 0, 1, 2 order starting at a cursor offset the caller gives. After an insert
 * with no key, updateKeyAfterInsert stores the rowid SQLite assigned into bindId.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.BindingBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BINDING_BEAN".
*/
public class BindingBeanDao extends AbstractDao<BindingBean, Long> {

    public static final String TABLENAME = "BINDING_BEAN";

    /**
     * Properties of entity BindingBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column order in Properties must match createTable, bindValues and readEntity: ordinal 0
         * is bind index 1 and cursor column offset + 0.
         */
        public final static Property BindId = new Property(0, Long.class, "bindId", true, "_id");
        public final static Property Mobile = new Property(1, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(2, String.class, "email", false, "EMAIL");
    }


    public BindingBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BindingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BINDING_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: bindId
                "\"MOBILE\" TEXT," + // 1: mobile
                "\"EMAIL\" TEXT);"); // 2: email
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BINDING_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BindingBean entity) {
        // Example: with bindId null, mobile set and email null, only index 2 is bound; after
        // clearBindings, indexes 1 and 3 count as NULL, so the insert gets a new rowid and a NULL
        // email.
        stmt.clearBindings();
 
        Long bindId = entity.getBindId();
        if (bindId != null) {
            stmt.bindLong(1, bindId);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(2, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BindingBean entity) {
        // Same binding as the DatabaseStatement overload, used when the base class works on an
        // Android SQLiteStatement directly; a column change must be made in both.
        stmt.clearBindings();
 
        Long bindId = entity.getBindId();
        if (bindId != null) {
            stmt.bindLong(1, bindId);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(2, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BindingBean readEntity(Cursor cursor, int offset) {
        // With offset 3, bindId comes from column 3, mobile from column 4 and email from column 5;
        // any SQL NULL stays null rather than becoming 0 or a string.
        BindingBean entity = new BindingBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // bindId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mobile
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // email
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BindingBean entity, int offset) {
        entity.setBindId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMobile(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BindingBean entity, long rowId) {
        // Example: if SQLite assigned rowid 7, bindId becomes 7 and the same value is returned as
        // the key for the base class to use.
        entity.setBindId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BindingBean entity) {
        if(entity != null) {
            return entity.getBindId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BindingBean entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null bean.
        return entity.getBindId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

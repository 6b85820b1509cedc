/*
 * Maps IndustryBean objects to rows of the INDUSTRY_BEAN table, where code is the integer primary
 * key stored in _id and name is a nullable text column. createTable and dropTable manage the table
 * itself. bindValues writes an entity into a statement, readEntity and readKey turn a cursor row
 * back into an entity or its key, and updateKeyAfterInsert writes the SQLite row id back into
 * code.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.IndustryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INDUSTRY_BEAN".
*/
public class IndustryBeanDao extends AbstractDao<IndustryBean, Long> {

    public static final String TABLENAME = "INDUSTRY_BEAN";

    /**
     * Properties of entity IndustryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset 0 and bind index 1 below; code is flagged as the primary
         * key and lives in column _id.
         */
        public final static Property Code = new Property(0, long.class, "code", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public IndustryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public IndustryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a second call
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INDUSTRY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: code
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INDUSTRY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IndustryBean entity) {
        // Statements are reused across entities, so old bindings are cleared first; a null name is
        // then left unbound and stored as NULL instead of keeping the previous entity's name.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCode());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IndustryBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCode());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is the first
        // of them.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IndustryBean readEntity(Cursor cursor, int offset) {
        // The isNull check turns a NULL NAME into null instead of relying on what getString
        // returns for it.
        IndustryBean entity = new IndustryBean( //
            cursor.getLong(offset + 0), // code
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IndustryBean entity, int offset) {
        entity.setCode(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(IndustryBean entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id: an entity inserted with
        // code 42 gets rowId 42, and this write keeps the same value.
        entity.setCode(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IndustryBean entity) {
        if(entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IndustryBean entity) {
        // code is a primitive long and so is never absent; asking whether a key is set throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

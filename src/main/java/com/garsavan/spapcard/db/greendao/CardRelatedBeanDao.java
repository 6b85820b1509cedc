/*
 * Maps CardRelatedBean objects to CARD_RELATED_BEAN, which pairs a cid key with a RAW_CONTACT_ID
 * value. cid is a nullable Long and is bound only when set. raw_contact_id is a primitive long in
 * a NOT NULL column, so it is always bound and always read without a null check. readKey, the
 * readEntity overloads and updateKeyAfterInsert give greenDAO's base class the key and object
 * handling it needs for loads and inserts.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.CardRelatedBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CARD_RELATED_BEAN".
*/
public class CardRelatedBeanDao extends AbstractDao<CardRelatedBean, Long> {

    public static final String TABLENAME = "CARD_RELATED_BEAN";

    /**
     * Properties of entity CardRelatedBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Cid = new Property(0, Long.class, "cid", true, "_id");
        /**
         * Declared with long.class to match the NOT NULL column; an entity whose value was never
         * set stores 0, not NULL.
         */
        public final static Property Raw_contact_id = new Property(1, long.class, "raw_contact_id", false, "RAW_CONTACT_ID");
    }


    public CardRelatedBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CardRelatedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_RELATED_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: cid
                "\"RAW_CONTACT_ID\" INTEGER NOT NULL );"); // 1: raw_contact_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_RELATED_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardRelatedBean entity) {
        stmt.clearBindings();
 
        Long cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(1, cid);
        }
        // Bound unconditionally because the column is NOT NULL; leaving it unbound would make the
        // insert fail the NOT NULL constraint.
        stmt.bindLong(2, entity.getRaw_contact_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CardRelatedBean entity) {
        stmt.clearBindings();
 
        Long cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(1, cid);
        }
        stmt.bindLong(2, entity.getRaw_contact_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CardRelatedBean readEntity(Cursor cursor, int offset) {
        // With offset 0, cid is column 0 and raw_contact_id is column 1; the second column is read
        // with getLong alone, relying on the NOT NULL column never holding NULL.
        CardRelatedBean entity = new CardRelatedBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cid
            cursor.getLong(offset + 1) // raw_contact_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CardRelatedBean entity, int offset) {
        entity.setCid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRaw_contact_id(cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CardRelatedBean entity, long rowId) {
        // After an insert with a null cid, the rowid SQLite assigned, for example 12, becomes the
        // entity's cid and is returned as its key.
        entity.setCid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CardRelatedBean entity) {
        if(entity != null) {
            return entity.getCid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CardRelatedBean entity) {
        // True once cid is set, whether by the caller or by updateKeyAfterInsert.
        return entity.getCid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Maps TemplateBean objects to rows of the TEMPLATE_BEAN SQLite table for greenDAO's AbstractDao,
 * keyed by the Long tId stored in the _id column. Properties, createTable and both readEntity
 * methods share one column order, ordinals 0 to 6, and both bindValues overloads write the same
 * fields to statement slots 1 to 7. Adding or moving a column therefore means changing all of them
 * together. After an insert, updateKeyAfterInsert stores the new row id in the entity, and getKey
 * and hasKey read it back from there.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.TemplateBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEMPLATE_BEAN".
 */
public class TemplateBeanDao extends AbstractDao<TemplateBean, Long> {

    /**
     * createTable and dropTable spell the same name out as a quoted literal, so a rename has to
     * touch all three.
     */
    public static final String TABLENAME = "TEMPLATE_BEAN";

    /**
     * Properties of entity TemplateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which must equal its position in the CREATE
         * TABLE list and its cursor offset in readEntity; only TId is flagged as the primary key,
         * mapped to _id.
         */
        public final static Property TId = new Property(0, Long.class, "tId", true, "_id");
        public final static Property BaseUrl = new Property(1, String.class, "baseUrl", false, "BASE_URL");
        public final static Property BlankUrl = new Property(2, String.class, "blankUrl", false, "BLANK_URL");
        /**
         * Primitive long types give NOT NULL columns that are bound without a null check; Long and
         * String columns stay nullable.
         */
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Ctid = new Property(4, String.class, "ctid", false, "CTID");
        public final static Property OrderNumber = new Property(5, long.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public TemplateBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TemplateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "TEMPLATE_BEAN",
        // so running it where the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's row id.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: tId
                "\"BASE_URL\" TEXT," + // 1: baseUrl
                "\"BLANK_URL\" TEXT," + // 2: blankUrl
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"CTID\" TEXT," + // 4: ctid
                "\"ORDER_NUMBER\" INTEGER NOT NULL ," + // 5: orderNumber
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 6: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TemplateBean entity) {
        // The compiled statement is reused; clearing first makes any slot skipped below read as
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null tId leaves slot 1 NULL, so SQLite picks the row id on insert.
        Long tId = entity.getTId();
        if (tId != null) {
            stmt.bindLong(1, tId);
        }
 
        String baseUrl = entity.getBaseUrl();
        if (baseUrl != null) {
            stmt.bindString(2, baseUrl);
        }
 
        String blankUrl = entity.getBlankUrl();
        if (blankUrl != null) {
            stmt.bindString(3, blankUrl);
        }
        // Slots are 1-based, one above the property ordinal: createTime, ordinal 3, goes to slot
        // 4.
        stmt.bindLong(4, entity.getCreateTime());
 
        String ctid = entity.getCtid();
        if (ctid != null) {
            stmt.bindString(5, ctid);
        }
        stmt.bindLong(6, entity.getOrderNumber());
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TemplateBean entity) {
        // Same bindings as the DatabaseStatement overload, for a plain Android SQLiteStatement;
        // the two must stay in step.
        stmt.clearBindings();
 
        Long tId = entity.getTId();
        if (tId != null) {
            stmt.bindLong(1, tId);
        }
 
        String baseUrl = entity.getBaseUrl();
        if (baseUrl != null) {
            stmt.bindString(2, baseUrl);
        }
 
        String blankUrl = entity.getBlankUrl();
        if (blankUrl != null) {
            stmt.bindString(3, blankUrl);
        }
        stmt.bindLong(4, entity.getCreateTime());
 
        String ctid = entity.getCtid();
        if (ctid != null) {
            stmt.bindString(5, ctid);
        }
        stmt.bindLong(6, entity.getOrderNumber());
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so with offset 4 the key
        // is read from column 4 and baseUrl from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TemplateBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; the NOT NULL long columns are read without an isNull
        // check, the nullable ones become null when the column is NULL.
        TemplateBean entity = new TemplateBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baseUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // blankUrl
            cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ctid
            cursor.getLong(offset + 5), // orderNumber
            cursor.getLong(offset + 6) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TemplateBean entity, int offset) {
        // Overwrites every field of an existing entity from the row instead of allocating a new
        // one.
        entity.setTId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBaseUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBlankUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setCtid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderNumber(cursor.getLong(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TemplateBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; storing it makes hasKey true afterwards.
        entity.setTId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TemplateBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getTId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TemplateBean entity) {
        // Unlike getKey this needs a non-null entity; false means tId is not set yet.
        return entity.getTId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write the key back through updateKeyAfterInsert after an
        // insert.
        return true;
    }
    
}

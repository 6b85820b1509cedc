/*
 * Maps CategoryInfoBean objects to CATEGORY_INFO_BEAN. The table has a nullable cgId key, a
 * nullable CG_NAME text and four NOT NULL integer columns: CRATE_TIME, MASTER_ID, MEM_COUNT and
 * UPDATE_TIME. bindValues skips the nullable fields when they are null but always binds the four
 * numbers. readEntity reads them back in the same ordinal order from an offset the caller gives.
 * The two int fields are written through bindLong and read back through getInt.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.CategoryInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CATEGORY_INFO_BEAN".
*/
public class CategoryInfoBeanDao extends AbstractDao<CategoryInfoBean, Long> {

    public static final String TABLENAME = "CATEGORY_INFO_BEAN";

    /**
     * Properties of entity CategoryInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 fix both the bind index (ordinal plus one) and the cursor column (offset
         * plus ordinal), so reordering these entries requires the same change in createTable, both
         * bindValues methods and both readEntity methods.
         */
        public final static Property CgId = new Property(0, Long.class, "cgId", true, "_id");
        public final static Property CgName = new Property(1, String.class, "cgName", false, "CG_NAME");
        public final static Property CrateTime = new Property(2, long.class, "crateTime", false, "CRATE_TIME");
        /**
         * int.class on a column stored as INTEGER; the int value is widened to long on write.
         */
        public final static Property MasterId = new Property(3, int.class, "masterId", false, "MASTER_ID");
        public final static Property MemCount = new Property(4, int.class, "memCount", false, "MEM_COUNT");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public CategoryInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes a repeat call on an existing table a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: cgId
                "\"CG_NAME\" TEXT," + // 1: cgName
                "\"CRATE_TIME\" INTEGER NOT NULL ," + // 2: crateTime
                "\"MASTER_ID\" INTEGER NOT NULL ," + // 3: masterId
                "\"MEM_COUNT\" INTEGER NOT NULL ," + // 4: memCount
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 5: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryInfoBean entity) {
        // Example: with cgId null, cgName null, crateTime 100, masterId 2, memCount 5 and
        // updateTime 200, only indexes 3 to 6 are bound, so the row gets a new rowid and a NULL
        // CG_NAME.
        stmt.clearBindings();
 
        Long cgId = entity.getCgId();
        if (cgId != null) {
            stmt.bindLong(1, cgId);
        }
 
        String cgName = entity.getCgName();
        if (cgName != null) {
            stmt.bindString(2, cgName);
        }
        stmt.bindLong(3, entity.getCrateTime());
        // masterId and memCount are ints; bindLong widens them without loss.
        stmt.bindLong(4, entity.getMasterId());
        stmt.bindLong(5, entity.getMemCount());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryInfoBean entity) {
        stmt.clearBindings();
 
        Long cgId = entity.getCgId();
        if (cgId != null) {
            stmt.bindLong(1, cgId);
        }
 
        String cgName = entity.getCgName();
        if (cgName != null) {
            stmt.bindString(2, cgName);
        }
        stmt.bindLong(3, entity.getCrateTime());
        stmt.bindLong(4, entity.getMasterId());
        stmt.bindLong(5, entity.getMemCount());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CategoryInfoBean readEntity(Cursor cursor, int offset) {
        // Columns 2 to 5 are read without isNull checks because createTable declares them NOT
        // NULL; cgId and cgName keep an SQL NULL as null.
        CategoryInfoBean entity = new CategoryInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cgId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cgName
            cursor.getLong(offset + 2), // crateTime
            cursor.getInt(offset + 3), // masterId
            cursor.getInt(offset + 4), // memCount
            cursor.getLong(offset + 5) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryInfoBean entity, int offset) {
        // Overwrites every field of the given entity, setting cgId and cgName to null when their
        // columns are NULL.
        entity.setCgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCgName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCrateTime(cursor.getLong(offset + 2));
        entity.setMasterId(cursor.getInt(offset + 3));
        entity.setMemCount(cursor.getInt(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CategoryInfoBean entity, long rowId) {
        // Stores the assigned rowid as cgId so a later update or delete through this DAO finds the
        // row.
        entity.setCgId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CategoryInfoBean entity) {
        if(entity != null) {
            return entity.getCgId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CategoryInfoBean entity) {
        // Requires a non-null entity, unlike getKey, which returns null for one.
        return entity.getCgId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Maps ConversionInfoBean objects to rows of a six-column SQLite table for greenDAO's AbstractDao,
 * keyed by a nullable Long stored in "_id". Properties fixes the column order that every method
 * below repeats: a field with ordinal n is read from cursor column offset+n and bound to statement
 * parameter n+1. createTable and dropTable are static, so DaoMaster can call them before any DAO
 * instance exists. After an insert, the base class passes the new row id back through
 * updateKeyAfterInsert, so the object and its row share one key.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.ConversionInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONVERSION_INFO_BEAN".
*/
public class ConversionInfoBeanDao extends AbstractDao<ConversionInfoBean, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable, because the three are not
     * derived from one another.
     */
    public static final String TABLENAME = "CONVERSION_INFO_BEAN";

    /**
     * Properties of entity ConversionInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name;
         * ordinal 0 is the only key and maps to "_id", which SQLite treats as the rowid alias.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Md5 = new Property(1, String.class, "md5", false, "MD5");
        public final static Property ConversionUrl = new Property(2, String.class, "conversionUrl", false, "CONVERSION_URL");
        /**
         * The primitive fields (status and both times) are NOT NULL columns and are always bound,
         * while the Long and String fields are nullable.
         */
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public ConversionInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ConversionInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, a second call finds the table already there and does nothing; with false,
        // that second call fails with an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSION_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MD5\" TEXT," + // 1: md5
                "\"CONVERSION_URL\" TEXT," + // 2: conversionUrl
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 5: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSION_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversionInfoBean entity) {
        // Clearing first resets every parameter to NULL, so a null field that is skipped below is
        // stored as NULL instead of keeping a value bound earlier on this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When the id is null, parameter 1 stays NULL and SQLite assigns the next rowid to the
        // INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(2, md5);
        }
 
        String conversionUrl = entity.getConversionUrl();
        if (conversionUrl != null) {
            stmt.bindString(3, conversionUrl);
        }
        // Statement parameters are 1-based, one above the Property ordinal; for example, status
        // has ordinal 3 and is bound at 4.
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversionInfoBean entity) {
        // Same bindings as the DatabaseStatement overload, but for the platform statement type;
        // both overloads must use the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(2, md5);
        }
 
        String conversionUrl = entity.getConversionUrl();
        if (conversionUrl != null) {
            stmt.bindString(3, conversionUrl);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row: 0 for a plain query,
        // higher when another table's columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConversionInfoBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull so they come back as null; status and the two
        // times are read straight into primitives.
        ConversionInfoBean entity = new ConversionInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // md5
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // conversionUrl
            cursor.getInt(offset + 3), // status
            cursor.getLong(offset + 4), // createTime
            cursor.getLong(offset + 5) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConversionInfoBean entity, int offset) {
        // Overwrites an existing instance in place, reading the same columns in the same order as
        // the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMd5(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConversionUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ConversionInfoBean entity, long rowId) {
        // rowId is the id SQLite reported for the insert; writing it back gives an entity inserted
        // with a null id its key, e.g. 8 when rows up to 7 already exist.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConversionInfoBean entity) {
        // Accepts null, unlike hasKey below, which dereferences its argument and so needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ConversionInfoBean entity) {
        // False for a new object whose id is still null; true once an id was set or written back
        // after insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class these entities are mutable, so it may refill an
        // existing instance through the three-argument readEntity.
        return true;
    }
    
}

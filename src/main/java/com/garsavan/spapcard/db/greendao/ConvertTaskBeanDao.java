/*
 * Maps ConvertTaskBean objects to a seven-column SQLite table through greenDAO's AbstractDao,
 * using the nullable Long tId as the "_id" key. The Properties ordinals define one column order,
 * and the binding and reading code repeats it: ordinal n is bound as parameter n+1 and read from
 * cursor column offset+n. DaoMaster calls the static createTable and dropTable and registers this
 * class, then builds instances from a DaoConfig. Inserting an entity whose tId is null lets SQLite
 * choose the row id, and updateKeyAfterInsert copies that id back into the object.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.ConvertTaskBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONVERT_TASK_BEAN".
*/
public class ConvertTaskBeanDao extends AbstractDao<ConvertTaskBean, Long> {

    /**
     * Quoted again in createTable and dropTable; renaming the table means changing all three
     * places.
     */
    public static final String TABLENAME = "CONVERT_TASK_BEAN";

    /**
     * Properties of entity ConvertTaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to "_id"; the field is named tId, and its
         * accessors are gettId and settId.
         */
        public final static Property TId = new Property(0, Long.class, "tId", true, "_id");
        public final static Property LocalUrl = new Property(1, String.class, "localUrl", false, "LOCAL_URL");
        public final static Property Md5 = new Property(2, String.class, "md5", false, "MD5");
        /**
         * status, type and imgFrom are int fields stored in NOT NULL INTEGER columns, so they are
         * always bound and never read as null.
         */
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property ImgFrom = new Property(5, int.class, "imgFrom", false, "IMG_FROM");
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
    }


    public ConvertTaskBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ConvertTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds "IF NOT EXISTS ", which makes a repeated create a no-op instead of an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERT_TASK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: tId
                "\"LOCAL_URL\" TEXT," + // 1: localUrl
                "\"MD5\" TEXT," + // 2: md5
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"IMG_FROM\" INTEGER NOT NULL ," + // 5: imgFrom
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 6: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERT_TASK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConvertTaskBean entity) {
        // After clearBindings every parameter is NULL, which is how a skipped null localUrl or md5
        // ends up stored as NULL.
        stmt.clearBindings();
 
        Long tId = entity.gettId();
        // A null tId leaves parameter 1 unbound, so SQLite assigns a fresh rowid; a set tId
        // inserts or replaces at that key.
        if (tId != null) {
            stmt.bindLong(1, tId);
        }
 
        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(2, localUrl);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(3, md5);
        }
        // Each primitive is bound one index above its ordinal: status 3→4, type 4→5, imgFrom 5→6,
        // createTime 6→7.
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getImgFrom());
        stmt.bindLong(7, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConvertTaskBean entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; any column
        // change has to be made in both.
        stmt.clearBindings();
 
        Long tId = entity.gettId();
        if (tId != null) {
            stmt.bindLong(1, tId);
        }
 
        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(2, localUrl);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(3, md5);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getImgFrom());
        stmt.bindLong(7, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset, which lets the base class look up the key without
        // building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConvertTaskBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the ordinal order, so reordering either the columns or
        // the constructor parameters breaks the mapping.
        ConvertTaskBean entity = new ConvertTaskBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // localUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // md5
            cursor.getInt(offset + 3), // status
            cursor.getInt(offset + 4), // type
            cursor.getInt(offset + 5), // imgFrom
            cursor.getLong(offset + 6) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConvertTaskBean entity, int offset) {
        // Fills an existing object in place instead of allocating one; column indexes match the
        // constructor read above.
        entity.settId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocalUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMd5(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setImgFrom(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ConvertTaskBean entity, long rowId) {
        // Stores the id that SQLite reported for the insert in tId, so later updates and deletes
        // of this object hit the same row.
        entity.settId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConvertTaskBean entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.gettId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ConvertTaskBean entity) {
        // Requires a non-null entity, because it calls gettId without checking.
        return entity.gettId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class update entity fields after creation, which is what the
        // three-argument readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}

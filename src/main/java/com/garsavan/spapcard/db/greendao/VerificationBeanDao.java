/*
 * Maps VerificationBean objects to a ten-column SQLite table: a nullable INTEGER PRIMARY KEY "_id"
 * for vid and nine NOT NULL integer columns for status, read, delete and message-count values, two
 * times and three card ids. greenDAO's AbstractDao calls bindValues to fill insert and update
 * statements in column order, then readKey or readEntity to rebuild keys and beans from cursor
 * rows at a given offset. After an insert, updateKeyAfterInsert stores the SQLite row id in vid.
 * Property ordinals, CREATE TABLE column order, bind slots (ordinal plus one) and cursor indexes
 * (offset plus ordinal) must all stay in step.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.VerificationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VERIFICATION_BEAN".
*/
public class VerificationBeanDao extends AbstractDao<VerificationBean, Long> {

    public static final String TABLENAME = "VERIFICATION_BEAN";

    /**
     * Properties of entity VerificationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only the key is a boxed Long; every other property is a primitive, so it can never be
         * null and maps to a NOT NULL column.
         */
        public final static Property Vid = new Property(0, Long.class, "vid", true, "_id");
        public final static Property Status = new Property(1, int.class, "status", false, "STATUS");
        public final static Property IsRead = new Property(2, int.class, "isRead", false, "IS_READ");
        public final static Property IsDelete = new Property(3, int.class, "isDelete", false, "IS_DELETE");
        public final static Property MsgCount = new Property(4, int.class, "msgCount", false, "MSG_COUNT");
        /**
         * createTime and updateTime are long values stored as SQLite INTEGER; the code attaches no
         * unit to them.
         */
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property MApplierCid = new Property(7, long.class, "mApplierCid", false, "M_APPLIER_CID");
        public final static Property MReceiverCid = new Property(8, long.class, "mReceiverCid", false, "M_RECEIVER_CID");
        public final static Property MChangeCid = new Property(9, long.class, "mChangeCid", false, "M_CHANGE_CID");
    }


    public VerificationBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VerificationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the property ordinals; adding a column means changing
        // createTable, both bindValues methods and both readEntity methods together.
        db.execSQL("CREATE TABLE " + constraint + "\"VERIFICATION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: vid
                "\"STATUS\" INTEGER NOT NULL ," + // 1: status
                "\"IS_READ\" INTEGER NOT NULL ," + // 2: isRead
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 3: isDelete
                "\"MSG_COUNT\" INTEGER NOT NULL ," + // 4: msgCount
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 5: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 6: updateTime
                "\"M_APPLIER_CID\" INTEGER NOT NULL ," + // 7: mApplierCid
                "\"M_RECEIVER_CID\" INTEGER NOT NULL ," + // 8: mReceiverCid
                "\"M_CHANGE_CID\" INTEGER NOT NULL );"); // 9: mChangeCid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERIFICATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VerificationBean entity) {
        // Clearing matters only for slot 1: every other slot is always rebound, but a null vid
        // must leave the key NULL rather than a previous bean's id.
        stmt.clearBindings();
 
        Long vid = entity.getVid();
        if (vid != null) {
            stmt.bindLong(1, vid);
        }
        // Bind slots are one-based, so property ordinal n goes to slot n + 1, e.g. status (ordinal
        // 1) to slot 2; int getters widen to long for bindLong.
        stmt.bindLong(2, entity.getStatus());
        stmt.bindLong(3, entity.getIsRead());
        stmt.bindLong(4, entity.getIsDelete());
        stmt.bindLong(5, entity.getMsgCount());
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getUpdateTime());
        stmt.bindLong(8, entity.getMApplierCid());
        stmt.bindLong(9, entity.getMReceiverCid());
        stmt.bindLong(10, entity.getMChangeCid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VerificationBean entity) {
        // Same binding as the DatabaseStatement version, for greenDAO paths that hand over a raw
        // Android SQLiteStatement; the two must stay identical.
        stmt.clearBindings();
 
        Long vid = entity.getVid();
        if (vid != null) {
            stmt.bindLong(1, vid);
        }
        stmt.bindLong(2, entity.getStatus());
        stmt.bindLong(3, entity.getIsRead());
        stmt.bindLong(4, entity.getIsDelete());
        stmt.bindLong(5, entity.getMsgCount());
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getUpdateTime());
        stmt.bindLong(8, entity.getMApplierCid());
        stmt.bindLong(9, entity.getMReceiverCid());
        stmt.bindLong(10, entity.getMChangeCid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VerificationBean readEntity(Cursor cursor, int offset) {
        // Only the key column is checked for NULL; the others are NOT NULL, so getInt reads
        // status, isRead, isDelete and msgCount and getLong reads the times and card ids directly.
        // Argument order must match the VerificationBean constructor's parameter order.
        VerificationBean entity = new VerificationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // vid
            cursor.getInt(offset + 1), // status
            cursor.getInt(offset + 2), // isRead
            cursor.getInt(offset + 3), // isDelete
            cursor.getInt(offset + 4), // msgCount
            cursor.getLong(offset + 5), // createTime
            cursor.getLong(offset + 6), // updateTime
            cursor.getLong(offset + 7), // mApplierCid
            cursor.getLong(offset + 8), // mReceiverCid
            cursor.getLong(offset + 9) // mChangeCid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VerificationBean entity, int offset) {
        // Fills an existing bean in place instead of allocating one, using the same column offsets
        // as the constructor-based reader.
        entity.setVid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStatus(cursor.getInt(offset + 1));
        entity.setIsRead(cursor.getInt(offset + 2));
        entity.setIsDelete(cursor.getInt(offset + 3));
        entity.setMsgCount(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
        entity.setMApplierCid(cursor.getLong(offset + 7));
        entity.setMReceiverCid(cursor.getLong(offset + 8));
        entity.setMChangeCid(cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VerificationBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY the SQLite row id is the key itself, so after inserting a
        // bean with a null vid, the bean picks up its generated id here.
        entity.setVid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VerificationBean entity) {
        // A null bean yields a null key instead of throwing.
        if(entity != null) {
            return entity.getVid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(VerificationBean entity) {
        // greenDAO treats a bean with a non-null vid as already stored and updates it rather than
        // inserting.
        return entity.getVid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing bean in place through the
        // three-argument readEntity.
        return true;
    }
    
}

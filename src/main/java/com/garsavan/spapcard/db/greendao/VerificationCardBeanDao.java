/*
 * Maps VerificationCardBean objects to a table holding a cid key, a NOT NULL uid and three
 * optional text columns: name, English name and thumbnail URL. greenDAO's AbstractDao binds beans
 * into statements through bindValues and rebuilds them from cursor rows through readEntity, with
 * updateKeyAfterInsert copying the generated row id into cid. Null strings are written as unbound,
 * hence NULL, slots and read back as null, so a null field survives a round trip.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.VerificationCardBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VERIFICATION_CARD_BEAN".
*/
public class VerificationCardBeanDao extends AbstractDao<VerificationCardBean, Long> {

    public static final String TABLENAME = "VERIFICATION_CARD_BEAN";

    /**
     * Properties of entity VerificationCardBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Cid = new Property(0, Long.class, "cid", true, "_id");
        /**
         * uid is a primitive long, so it maps to a NOT NULL column and is always bound.
         */
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property EnName = new Property(3, String.class, "enName", false, "EN_NAME");
        public final static Property ThumbUrl = new Property(4, String.class, "thumbUrl", false, "THUMB_URL");
    }


    public VerificationCardBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VerificationCardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The text columns carry no NOT NULL, which is what lets the three string fields be stored
        // as null.
        db.execSQL("CREATE TABLE " + constraint + "\"VERIFICATION_CARD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: cid
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"NAME\" TEXT," + // 2: name
                "\"EN_NAME\" TEXT," + // 3: enName
                "\"THUMB_URL\" TEXT);"); // 4: thumbUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERIFICATION_CARD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VerificationCardBean entity) {
        // Needed because null strings are skipped below; without clearing, a reused statement
        // would keep the previous bean's name, English name or URL in those slots.
        stmt.clearBindings();
 
        Long cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(1, cid);
        }
        stmt.bindLong(2, entity.getUid());
 
        // Skipping the bind leaves the slot NULL after clearBindings, so a null name is stored as
        // SQL NULL rather than as text.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(4, enName);
        }
 
        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(5, thumbUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VerificationCardBean entity) {
        // Mirror of the DatabaseStatement version for raw SQLiteStatement paths; both must bind
        // the same slots.
        stmt.clearBindings();
 
        Long cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(1, cid);
        }
        stmt.bindLong(2, entity.getUid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(4, enName);
        }
 
        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(5, thumbUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VerificationCardBean readEntity(Cursor cursor, int offset) {
        // NULL columns are mapped to null before getString is called, so each field matches what
        // bindValues stored; the cursor index is offset plus the property ordinal, e.g. thumbUrl
        // at offset + 4.
        VerificationCardBean entity = new VerificationCardBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cid
            cursor.getLong(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // enName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // thumbUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VerificationCardBean entity, int offset) {
        // Refreshes an existing bean in place with the same column mapping as the constructor
        // form.
        entity.setCid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThumbUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VerificationCardBean entity, long rowId) {
        // After an insert with a null cid, SQLite's row id becomes the key and is written back
        // into the bean here.
        entity.setCid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VerificationCardBean entity) {
        if(entity != null) {
            return entity.getCid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(VerificationCardBean entity) {
        // A null cid marks a bean as not yet stored, so greenDAO inserts it rather than updating
        // it.
        return entity.getCid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

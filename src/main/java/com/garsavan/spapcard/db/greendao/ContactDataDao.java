/*
 * Stores ContactData objects through greenDAO in CONTACT_DATA, a table holding only an INTEGER
 * PRIMARY KEY _id. Objects enter the table through bindValues and come back through readEntity.
 * updateKeyAfterInsert gives them their key when they were inserted with a null id. getKey and
 * hasKey report that key to the base class so it can find the row again.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.ContactData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTACT_DATA".
*/
public class ContactDataDao extends AbstractDao<ContactData, Long> {

    public static final String TABLENAME = "CONTACT_DATA";

    /**
     * Properties of entity ContactData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public ContactDataDao(DaoConfig config) {
        super(config);
    }
    
    public ContactDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the key column exists, so each row carries nothing but its id; with ifNotExists
        // true the call does nothing when the table is already there.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactData entity) {
        // clearBindings drops values left from an earlier entity; a null id then stays NULL,
        // letting SQLite allocate the rowid.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at the entity's starting offset, so a cursor can hold this entity's
        // columns after another table's.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContactData readEntity(Cursor cursor, int offset) {
        ContactData entity = new ContactData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContactData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContactData entity, long rowId) {
        // Example: an insert that returns rowid 3 sets the id to 3 and returns 3.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ContactData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ContactData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the base class that ContactData objects can be changed in place, as the
        // setters in readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}

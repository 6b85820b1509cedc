/*
 * Maps UserCardBean objects to a one-column SQLite table whose only column, "_id", holds the card
 * id as an INTEGER PRIMARY KEY. greenDAO's AbstractDao drives the calls: bindValues fills insert
 * and update statements, readKey and readEntity turn cursor rows back into keys and beans, and
 * updateKeyAfterInsert copies the row id SQLite assigned into the bean. createTable and dropTable
 * are static, so schema code can run them before any DAO instance exists.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.UserCardBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_CARD_BEAN".
*/
public class UserCardBeanDao extends AbstractDao<UserCardBean, Long> {

    public static final String TABLENAME = "USER_CARD_BEAN";

    /**
     * Properties of entity UserCardBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to column index 0 in every cursor read below; the true flag
         * marks it as the primary key, stored in the "_id" column.
         */
        public final static Property CardId = new Property(0, Long.class, "cardId", true, "_id");
    }


    public UserCardBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserCardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on an
        // existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CARD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: cardId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CARD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserCardBean entity) {
        // Cleared first because greenDAO reuses compiled statements; a null id must leave slot 1
        // as NULL rather than the previous bean's value.
        stmt.clearBindings();
 
        Long cardId = entity.getCardId();
        // A null id is bound as NULL, and SQLite then gives the INTEGER PRIMARY KEY column a fresh
        // row id, which updateKeyAfterInsert writes back.
        if (cardId != null) {
            stmt.bindLong(1, cardId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCardBean entity) {
        stmt.clearBindings();
 
        Long cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindLong(1, cardId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column, so joined queries can read it from
        // the middle of a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserCardBean readEntity(Cursor cursor, int offset) {
        UserCardBean entity = new UserCardBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // cardId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserCardBean entity, int offset) {
        entity.setCardId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserCardBean entity, long rowId) {
        // Returns the same value so greenDAO can use it as the identity key of the freshly
        // inserted bean.
        entity.setCardId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserCardBean entity) {
        if(entity != null) {
            return entity.getCardId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserCardBean entity) {
        // Tells new beans from stored ones; a bean with a null id counts as not yet inserted.
        return entity.getCardId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

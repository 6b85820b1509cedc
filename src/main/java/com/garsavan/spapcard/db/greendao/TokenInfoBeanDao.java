/*
 * Reads and writes TokenInfoBean objects in the TOKEN_INFO_BEAN table through greenDAO's
 * AbstractDao, keyed by the Long tokenId in _id. The column order is fixed by Properties ordinals
 * 0 to 3. It is repeated in createTable, in both bindValues overloads (slots 1 to 4) and in both
 * readEntity methods. updateKeyAfterInsert copies the id SQLite assigns back into the entity.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.TokenInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOKEN_INFO_BEAN".
 */
public class TokenInfoBeanDao extends AbstractDao<TokenInfoBean, Long> {

    /**
     * Repeated as a quoted literal in createTable and dropTable, so a rename must change all
     * three.
     */
    public static final String TABLENAME = "TOKEN_INFO_BEAN";

    /**
     * Properties of entity TokenInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match the column order; expires and scoped are primitive ints, hence NOT NULL,
         * while token may be null.
         */
        public final static Property TokenId = new Property(0, Long.class, "tokenId", true, "_id");
        public final static Property Expires = new Property(1, int.class, "expires", false, "EXPIRES");
        public final static Property Scoped = new Property(2, int.class, "scoped", false, "SCOPED");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
    }


    public TokenInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TokenInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids above any ever used in this table, so ids of
        // deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"TOKEN_INFO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tokenId
                "\"EXPIRES\" INTEGER NOT NULL ," + // 1: expires
                "\"SCOPED\" INTEGER NOT NULL ," + // 2: scoped
                "\"TOKEN\" TEXT);"); // 3: token
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOKEN_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TokenInfoBean entity) {
        // Clearing matters because the statement is reused: a null token skipped below would
        // otherwise keep the last bound value.
        stmt.clearBindings();
 
        // Leaving slot 1 unbound lets SQLite assign the id on insert.
        Long tokenId = entity.getTokenId();
        if (tokenId != null) {
            stmt.bindLong(1, tokenId);
        }
        // The int fields widen to long for bindLong; expires goes to slot 2, its ordinal 1 plus
        // one.
        stmt.bindLong(2, entity.getExpires());
        stmt.bindLong(3, entity.getScoped());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TokenInfoBean entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep both
        // identical.
        stmt.clearBindings();
 
        Long tokenId = entity.getTokenId();
        if (tokenId != null) {
            stmt.bindLong(1, tokenId);
        }
        stmt.bindLong(2, entity.getExpires());
        stmt.bindLong(3, entity.getScoped());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first of this entity's columns, starting at offset; with offset 2,
        // tokenId comes from column 2 and token from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TokenInfoBean readEntity(Cursor cursor, int offset) {
        // getInt reads the two NOT NULL int columns directly; only the key and token are checked
        // for NULL.
        TokenInfoBean entity = new TokenInfoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tokenId
            cursor.getInt(offset + 1), // expires
            cursor.getInt(offset + 2), // scoped
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // token
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TokenInfoBean entity, int offset) {
        // Refreshes an existing entity in place from the row at offset, with the same conversions
        // as the constructor form.
        entity.setTokenId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExpires(cursor.getInt(offset + 1));
        entity.setScoped(cursor.getInt(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TokenInfoBean entity, long rowId) {
        // Storing the new row id means the entity now counts as having a key.
        entity.setTokenId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TokenInfoBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getTokenId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TokenInfoBean entity) {
        // Needs a non-null entity; false while tokenId is still null, as for a new entity never
        // inserted.
        return entity.getTokenId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write the generated key back through
        // updateKeyAfterInsert.
        return true;
    }
    
}

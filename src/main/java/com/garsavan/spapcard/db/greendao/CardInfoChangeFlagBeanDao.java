/*
 * Maps CardInfoChangeFlagBean objects to the SQLite table CARD_INFO_CHANGE_FLAG_BEAN through
 * greenDAO's AbstractDao. Each column except the key and updateTime holds a boolean flag stored as
 * INTEGER 0 or 1. Writes bind true as 1 and false as 0, and reads turn any nonzero value back into
 * true. As in other greenDAO DAOs, the Properties ordinals, the column list in createTable, the
 * bind positions (ordinal + 1) and the cursor offsets must keep the same order. The cid key may be
 * null before an insert and is set from the new row id afterwards.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.CardInfoChangeFlagBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CARD_INFO_CHANGE_FLAG_BEAN".
*/
public class CardInfoChangeFlagBeanDao extends AbstractDao<CardInfoChangeFlagBean, Long> {

    /**
     * createTable and dropTable write this name literally, so renaming the table means editing all
     * three places.
     */
    public static final String TABLENAME = "CARD_INFO_CHANGE_FLAG_BEAN";

    /**
     * Properties of entity CardInfoChangeFlagBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, the nullable Long key stored in "_id", is the only column that can be NULL.
         */
        public final static Property Cid = new Property(0, Long.class, "cid", true, "_id");
        /**
         * A boolean.class property maps to an INTEGER NOT NULL column. Query values for these
         * columns are the stored 0 or 1.
         */
        public final static Property Address = new Property(1, boolean.class, "address", false, "ADDRESS");
        public final static Property Company = new Property(2, boolean.class, "company", false, "COMPANY");
        public final static Property ConverUrl = new Property(3, boolean.class, "converUrl", false, "CONVER_URL");
        public final static Property Email = new Property(4, boolean.class, "email", false, "EMAIL");
        public final static Property EnName = new Property(5, boolean.class, "enName", false, "EN_NAME");
        public final static Property Job = new Property(6, boolean.class, "job", false, "JOB");
        public final static Property LogoUrl = new Property(7, boolean.class, "logoUrl", false, "LOGO_URL");
        /**
         * Besides mobile, this entity has separate flags for mobileOne and mobileTwo at ordinals 9
         * and 10, each with its own column.
         */
        public final static Property Mobile = new Property(8, boolean.class, "mobile", false, "MOBILE");
        public final static Property MobileOne = new Property(9, boolean.class, "mobileOne", false, "MOBILE_ONE");
        public final static Property MobileTwo = new Property(10, boolean.class, "mobileTwo", false, "MOBILE_TWO");
        public final static Property Name = new Property(11, boolean.class, "name", false, "NAME");
        public final static Property Telephone = new Property(12, boolean.class, "telephone", false, "TELEPHONE");
        public final static Property Website = new Property(13, boolean.class, "website", false, "WEBSITE");
        /**
         * This is the last ordinal and the only non-boolean field besides the key. It is bound at
         * position 15 and read at offset + 14.
         */
        public final static Property UpdateTime = new Property(14, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public CardInfoChangeFlagBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passing the DaoSession gives AbstractDao access to the session this DAO belongs to.
     */
    public CardInfoChangeFlagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, repeated calls do not fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The flag columns are NOT NULL because their fields are primitive booleans. "_id" as
        // INTEGER PRIMARY KEY lets SQLite assign the key when it is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_INFO_CHANGE_FLAG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: cid
                "\"ADDRESS\" INTEGER NOT NULL ," + // 1: address
                "\"COMPANY\" INTEGER NOT NULL ," + // 2: company
                "\"CONVER_URL\" INTEGER NOT NULL ," + // 3: converUrl
                "\"EMAIL\" INTEGER NOT NULL ," + // 4: email
                "\"EN_NAME\" INTEGER NOT NULL ," + // 5: enName
                "\"JOB\" INTEGER NOT NULL ," + // 6: job
                "\"LOGO_URL\" INTEGER NOT NULL ," + // 7: logoUrl
                "\"MOBILE\" INTEGER NOT NULL ," + // 8: mobile
                "\"MOBILE_ONE\" INTEGER NOT NULL ," + // 9: mobileOne
                "\"MOBILE_TWO\" INTEGER NOT NULL ," + // 10: mobileTwo
                "\"NAME\" INTEGER NOT NULL ," + // 11: name
                "\"TELEPHONE\" INTEGER NOT NULL ," + // 12: telephone
                "\"WEBSITE\" INTEGER NOT NULL ," + // 13: website
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 14: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is skipped instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_INFO_CHANGE_FLAG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardInfoChangeFlagBean entity) {
        // Clearing first makes position 1 NULL when cid is null, instead of keeping a value from
        // an earlier bind on the same statement.
        stmt.clearBindings();
 
        Long cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(1, cid);
        }
        // Each flag is bound as 1 or 0, for example getAddress() true binds 1 at position 2.
        stmt.bindLong(2, entity.getAddress() ? 1L: 0L);
        stmt.bindLong(3, entity.getCompany() ? 1L: 0L);
        stmt.bindLong(4, entity.getConverUrl() ? 1L: 0L);
        stmt.bindLong(5, entity.getEmail() ? 1L: 0L);
        stmt.bindLong(6, entity.getEnName() ? 1L: 0L);
        stmt.bindLong(7, entity.getJob() ? 1L: 0L);
        stmt.bindLong(8, entity.getLogoUrl() ? 1L: 0L);
        stmt.bindLong(9, entity.getMobile() ? 1L: 0L);
        stmt.bindLong(10, entity.getMobileOne() ? 1L: 0L);
        stmt.bindLong(11, entity.getMobileTwo() ? 1L: 0L);
        stmt.bindLong(12, entity.getName() ? 1L: 0L);
        stmt.bindLong(13, entity.getTelephone() ? 1L: 0L);
        stmt.bindLong(14, entity.getWebsite() ? 1L: 0L);
        stmt.bindLong(15, entity.getUpdateTime());
    }

    /**
     * Must bind exactly what the DatabaseStatement overload binds, at the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CardInfoChangeFlagBean entity) {
        stmt.clearBindings();
 
        Long cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(1, cid);
        }
        stmt.bindLong(2, entity.getAddress() ? 1L: 0L);
        stmt.bindLong(3, entity.getCompany() ? 1L: 0L);
        stmt.bindLong(4, entity.getConverUrl() ? 1L: 0L);
        stmt.bindLong(5, entity.getEmail() ? 1L: 0L);
        stmt.bindLong(6, entity.getEnName() ? 1L: 0L);
        stmt.bindLong(7, entity.getJob() ? 1L: 0L);
        stmt.bindLong(8, entity.getLogoUrl() ? 1L: 0L);
        stmt.bindLong(9, entity.getMobile() ? 1L: 0L);
        stmt.bindLong(10, entity.getMobileOne() ? 1L: 0L);
        stmt.bindLong(11, entity.getMobileTwo() ? 1L: 0L);
        stmt.bindLong(12, entity.getName() ? 1L: 0L);
        stmt.bindLong(13, entity.getTelephone() ? 1L: 0L);
        stmt.bindLong(14, entity.getWebsite() ? 1L: 0L);
        stmt.bindLong(15, entity.getUpdateTime());
    }

    @Override
    @org.greenrobot.greendao.annotation.apihint.Internal
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset, so it works when these columns start partway through a
        // joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CardInfoChangeFlagBean readEntity(Cursor cursor, int offset) {
        // Any nonzero stored value reads as true; for example 1 or 2 gives true and 0 gives false.
        // The argument order must match the CardInfoChangeFlagBean constructor.
        CardInfoChangeFlagBean entity = new CardInfoChangeFlagBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cid
            cursor.getShort(offset + 1) != 0, // address
            cursor.getShort(offset + 2) != 0, // company
            cursor.getShort(offset + 3) != 0, // converUrl
            cursor.getShort(offset + 4) != 0, // email
            cursor.getShort(offset + 5) != 0, // enName
            cursor.getShort(offset + 6) != 0, // job
            cursor.getShort(offset + 7) != 0, // logoUrl
            cursor.getShort(offset + 8) != 0, // mobile
            cursor.getShort(offset + 9) != 0, // mobileOne
            cursor.getShort(offset + 10) != 0, // mobileTwo
            cursor.getShort(offset + 11) != 0, // name
            cursor.getShort(offset + 12) != 0, // telephone
            cursor.getShort(offset + 13) != 0, // website
            cursor.getLong(offset + 14) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CardInfoChangeFlagBean entity, int offset) {
        // Refreshes an existing entity's fields from the row, with the same conversions as the
        // constructor-based read.
        entity.setCid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddress(cursor.getShort(offset + 1) != 0);
        entity.setCompany(cursor.getShort(offset + 2) != 0);
        entity.setConverUrl(cursor.getShort(offset + 3) != 0);
        entity.setEmail(cursor.getShort(offset + 4) != 0);
        entity.setEnName(cursor.getShort(offset + 5) != 0);
        entity.setJob(cursor.getShort(offset + 6) != 0);
        entity.setLogoUrl(cursor.getShort(offset + 7) != 0);
        entity.setMobile(cursor.getShort(offset + 8) != 0);
        entity.setMobileOne(cursor.getShort(offset + 9) != 0);
        entity.setMobileTwo(cursor.getShort(offset + 10) != 0);
        entity.setName(cursor.getShort(offset + 11) != 0);
        entity.setTelephone(cursor.getShort(offset + 12) != 0);
        entity.setWebsite(cursor.getShort(offset + 13) != 0);
        entity.setUpdateTime(cursor.getLong(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CardInfoChangeFlagBean entity, long rowId) {
        // The insert's row id is the "_id" value, so it becomes the entity's cid.
        entity.setCid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CardInfoChangeFlagBean entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getCid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CardInfoChangeFlagBean entity) {
        // A null cid means the entity has no key assigned yet.
        return entity.getCid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao change these entities in place, such as setting cid
        // after an insert.
        return true;
    }
    
}

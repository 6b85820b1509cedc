/*
 * Maps CardBean objects to rows of the SQLite table CARD_BEAN through greenDAO's AbstractDao: it
 * creates and drops the table, binds an entity's fields into insert and update statements, and
 * rebuilds entities from cursor rows. One column order is shared by the Properties ordinals, the
 * CREATE TABLE text, the bind positions (ordinal + 1) and the cursor reads (offset + ordinal), so
 * all four must change together. The mobile list passes through a StringConverter into a single
 * TEXT column and back. The cid field is the key: it may be null before an insert, and
 * updateKeyAfterInsert fills it from the new row id.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.converter.StringConverter;
import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CARD_BEAN".
*/
public class CardBeanDao extends AbstractDao<CardBean, Long> {

    /**
     * createTable and dropTable write this name literally instead of using the constant, so
     * renaming the table means editing all three.
     */
    public static final String TABLENAME = "CARD_BEAN";

    /**
     * Properties of entity CardBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset used by readKey and readEntity, and bind position 1.
         * The true flag marks it as the primary key, stored in the column "_id".
         */
        public final static Property Cid = new Property(0, Long.class, "cid", true, "_id");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        public final static Property Company = new Property(2, String.class, "company", false, "COMPANY");
        public final static Property ConverUrl = new Property(3, String.class, "converUrl", false, "CONVER_URL");
        /**
         * A primitive long maps to a NOT NULL column, so bindValues always binds it with no null
         * check. Ordinal 4 gives bind position 5 and cursor column offset + 4.
         */
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property EnName = new Property(6, String.class, "enName", false, "EN_NAME");
        public final static Property IsDefault = new Property(7, int.class, "isDefault", false, "IS_DEFAULT");
        public final static Property IsUpdate = new Property(8, int.class, "isUpdate", false, "IS_UPDATE");
        public final static Property Job = new Property(9, String.class, "job", false, "JOB");
        public final static Property LogoUrl = new Property(10, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property Name = new Property(11, String.class, "name", false, "NAME");
        public final static Property QrUrl = new Property(12, String.class, "qrUrl", false, "QR_URL");
        public final static Property Source = new Property(13, int.class, "source", false, "SOURCE");
        public final static Property Telephone = new Property(14, String.class, "telephone", false, "TELEPHONE");
        public final static Property TemplateId = new Property(15, int.class, "templateId", false, "TEMPLATE_ID");
        public final static Property UpdateTime = new Property(16, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property SortUpdateTime = new Property(17, long.class, "sortUpdateTime", false, "SORT_UPDATE_TIME");
        public final static Property UserId = new Property(18, long.class, "userId", false, "USER_ID");
        public final static Property Website = new Property(19, String.class, "website", false, "WEBSITE");
        public final static Property ThumbUrl = new Property(20, String.class, "thumbUrl", false, "THUMB_URL");
        public final static Property CgId = new Property(21, long.class, "cgId", false, "CG_ID");
        public final static Property Status = new Property(22, int.class, "status", false, "STATUS");
        /**
         * The property type is String because the column holds the converted text, while the
         * entity field is a List<String>. Query conditions on this property therefore compare
         * against that stored text.
         */
        public final static Property Mobile = new Property(23, String.class, "mobile", false, "MOBILE");
        /**
         * This is the last ordinal. A new column would take ordinal 25, bind position 26 and
         * cursor offset + 25, and would need matching lines in createTable, both bindValues
         * methods and both readEntity methods.
         */
        public final static Property CreateType = new Property(24, int.class, "createType", false, "CREATE_TYPE");
    }

    /**
     * The one converter instance is shared by both bindValues methods and both readEntity methods,
     * so the list-to-text form is the same on write and read.
     */
    private final StringConverter mobileConverter = new StringConverter();

    /**
     * Without a DaoSession the DAO still reads and writes rows, but it has no session to attach
     * entities to.
     */
    public CardBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession is the constructor most likely used when the DAO belongs to a session, giving
     * AbstractDao access to the session.
     */
    public CardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so a
        // second call does not fail when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is an INTEGER PRIMARY KEY, so SQLite treats it as the row id and assigns a value
        // when it is inserted as NULL. Columns for primitive fields are NOT NULL; text columns
        // allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: cid
                "\"ADDRESS\" TEXT," + // 1: address
                "\"COMPANY\" TEXT," + // 2: company
                "\"CONVER_URL\" TEXT," + // 3: converUrl
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"EMAIL\" TEXT," + // 5: email
                "\"EN_NAME\" TEXT," + // 6: enName
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 7: isDefault
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 8: isUpdate
                "\"JOB\" TEXT," + // 9: job
                "\"LOGO_URL\" TEXT," + // 10: logoUrl
                "\"NAME\" TEXT," + // 11: name
                "\"QR_URL\" TEXT," + // 12: qrUrl
                "\"SOURCE\" INTEGER NOT NULL ," + // 13: source
                "\"TELEPHONE\" TEXT," + // 14: telephone
                "\"TEMPLATE_ID\" INTEGER NOT NULL ," + // 15: templateId
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 16: updateTime
                "\"SORT_UPDATE_TIME\" INTEGER NOT NULL ," + // 17: sortUpdateTime
                "\"USER_ID\" INTEGER NOT NULL ," + // 18: userId
                "\"WEBSITE\" TEXT," + // 19: website
                "\"THUMB_URL\" TEXT," + // 20: thumbUrl
                "\"CG_ID\" INTEGER NOT NULL ," + // 21: cgId
                "\"STATUS\" INTEGER NOT NULL ," + // 22: status
                "\"MOBILE\" TEXT," + // 23: mobile
                "\"CREATE_TYPE\" INTEGER NOT NULL );"); // 24: createType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true, that case
        // is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardBean entity) {
        // Nullable fields are only bound when non-null, so clearing first makes a skipped field
        // NULL instead of leaving the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        Long cid = entity.getCid();
        // A null cid leaves position 1 as NULL, and SQLite then picks the row id on insert.
        if (cid != null) {
            stmt.bindLong(1, cid);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(3, company);
        }
 
        String converUrl = entity.getConverUrl();
        if (converUrl != null) {
            stmt.bindString(4, converUrl);
        }
        // Primitive fields are bound unconditionally; their positions are ordinal + 1, for example
        // createTime at 5 and isDefault at 8.
        stmt.bindLong(5, entity.getCreateTime());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(7, enName);
        }
        stmt.bindLong(8, entity.getIsDefault());
        stmt.bindLong(9, entity.getIsUpdate());
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(10, job);
        }
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(11, logoUrl);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
 
        String qrUrl = entity.getQrUrl();
        if (qrUrl != null) {
            stmt.bindString(13, qrUrl);
        }
        stmt.bindLong(14, entity.getSource());
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(15, telephone);
        }
        stmt.bindLong(16, entity.getTemplateId());
        stmt.bindLong(17, entity.getUpdateTime());
        stmt.bindLong(18, entity.getSortUpdateTime());
        stmt.bindLong(19, entity.getUserId());
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(20, website);
        }
 
        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(21, thumbUrl);
        }
        stmt.bindLong(22, entity.getCgId());
        stmt.bindLong(23, entity.getStatus());
 
        List<String> mobile = entity.getMobile();
        if (mobile != null) {
            // The list is stored as one string from the converter. A null list leaves the column
            // NULL, and readEntity turns that NULL back into a null list.
            stmt.bindString(24, mobileConverter.convertToDatabaseValue(mobile));
        }
        // Position 25 is the last of the 25 columns, matching ordinal 24.
        stmt.bindLong(25, entity.getCreateType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CardBean entity) {
        // Binds the same values as the DatabaseStatement overload, at the same positions, for the
        // Android SQLiteStatement type. Any change to one body must be copied to the other.
        stmt.clearBindings();
 
        Long cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(1, cid);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(3, company);
        }
 
        String converUrl = entity.getConverUrl();
        if (converUrl != null) {
            stmt.bindString(4, converUrl);
        }
        stmt.bindLong(5, entity.getCreateTime());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(7, enName);
        }
        stmt.bindLong(8, entity.getIsDefault());
        stmt.bindLong(9, entity.getIsUpdate());
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(10, job);
        }
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(11, logoUrl);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
 
        String qrUrl = entity.getQrUrl();
        if (qrUrl != null) {
            stmt.bindString(13, qrUrl);
        }
        stmt.bindLong(14, entity.getSource());
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(15, telephone);
        }
        stmt.bindLong(16, entity.getTemplateId());
        stmt.bindLong(17, entity.getUpdateTime());
        stmt.bindLong(18, entity.getSortUpdateTime());
        stmt.bindLong(19, entity.getUserId());
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(20, website);
        }
 
        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(21, thumbUrl);
        }
        stmt.bindLong(22, entity.getCgId());
        stmt.bindLong(23, entity.getStatus());
 
        List<String> mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(24, mobileConverter.convertToDatabaseValue(mobile));
        }
        stmt.bindLong(25, entity.getCreateType());
    }

    @Override
    @org.greenrobot.greendao.annotation.apihint.Internal
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read. The offset lets the key be found when CARD_BEAN columns
        // start later in a wider result row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CardBean readEntity(Cursor cursor, int offset) {
        // Arguments are read in column order and must match the parameter order of the CardBean
        // constructor. Nullable columns are checked with isNull so they become null; primitive
        // columns are read directly.
        CardBean entity = new CardBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // company
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // converUrl
            cursor.getLong(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // email
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // enName
            cursor.getInt(offset + 7), // isDefault
            cursor.getInt(offset + 8), // isUpdate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // job
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // logoUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // qrUrl
            cursor.getInt(offset + 13), // source
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // telephone
            cursor.getInt(offset + 15), // templateId
            cursor.getLong(offset + 16), // updateTime
            cursor.getLong(offset + 17), // sortUpdateTime
            cursor.getLong(offset + 18), // userId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // website
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // thumbUrl
            cursor.getLong(offset + 21), // cgId
            cursor.getInt(offset + 22), // status
            cursor.isNull(offset + 23) ? null : mobileConverter.convertToEntityProperty(cursor.getString(offset + 23)), // mobile
            cursor.getInt(offset + 24) // createType
        );
        // The entity is a new object, unlike the overload below, which fills an existing one.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CardBean entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, so the caller's
        // object is refreshed instead of replaced.
        entity.setCid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompany(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConverUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEnName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsDefault(cursor.getInt(offset + 7));
        entity.setIsUpdate(cursor.getInt(offset + 8));
        entity.setJob(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLogoUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setQrUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSource(cursor.getInt(offset + 13));
        entity.setTelephone(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTemplateId(cursor.getInt(offset + 15));
        entity.setUpdateTime(cursor.getLong(offset + 16));
        entity.setSortUpdateTime(cursor.getLong(offset + 17));
        entity.setUserId(cursor.getLong(offset + 18));
        entity.setWebsite(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setThumbUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCgId(cursor.getLong(offset + 21));
        entity.setStatus(cursor.getInt(offset + 22));
        // A NULL column is kept as null, so the converter is only given stored text.
        entity.setMobile(cursor.isNull(offset + 23) ? null : mobileConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setCreateType(cursor.getInt(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CardBean entity, long rowId) {
        // Because "_id" is the row id alias, the row id returned by the insert is the key, and it
        // is written back into the entity.
        entity.setCid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CardBean entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getCid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CardBean entity) {
        // A null cid means the entity has no key yet, so an insert would let SQLite assign one.
        return entity.getCid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that CardBean objects may be changed in place, for
        // example by having their key written back after insert.
        return true;
    }
    
}

/*
 * Persists UserBean objects in the USER_BEAN table through greenDAO's AbstractDao, keyed by the
 * Long uid stored in _id. All 23 columns keep one order everywhere: Properties ordinals 0 to 22,
 * the CREATE TABLE list, statement slots 1 to 23 in both bindValues overloads, and cursor offsets
 * 0 to 22 in both readEntity methods. A field that is moved or added must therefore change in all
 * of them. The boolean cardExist is stored as the integer 1 or 0. After an insert,
 * updateKeyAfterInsert writes SQLite's row id back into uid.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN".
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    /**
     * createTable and dropTable also spell this out as a quoted literal, so a rename must change
     * all three.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Uid is flagged as primary key; each ordinal is the column's index in the table and
         * its cursor offset relative to the entity's first column.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "_id");
        public final static Property Birthday = new Property(1, long.class, "birthday", false, "BIRTHDAY");
        /**
         * Boxed Long types, as for aId, bindId, code, cid and cardId, make nullable INTEGER
         * columns; primitive long and int fields such as birthday and sex become NOT NULL.
         */
        public final static Property AId = new Property(2, Long.class, "aId", false, "A_ID");
        public final static Property QrUrl = new Property(3, String.class, "qrUrl", false, "QR_URL");
        public final static Property Sex = new Property(4, int.class, "sex", false, "SEX");
        public final static Property PcActivationTime = new Property(5, long.class, "pcActivationTime", false, "PC_ACTIVATION_TIME");
        public final static Property Lface = new Property(6, String.class, "lface", false, "LFACE");
        public final static Property BindId = new Property(7, Long.class, "bindId", false, "BIND_ID");
        public final static Property Code = new Property(8, Long.class, "code", false, "CODE");
        public final static Property MobileActivationTime = new Property(9, long.class, "mobileActivationTime", false, "MOBILE_ACTIVATION_TIME");
        public final static Property QrSequence = new Property(10, String.class, "qrSequence", false, "QR_SEQUENCE");
        public final static Property UpdateTimestamp = new Property(11, long.class, "updateTimestamp", false, "UPDATE_TIMESTAMP");
        public final static Property RegisterState = new Property(12, int.class, "registerState", false, "REGISTER_STATE");
        public final static Property SpapId = new Property(13, long.class, "spapId", false, "SPAP_ID");
        public final static Property Face = new Property(14, String.class, "face", false, "FACE");
        public final static Property Sface = new Property(15, String.class, "sface", false, "SFACE");
        public final static Property CreateTime = new Property(16, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Nickname = new Property(17, String.class, "nickname", false, "NICKNAME");
        public final static Property Cube = new Property(18, String.class, "cube", false, "CUBE");
        public final static Property Cid = new Property(19, Long.class, "cid", false, "CID");
        /**
         * SQLite has no boolean type, so CARD_EXIST is an INTEGER holding 1 for true and 0 for
         * false.
         */
        public final static Property CardExist = new Property(20, boolean.class, "cardExist", false, "CARD_EXIST");
        public final static Property DisableTime = new Property(21, long.class, "disableTime", false, "DISABLE_TIME");
        public final static Property CardId = new Property(22, Long.class, "cardId", false, "CARD_ID");
    }


    public UserBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The DaoSession variant hands the owning session to the base class as well as the config.
     */
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so the call also works on a database
        // that already holds the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's row id and a
        // NULL bound there gets a fresh id; NOT NULL appears exactly on the columns of primitive
        // fields, the ten from birthday through disableTime.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"BIRTHDAY\" INTEGER NOT NULL ," + // 1: birthday
                "\"A_ID\" INTEGER," + // 2: aId
                "\"QR_URL\" TEXT," + // 3: qrUrl
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"PC_ACTIVATION_TIME\" INTEGER NOT NULL ," + // 5: pcActivationTime
                "\"LFACE\" TEXT," + // 6: lface
                "\"BIND_ID\" INTEGER," + // 7: bindId
                "\"CODE\" INTEGER," + // 8: code
                "\"MOBILE_ACTIVATION_TIME\" INTEGER NOT NULL ," + // 9: mobileActivationTime
                "\"QR_SEQUENCE\" TEXT," + // 10: qrSequence
                "\"UPDATE_TIMESTAMP\" INTEGER NOT NULL ," + // 11: updateTimestamp
                "\"REGISTER_STATE\" INTEGER NOT NULL ," + // 12: registerState
                "\"SPAP_ID\" INTEGER NOT NULL ," + // 13: spapId
                "\"FACE\" TEXT," + // 14: face
                "\"SFACE\" TEXT," + // 15: sface
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 16: createTime
                "\"NICKNAME\" TEXT," + // 17: nickname
                "\"CUBE\" TEXT," + // 18: cube
                "\"CID\" INTEGER," + // 19: cid
                "\"CARD_EXIST\" INTEGER NOT NULL ," + // 20: cardExist
                "\"DISABLE_TIME\" INTEGER NOT NULL ," + // 21: disableTime
                "\"CARD_ID\" INTEGER);"); // 22: cardId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // The compiled statement is reused for each entity; without clearing, any nullable field
        // skipped below would insert the previous entity's value rather than NULL.
        stmt.clearBindings();
 
        // A null uid leaves slot 1 NULL, which makes SQLite assign the id on insert.
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        // Slot numbers are 1-based, so each is the property ordinal plus one: birthday, ordinal 1,
        // binds to slot 2, and cardId, ordinal 22, to slot 23.
        stmt.bindLong(2, entity.getBirthday());
 
        Long aId = entity.getAId();
        if (aId != null) {
            stmt.bindLong(3, aId);
        }
 
        String qrUrl = entity.getQrUrl();
        if (qrUrl != null) {
            stmt.bindString(4, qrUrl);
        }
        // sex and registerState are ints, widened to long by bindLong.
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getPcActivationTime());
 
        String lface = entity.getLface();
        if (lface != null) {
            stmt.bindString(7, lface);
        }
 
        Long bindId = entity.getBindId();
        if (bindId != null) {
            stmt.bindLong(8, bindId);
        }
 
        Long code = entity.getCode();
        if (code != null) {
            stmt.bindLong(9, code);
        }
        stmt.bindLong(10, entity.getMobileActivationTime());
 
        String qrSequence = entity.getQrSequence();
        if (qrSequence != null) {
            stmt.bindString(11, qrSequence);
        }
        stmt.bindLong(12, entity.getUpdateTimestamp());
        stmt.bindLong(13, entity.getRegisterState());
        // spapId is a primitive long, so it is always bound, a value of 0 included.
        stmt.bindLong(14, entity.getSpapId());
 
        String face = entity.getFace();
        if (face != null) {
            stmt.bindString(15, face);
        }
 
        String sface = entity.getSface();
        if (sface != null) {
            stmt.bindString(16, sface);
        }
        stmt.bindLong(17, entity.getCreateTime());
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(18, nickname);
        }
 
        String cube = entity.getCube();
        if (cube != null) {
            stmt.bindString(19, cube);
        }
 
        Long cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(20, cid);
        }
        // Converts the boolean to the 1/0 integer form that readEntity turns back with != 0.
        stmt.bindLong(21, entity.getCardExist() ? 1L: 0L);
        stmt.bindLong(22, entity.getDisableTime());
 
        // Last column; when cardId is null its slot stays NULL from clearBindings.
        Long cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindLong(23, cardId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; any
        // change to one must be copied to the other.
        stmt.clearBindings();
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        stmt.bindLong(2, entity.getBirthday());
 
        Long aId = entity.getAId();
        if (aId != null) {
            stmt.bindLong(3, aId);
        }
 
        String qrUrl = entity.getQrUrl();
        if (qrUrl != null) {
            stmt.bindString(4, qrUrl);
        }
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getPcActivationTime());
 
        String lface = entity.getLface();
        if (lface != null) {
            stmt.bindString(7, lface);
        }
 
        Long bindId = entity.getBindId();
        if (bindId != null) {
            stmt.bindLong(8, bindId);
        }
 
        Long code = entity.getCode();
        if (code != null) {
            stmt.bindLong(9, code);
        }
        stmt.bindLong(10, entity.getMobileActivationTime());
 
        String qrSequence = entity.getQrSequence();
        if (qrSequence != null) {
            stmt.bindString(11, qrSequence);
        }
        stmt.bindLong(12, entity.getUpdateTimestamp());
        stmt.bindLong(13, entity.getRegisterState());
        stmt.bindLong(14, entity.getSpapId());
 
        String face = entity.getFace();
        if (face != null) {
            stmt.bindString(15, face);
        }
 
        String sface = entity.getSface();
        if (sface != null) {
            stmt.bindString(16, sface);
        }
        stmt.bindLong(17, entity.getCreateTime());
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(18, nickname);
        }
 
        String cube = entity.getCube();
        if (cube != null) {
            stmt.bindString(19, cube);
        }
 
        Long cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(20, cid);
        }
        stmt.bindLong(21, entity.getCardExist() ? 1L: 0L);
        stmt.bindLong(22, entity.getDisableTime());
 
        Long cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindLong(23, cardId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key, at the first of this entity's columns; with offset 5, as when five
        // other columns precede this entity's in the row, uid comes from column 5 and cardId would
        // be column 27.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, matching the UserBean constructor's parameter
        // order. Nullable columns are tested with isNull so they become null, while primitive
        // columns are read directly. cardExist becomes true for any nonzero stored value.
        UserBean entity = new UserBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.getLong(offset + 1), // birthday
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // aId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // qrUrl
            cursor.getInt(offset + 4), // sex
            cursor.getLong(offset + 5), // pcActivationTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lface
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // bindId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // code
            cursor.getLong(offset + 9), // mobileActivationTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // qrSequence
            cursor.getLong(offset + 11), // updateTimestamp
            cursor.getInt(offset + 12), // registerState
            cursor.getLong(offset + 13), // spapId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // face
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sface
            cursor.getLong(offset + 16), // createTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // nickname
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // cube
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // cid
            cursor.getShort(offset + 20) != 0, // cardExist
            cursor.getLong(offset + 21), // disableTime
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22) // cardId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Fills an existing UserBean from the row at offset instead of building a new one, using
        // the same conversions as the constructor form above.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBirthday(cursor.getLong(offset + 1));
        entity.setAId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setQrUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.getInt(offset + 4));
        entity.setPcActivationTime(cursor.getLong(offset + 5));
        entity.setLface(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBindId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setCode(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setMobileActivationTime(cursor.getLong(offset + 9));
        entity.setQrSequence(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdateTimestamp(cursor.getLong(offset + 11));
        entity.setRegisterState(cursor.getInt(offset + 12));
        entity.setSpapId(cursor.getLong(offset + 13));
        entity.setFace(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSface(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreateTime(cursor.getLong(offset + 16));
        entity.setNickname(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCube(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCid(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        // A stored 1 gives true and 0 gives false; any other nonzero value also reads as true.
        entity.setCardExist(cursor.getShort(offset + 20) != 0);
        entity.setDisableTime(cursor.getLong(offset + 21));
        entity.setCardId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // Stores the row id SQLite assigned, so uid, and with it hasKey, reflect the inserted row.
        entity.setUid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserBean entity) {
        // Returns null for a null entity rather than failing.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserBean entity) {
        // Requires a non-null entity; true once uid is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getUid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao call updateKeyAfterInsert to write the new id into the
        // entity after an insert.
        return true;
    }
    
}

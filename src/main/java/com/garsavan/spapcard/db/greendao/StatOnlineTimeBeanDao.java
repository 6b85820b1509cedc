/*
 * Maps StatOnlineTimeBean objects to rows of the STAT_ONLINE_TIME_BEAN table for the greenDAO
 * AbstractDao base class. The base class calls these overrides to bind insert and update
 * parameters, read rows back and record keys. Each row holds a nullable long key, twenty-four
 * required long columns TIME0 through TIME23, five nullable TEXT columns and a required
 * TIME_STAMP, 31 columns in all. Every column's position is repeated in the Properties ordinals,
 * the CREATE TABLE list, both bindValues overloads and both readEntity methods, so adding,
 * removing or reordering a column means editing all six in step. No type converters are involved,
 * and each field is stored as it is.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.StatOnlineTimeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STAT_ONLINE_TIME_BEAN".
*/
public class StatOnlineTimeBeanDao extends AbstractDao<StatOnlineTimeBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "STAT_ONLINE_TIME_BEAN";

    /**
     * Properties of entity StatOnlineTimeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (fourth argument true), stored in the "_id" column. For
         * every property the bind index is ordinal + 1 and the cursor column is offset + ordinal.
         */
        public final static Property SId = new Property(0, Long.class, "sId", true, "_id");
        /**
         * For timeN the ordinal is N + 1: time0 is 1 and time23 is 24, so time23 binds at index 25
         * and is read from offset + 24.
         */
        public final static Property Time0 = new Property(1, long.class, "time0", false, "TIME0");
        public final static Property Time1 = new Property(2, long.class, "time1", false, "TIME1");
        public final static Property Time2 = new Property(3, long.class, "time2", false, "TIME2");
        public final static Property Time3 = new Property(4, long.class, "time3", false, "TIME3");
        public final static Property Time4 = new Property(5, long.class, "time4", false, "TIME4");
        public final static Property Time5 = new Property(6, long.class, "time5", false, "TIME5");
        public final static Property Time6 = new Property(7, long.class, "time6", false, "TIME6");
        public final static Property Time7 = new Property(8, long.class, "time7", false, "TIME7");
        public final static Property Time8 = new Property(9, long.class, "time8", false, "TIME8");
        public final static Property Time9 = new Property(10, long.class, "time9", false, "TIME9");
        public final static Property Time10 = new Property(11, long.class, "time10", false, "TIME10");
        public final static Property Time11 = new Property(12, long.class, "time11", false, "TIME11");
        public final static Property Time12 = new Property(13, long.class, "time12", false, "TIME12");
        public final static Property Time13 = new Property(14, long.class, "time13", false, "TIME13");
        public final static Property Time14 = new Property(15, long.class, "time14", false, "TIME14");
        public final static Property Time15 = new Property(16, long.class, "time15", false, "TIME15");
        public final static Property Time16 = new Property(17, long.class, "time16", false, "TIME16");
        public final static Property Time17 = new Property(18, long.class, "time17", false, "TIME17");
        public final static Property Time18 = new Property(19, long.class, "time18", false, "TIME18");
        public final static Property Time19 = new Property(20, long.class, "time19", false, "TIME19");
        public final static Property Time20 = new Property(21, long.class, "time20", false, "TIME20");
        public final static Property Time21 = new Property(22, long.class, "time21", false, "TIME21");
        public final static Property Time22 = new Property(23, long.class, "time22", false, "TIME22");
        public final static Property Time23 = new Property(24, long.class, "time23", false, "TIME23");
        /**
         * Ordinals 25 to 29 are the String properties. They are the only columns besides the key
         * that can hold NULL.
         */
        public final static Property AppVersion = new Property(25, String.class, "appVersion", false, "APP_VERSION");
        public final static Property OsName = new Property(26, String.class, "osName", false, "OS_NAME");
        public final static Property OperIp = new Property(27, String.class, "operIp", false, "OPER_IP");
        public final static Property AppDeviceType = new Property(28, String.class, "appDeviceType", false, "APP_DEVICE_TYPE");
        public final static Property Network = new Property(29, String.class, "network", false, "NETWORK");
        /**
         * This is the last ordinal, 30, so a row is 31 columns wide and a new property would take
         * ordinal 31.
         */
        public final static Property TimeStamp = new Property(30, long.class, "timeStamp", false, "TIME_STAMP");
    }


    public StatOnlineTimeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public StatOnlineTimeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True adds IF NOT EXISTS, so running this against a database that already has the table
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's rowid, and
        // an id freed by deleting the highest row can be handed out again. The primitive long
        // fields are NOT NULL because the entity cannot hold null for them.
        db.execSQL("CREATE TABLE " + constraint + "\"STAT_ONLINE_TIME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: sId
                "\"TIME0\" INTEGER NOT NULL ," + // 1: time0
                "\"TIME1\" INTEGER NOT NULL ," + // 2: time1
                "\"TIME2\" INTEGER NOT NULL ," + // 3: time2
                "\"TIME3\" INTEGER NOT NULL ," + // 4: time3
                "\"TIME4\" INTEGER NOT NULL ," + // 5: time4
                "\"TIME5\" INTEGER NOT NULL ," + // 6: time5
                "\"TIME6\" INTEGER NOT NULL ," + // 7: time6
                "\"TIME7\" INTEGER NOT NULL ," + // 8: time7
                "\"TIME8\" INTEGER NOT NULL ," + // 9: time8
                "\"TIME9\" INTEGER NOT NULL ," + // 10: time9
                "\"TIME10\" INTEGER NOT NULL ," + // 11: time10
                "\"TIME11\" INTEGER NOT NULL ," + // 12: time11
                "\"TIME12\" INTEGER NOT NULL ," + // 13: time12
                "\"TIME13\" INTEGER NOT NULL ," + // 14: time13
                "\"TIME14\" INTEGER NOT NULL ," + // 15: time14
                "\"TIME15\" INTEGER NOT NULL ," + // 16: time15
                "\"TIME16\" INTEGER NOT NULL ," + // 17: time16
                "\"TIME17\" INTEGER NOT NULL ," + // 18: time17
                "\"TIME18\" INTEGER NOT NULL ," + // 19: time18
                "\"TIME19\" INTEGER NOT NULL ," + // 20: time19
                "\"TIME20\" INTEGER NOT NULL ," + // 21: time20
                "\"TIME21\" INTEGER NOT NULL ," + // 22: time21
                "\"TIME22\" INTEGER NOT NULL ," + // 23: time22
                "\"TIME23\" INTEGER NOT NULL ," + // 24: time23
                "\"APP_VERSION\" TEXT," + // 25: appVersion
                "\"OS_NAME\" TEXT," + // 26: osName
                "\"OPER_IP\" TEXT," + // 27: operIp
                "\"APP_DEVICE_TYPE\" TEXT," + // 28: appDeviceType
                "\"NETWORK\" TEXT," + // 29: network
                "\"TIME_STAMP\" INTEGER NOT NULL );"); // 30: timeStamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent; with true, the
        // call succeeds either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STAT_ONLINE_TIME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatOnlineTimeBean entity) {
        // Prepared statements are reused across entities. Clearing first makes each skipped
        // nullable field go in as SQL NULL instead of keeping the last entity's value.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 NULL, so on insert SQLite assigns the next rowid, which
        // updateKeyAfterInsert then copies back.
        Long sId = entity.getSId();
        if (sId != null) {
            stmt.bindLong(1, sId);
        }
        // Bind indices are 1-based and one above each property ordinal. The twenty-four time
        // fields fill indices 2 to 25 with no null checks because they are primitive.
        stmt.bindLong(2, entity.getTime0());
        stmt.bindLong(3, entity.getTime1());
        stmt.bindLong(4, entity.getTime2());
        stmt.bindLong(5, entity.getTime3());
        stmt.bindLong(6, entity.getTime4());
        stmt.bindLong(7, entity.getTime5());
        stmt.bindLong(8, entity.getTime6());
        stmt.bindLong(9, entity.getTime7());
        stmt.bindLong(10, entity.getTime8());
        stmt.bindLong(11, entity.getTime9());
        stmt.bindLong(12, entity.getTime10());
        stmt.bindLong(13, entity.getTime11());
        stmt.bindLong(14, entity.getTime12());
        stmt.bindLong(15, entity.getTime13());
        stmt.bindLong(16, entity.getTime14());
        stmt.bindLong(17, entity.getTime15());
        stmt.bindLong(18, entity.getTime16());
        stmt.bindLong(19, entity.getTime17());
        stmt.bindLong(20, entity.getTime18());
        stmt.bindLong(21, entity.getTime19());
        stmt.bindLong(22, entity.getTime20());
        stmt.bindLong(23, entity.getTime21());
        stmt.bindLong(24, entity.getTime22());
        stmt.bindLong(25, entity.getTime23());
 
        // Indices 26 to 30 take the String fields, each bound only when non-null. An empty string
        // is stored as an empty TEXT value, not as NULL.
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(26, appVersion);
        }
 
        String osName = entity.getOsName();
        if (osName != null) {
            stmt.bindString(27, osName);
        }
 
        String operIp = entity.getOperIp();
        if (operIp != null) {
            stmt.bindString(28, operIp);
        }
 
        String appDeviceType = entity.getAppDeviceType();
        if (appDeviceType != null) {
            stmt.bindString(29, appDeviceType);
        }
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(30, network);
        }
        // Bound after the strings because TIME_STAMP is the last column. Its index, 31, must stay
        // equal to its ordinal plus one.
        stmt.bindLong(31, entity.getTimeStamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatOnlineTimeBean entity) {
        // Uses the same binding sequence as the DatabaseStatement overload, but for Android's
        // SQLiteStatement. The two must stay identical, or rows written by one path will differ
        // from rows written by the other.
        stmt.clearBindings();
 
        Long sId = entity.getSId();
        if (sId != null) {
            stmt.bindLong(1, sId);
        }
        stmt.bindLong(2, entity.getTime0());
        stmt.bindLong(3, entity.getTime1());
        stmt.bindLong(4, entity.getTime2());
        stmt.bindLong(5, entity.getTime3());
        stmt.bindLong(6, entity.getTime4());
        stmt.bindLong(7, entity.getTime5());
        stmt.bindLong(8, entity.getTime6());
        stmt.bindLong(9, entity.getTime7());
        stmt.bindLong(10, entity.getTime8());
        stmt.bindLong(11, entity.getTime9());
        stmt.bindLong(12, entity.getTime10());
        stmt.bindLong(13, entity.getTime11());
        stmt.bindLong(14, entity.getTime12());
        stmt.bindLong(15, entity.getTime13());
        stmt.bindLong(16, entity.getTime14());
        stmt.bindLong(17, entity.getTime15());
        stmt.bindLong(18, entity.getTime16());
        stmt.bindLong(19, entity.getTime17());
        stmt.bindLong(20, entity.getTime18());
        stmt.bindLong(21, entity.getTime19());
        stmt.bindLong(22, entity.getTime20());
        stmt.bindLong(23, entity.getTime21());
        stmt.bindLong(24, entity.getTime22());
        stmt.bindLong(25, entity.getTime23());
 
        // Follows the same order as the DatabaseStatement overload: null strings are skipped,
        // which leaves the cleared slot NULL.
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(26, appVersion);
        }
 
        String osName = entity.getOsName();
        if (osName != null) {
            stmt.bindString(27, osName);
        }
 
        String operIp = entity.getOperIp();
        if (operIp != null) {
            stmt.bindString(28, operIp);
        }
 
        String appDeviceType = entity.getAppDeviceType();
        if (appDeviceType != null) {
            stmt.bindString(29, appDeviceType);
        }
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(30, network);
        }
        stmt.bindLong(31, entity.getTimeStamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the entity's starting offset. A NULL key comes back as null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StatOnlineTimeBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the StatOnlineTimeBean constructor order, which is property order. With
        // offset 0, time23 is read from column 24 and timeStamp from column 30; with offset 5 they
        // shift to 29 and 35.
        StatOnlineTimeBean entity = new StatOnlineTimeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sId
            cursor.getLong(offset + 1), // time0
            cursor.getLong(offset + 2), // time1
            cursor.getLong(offset + 3), // time2
            cursor.getLong(offset + 4), // time3
            cursor.getLong(offset + 5), // time4
            cursor.getLong(offset + 6), // time5
            cursor.getLong(offset + 7), // time6
            cursor.getLong(offset + 8), // time7
            cursor.getLong(offset + 9), // time8
            cursor.getLong(offset + 10), // time9
            cursor.getLong(offset + 11), // time10
            cursor.getLong(offset + 12), // time11
            cursor.getLong(offset + 13), // time12
            cursor.getLong(offset + 14), // time13
            cursor.getLong(offset + 15), // time14
            cursor.getLong(offset + 16), // time15
            cursor.getLong(offset + 17), // time16
            cursor.getLong(offset + 18), // time17
            cursor.getLong(offset + 19), // time18
            cursor.getLong(offset + 20), // time19
            cursor.getLong(offset + 21), // time20
            cursor.getLong(offset + 22), // time21
            cursor.getLong(offset + 23), // time22
            cursor.getLong(offset + 24), // time23
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // appVersion
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // osName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // operIp
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // appDeviceType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // network
            cursor.getLong(offset + 30) // timeStamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StatOnlineTimeBean entity, int offset) {
        // Refreshes an existing instance instead of allocating one. It reads the same positions
        // with the same null handling as the constructor form above.
        entity.setSId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The time fields are read with getLong directly, without an isNull check, because their
        // columns are NOT NULL.
        entity.setTime0(cursor.getLong(offset + 1));
        entity.setTime1(cursor.getLong(offset + 2));
        entity.setTime2(cursor.getLong(offset + 3));
        entity.setTime3(cursor.getLong(offset + 4));
        entity.setTime4(cursor.getLong(offset + 5));
        entity.setTime5(cursor.getLong(offset + 6));
        entity.setTime6(cursor.getLong(offset + 7));
        entity.setTime7(cursor.getLong(offset + 8));
        entity.setTime8(cursor.getLong(offset + 9));
        entity.setTime9(cursor.getLong(offset + 10));
        entity.setTime10(cursor.getLong(offset + 11));
        entity.setTime11(cursor.getLong(offset + 12));
        entity.setTime12(cursor.getLong(offset + 13));
        entity.setTime13(cursor.getLong(offset + 14));
        entity.setTime14(cursor.getLong(offset + 15));
        entity.setTime15(cursor.getLong(offset + 16));
        entity.setTime16(cursor.getLong(offset + 17));
        entity.setTime17(cursor.getLong(offset + 18));
        entity.setTime18(cursor.getLong(offset + 19));
        entity.setTime19(cursor.getLong(offset + 20));
        entity.setTime20(cursor.getLong(offset + 21));
        entity.setTime21(cursor.getLong(offset + 22));
        entity.setTime22(cursor.getLong(offset + 23));
        entity.setTime23(cursor.getLong(offset + 24));
        // Only these five String columns and the key are tested with isNull, and a NULL here
        // becomes a null field.
        entity.setAppVersion(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOsName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOperIp(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAppDeviceType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setNetwork(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTimeStamp(cursor.getLong(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StatOnlineTimeBean entity, long rowId) {
        // Called after an insert with the row id SQLite assigned. An entity inserted with a null
        // sId and stored as row 12 now has sId 12, so a later update or delete finds its row.
        entity.setSId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StatOnlineTimeBean entity) {
        // Returns null for a null entity instead of throwing. Otherwise it returns the sId, which
        // stays null until a key is set or assigned on insert.
        if(entity != null) {
            return entity.getSId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StatOnlineTimeBean entity) {
        // Unlike getKey, this has no null check on the entity itself. A false result means the
        // entity has no key yet.
        return entity.getSId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class issue UPDATE statements for existing rows.
        return true;
    }
    
}

/*
 * Maps StatUseCountBean objects to a 31-column SQLite table through greenDAO's AbstractDao: a
 * nullable Long key cId in "_id", twenty-four int counters COUNT0 to COUNT23, five nullable text
 * fields and a long timestamp. Every method repeats the order fixed by Properties, so a field with
 * ordinal n is read from cursor column offset+n and bound to statement parameter n+1. DaoMaster
 * calls the static createTable and dropTable and registers this DAO so it gets a DaoConfig. The
 * two bindValues overloads feed inserts and updates, the readEntity pair turns query rows back
 * into objects, and updateKeyAfterInsert writes the new row id into cId.
 */
package com.garsavan.spapcard.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavan.spapcard.db.entity.StatUseCountBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STAT_USE_COUNT_BEAN".
*/
public class StatUseCountBeanDao extends AbstractDao<StatUseCountBean, Long> {

    /**
     * Must match the table name written into createTable and dropTable; nothing links the three.
     */
    public static final String TABLENAME = "STAT_USE_COUNT_BEAN";

    /**
     * Properties of entity StatUseCountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary key; its column "_id" is the SQLite rowid alias, so a null
         * cId gets an id assigned on insert.
         */
        public final static Property CId = new Property(0, Long.class, "cId", true, "_id");
        /**
         * Ordinals 1 to 24 are the counters count0 to count23; ordinal k holds count(k-1), e.g.
         * Count23 is ordinal 24.
         */
        public final static Property Count0 = new Property(1, int.class, "count0", false, "COUNT0");
        public final static Property Count1 = new Property(2, int.class, "count1", false, "COUNT1");
        public final static Property Count2 = new Property(3, int.class, "count2", false, "COUNT2");
        public final static Property Count3 = new Property(4, int.class, "count3", false, "COUNT3");
        public final static Property Count4 = new Property(5, int.class, "count4", false, "COUNT4");
        public final static Property Count5 = new Property(6, int.class, "count5", false, "COUNT5");
        public final static Property Count6 = new Property(7, int.class, "count6", false, "COUNT6");
        public final static Property Count7 = new Property(8, int.class, "count7", false, "COUNT7");
        public final static Property Count8 = new Property(9, int.class, "count8", false, "COUNT8");
        public final static Property Count9 = new Property(10, int.class, "count9", false, "COUNT9");
        public final static Property Count10 = new Property(11, int.class, "count10", false, "COUNT10");
        public final static Property Count11 = new Property(12, int.class, "count11", false, "COUNT11");
        public final static Property Count12 = new Property(13, int.class, "count12", false, "COUNT12");
        public final static Property Count13 = new Property(14, int.class, "count13", false, "COUNT13");
        public final static Property Count14 = new Property(15, int.class, "count14", false, "COUNT14");
        public final static Property Count15 = new Property(16, int.class, "count15", false, "COUNT15");
        public final static Property Count16 = new Property(17, int.class, "count16", false, "COUNT16");
        public final static Property Count17 = new Property(18, int.class, "count17", false, "COUNT17");
        public final static Property Count18 = new Property(19, int.class, "count18", false, "COUNT18");
        public final static Property Count19 = new Property(20, int.class, "count19", false, "COUNT19");
        public final static Property Count20 = new Property(21, int.class, "count20", false, "COUNT20");
        public final static Property Count21 = new Property(22, int.class, "count21", false, "COUNT21");
        public final static Property Count22 = new Property(23, int.class, "count22", false, "COUNT22");
        public final static Property Count23 = new Property(24, int.class, "count23", false, "COUNT23");
        /**
         * Ordinals 25 to 29 are the String fields and the only text columns, all nullable.
         */
        public final static Property AppVersion = new Property(25, String.class, "appVersion", false, "APP_VERSION");
        public final static Property OsName = new Property(26, String.class, "osName", false, "OS_NAME");
        public final static Property OperIp = new Property(27, String.class, "operIp", false, "OPER_IP");
        public final static Property AppDeviceType = new Property(28, String.class, "appDeviceType", false, "APP_DEVICE_TYPE");
        public final static Property Network = new Property(29, String.class, "network", false, "NETWORK");
        /**
         * The last ordinal is 30, so a row spans 31 cursor columns, from offset to offset+30.
         */
        public final static Property TimeStamp = new Property(30, long.class, "timeStamp", false, "TIME_STAMP");
    }


    /**
     * Used when the DAO is created without a session; the second constructor ties it to a
     * DaoSession.
     */
    public StatUseCountBeanDao(DaoConfig config) {
        super(config);
    }
    
    public StatUseCountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields "IF NOT EXISTS ", so a repeated create does nothing; false makes it fail if
        // the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The counters and TIME_STAMP are NOT NULL, matching the primitive int and long fields,
        // which always have a value to bind.
        db.execSQL("CREATE TABLE " + constraint + "\"STAT_USE_COUNT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: cId
                "\"COUNT0\" INTEGER NOT NULL ," + // 1: count0
                "\"COUNT1\" INTEGER NOT NULL ," + // 2: count1
                "\"COUNT2\" INTEGER NOT NULL ," + // 3: count2
                "\"COUNT3\" INTEGER NOT NULL ," + // 4: count3
                "\"COUNT4\" INTEGER NOT NULL ," + // 5: count4
                "\"COUNT5\" INTEGER NOT NULL ," + // 6: count5
                "\"COUNT6\" INTEGER NOT NULL ," + // 7: count6
                "\"COUNT7\" INTEGER NOT NULL ," + // 8: count7
                "\"COUNT8\" INTEGER NOT NULL ," + // 9: count8
                "\"COUNT9\" INTEGER NOT NULL ," + // 10: count9
                "\"COUNT10\" INTEGER NOT NULL ," + // 11: count10
                "\"COUNT11\" INTEGER NOT NULL ," + // 12: count11
                "\"COUNT12\" INTEGER NOT NULL ," + // 13: count12
                "\"COUNT13\" INTEGER NOT NULL ," + // 14: count13
                "\"COUNT14\" INTEGER NOT NULL ," + // 15: count14
                "\"COUNT15\" INTEGER NOT NULL ," + // 16: count15
                "\"COUNT16\" INTEGER NOT NULL ," + // 17: count16
                "\"COUNT17\" INTEGER NOT NULL ," + // 18: count17
                "\"COUNT18\" INTEGER NOT NULL ," + // 19: count18
                "\"COUNT19\" INTEGER NOT NULL ," + // 20: count19
                "\"COUNT20\" INTEGER NOT NULL ," + // 21: count20
                "\"COUNT21\" INTEGER NOT NULL ," + // 22: count21
                "\"COUNT22\" INTEGER NOT NULL ," + // 23: count22
                "\"COUNT23\" INTEGER NOT NULL ," + // 24: count23
                "\"APP_VERSION\" TEXT," + // 25: appVersion
                "\"OS_NAME\" TEXT," + // 26: osName
                "\"OPER_IP\" TEXT," + // 27: operIp
                "\"APP_DEVICE_TYPE\" TEXT," + // 28: appDeviceType
                "\"NETWORK\" TEXT," + // 29: network
                "\"TIME_STAMP\" INTEGER NOT NULL );"); // 30: timeStamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STAT_USE_COUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatUseCountBean entity) {
        // Resets all 31 parameters to NULL first, so a skipped null String is stored as NULL and
        // not as a value left from an earlier binding on this statement.
        stmt.clearBindings();
 
        Long cId = entity.getCId();
        // Leaving parameter 1 NULL for a new entity lets SQLite pick the rowid;
        // updateKeyAfterInsert then copies it into cId.
        if (cId != null) {
            stmt.bindLong(1, cId);
        }
        // Parameters run one above the ordinal: count0 (ordinal 1) binds at 2 and count23 (ordinal
        // 24) at 25.
        stmt.bindLong(2, entity.getCount0());
        stmt.bindLong(3, entity.getCount1());
        stmt.bindLong(4, entity.getCount2());
        stmt.bindLong(5, entity.getCount3());
        stmt.bindLong(6, entity.getCount4());
        stmt.bindLong(7, entity.getCount5());
        stmt.bindLong(8, entity.getCount6());
        stmt.bindLong(9, entity.getCount7());
        stmt.bindLong(10, entity.getCount8());
        stmt.bindLong(11, entity.getCount9());
        stmt.bindLong(12, entity.getCount10());
        stmt.bindLong(13, entity.getCount11());
        stmt.bindLong(14, entity.getCount12());
        stmt.bindLong(15, entity.getCount13());
        stmt.bindLong(16, entity.getCount14());
        stmt.bindLong(17, entity.getCount15());
        stmt.bindLong(18, entity.getCount16());
        stmt.bindLong(19, entity.getCount17());
        stmt.bindLong(20, entity.getCount18());
        stmt.bindLong(21, entity.getCount19());
        stmt.bindLong(22, entity.getCount20());
        stmt.bindLong(23, entity.getCount21());
        stmt.bindLong(24, entity.getCount22());
        // count23 takes the last counter slot, 25; the text fields follow at 26 to 30.
        stmt.bindLong(25, entity.getCount23());
 
        // appVersion has ordinal 25 and binds at 26; it is bound only when non-null, like the four
        // text fields after it.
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
 
        // network has ordinal 29, so it binds at 30, one before the timestamp.
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(30, network);
        }
        // timeStamp has ordinal 30 and binds at 31, the highest parameter; it is a primitive long,
        // so it is always bound.
        stmt.bindLong(31, entity.getTimeStamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatUseCountBean entity) {
        // Same 31 bindings as the DatabaseStatement overload, for the platform SQLiteStatement;
        // any column change must be copied here index for index.
        stmt.clearBindings();
 
        Long cId = entity.getCId();
        if (cId != null) {
            stmt.bindLong(1, cId);
        }
        // The index pattern is the same as in the other overload: parameter = ordinal + 1, e.g.
        // count10 (ordinal 11) binds at 12.
        stmt.bindLong(2, entity.getCount0());
        stmt.bindLong(3, entity.getCount1());
        stmt.bindLong(4, entity.getCount2());
        stmt.bindLong(5, entity.getCount3());
        stmt.bindLong(6, entity.getCount4());
        stmt.bindLong(7, entity.getCount5());
        stmt.bindLong(8, entity.getCount6());
        stmt.bindLong(9, entity.getCount7());
        stmt.bindLong(10, entity.getCount8());
        stmt.bindLong(11, entity.getCount9());
        stmt.bindLong(12, entity.getCount10());
        stmt.bindLong(13, entity.getCount11());
        stmt.bindLong(14, entity.getCount12());
        stmt.bindLong(15, entity.getCount13());
        stmt.bindLong(16, entity.getCount14());
        stmt.bindLong(17, entity.getCount15());
        stmt.bindLong(18, entity.getCount16());
        stmt.bindLong(19, entity.getCount17());
        stmt.bindLong(20, entity.getCount18());
        stmt.bindLong(21, entity.getCount19());
        stmt.bindLong(22, entity.getCount20());
        stmt.bindLong(23, entity.getCount21());
        stmt.bindLong(24, entity.getCount22());
        stmt.bindLong(25, entity.getCount23());
 
        // appVersion binds at 26 here too; if the nullable text indexes differ between the two
        // overloads, a column receives the wrong value.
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
        // The timestamp closes the statement at parameter 31.
        stmt.bindLong(31, entity.getTimeStamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key from column offset; a null "_id" comes back as null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StatUseCountBean readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order: the key, then 24 getInt calls for the counters, 5
        // null-checked getString calls, then getLong. For example, with offset 7 the timestamp is
        // read from column 37 and count0 from column 8.
        StatUseCountBean entity = new StatUseCountBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cId
            cursor.getInt(offset + 1), // count0
            cursor.getInt(offset + 2), // count1
            cursor.getInt(offset + 3), // count2
            cursor.getInt(offset + 4), // count3
            cursor.getInt(offset + 5), // count4
            cursor.getInt(offset + 6), // count5
            cursor.getInt(offset + 7), // count6
            cursor.getInt(offset + 8), // count7
            cursor.getInt(offset + 9), // count8
            cursor.getInt(offset + 10), // count9
            cursor.getInt(offset + 11), // count10
            cursor.getInt(offset + 12), // count11
            cursor.getInt(offset + 13), // count12
            cursor.getInt(offset + 14), // count13
            cursor.getInt(offset + 15), // count14
            cursor.getInt(offset + 16), // count15
            cursor.getInt(offset + 17), // count16
            cursor.getInt(offset + 18), // count17
            cursor.getInt(offset + 19), // count18
            cursor.getInt(offset + 20), // count19
            cursor.getInt(offset + 21), // count20
            cursor.getInt(offset + 22), // count21
            cursor.getInt(offset + 23), // count22
            cursor.getInt(offset + 24), // count23
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // appVersion
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // osName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // operIp
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // appDeviceType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // network
            cursor.getLong(offset + 30) // timeStamp
        );
        // A new instance is returned on each call; the three-argument overload below refills an
        // existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StatUseCountBean entity, int offset) {
        // Refills an existing entity in place, using the same column indexes as the constructor
        // call above.
        entity.setCId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Counters are read without isNull checks because their columns are NOT NULL.
        entity.setCount0(cursor.getInt(offset + 1));
        entity.setCount1(cursor.getInt(offset + 2));
        entity.setCount2(cursor.getInt(offset + 3));
        entity.setCount3(cursor.getInt(offset + 4));
        entity.setCount4(cursor.getInt(offset + 5));
        entity.setCount5(cursor.getInt(offset + 6));
        entity.setCount6(cursor.getInt(offset + 7));
        entity.setCount7(cursor.getInt(offset + 8));
        entity.setCount8(cursor.getInt(offset + 9));
        entity.setCount9(cursor.getInt(offset + 10));
        entity.setCount10(cursor.getInt(offset + 11));
        entity.setCount11(cursor.getInt(offset + 12));
        entity.setCount12(cursor.getInt(offset + 13));
        entity.setCount13(cursor.getInt(offset + 14));
        entity.setCount14(cursor.getInt(offset + 15));
        entity.setCount15(cursor.getInt(offset + 16));
        entity.setCount16(cursor.getInt(offset + 17));
        entity.setCount17(cursor.getInt(offset + 18));
        entity.setCount18(cursor.getInt(offset + 19));
        entity.setCount19(cursor.getInt(offset + 20));
        entity.setCount20(cursor.getInt(offset + 21));
        entity.setCount21(cursor.getInt(offset + 22));
        entity.setCount22(cursor.getInt(offset + 23));
        // count23 comes from offset+24, the last counter column.
        entity.setCount23(cursor.getInt(offset + 24));
        // Text columns offset+25 to offset+29 are null-checked, so SQL NULL becomes a Java null.
        entity.setAppVersion(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOsName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOperIp(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAppDeviceType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setNetwork(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // Reads the final column, offset+30, into the primitive timestamp.
        entity.setTimeStamp(cursor.getLong(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StatUseCountBean entity, long rowId) {
        // Copies the id SQLite reported for the insert into cId, so later updates and deletes of
        // this object target that row.
        entity.setCId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StatUseCountBean entity) {
        // Returns null for a null entity and for one not yet inserted; hasKey below does not
        // accept null.
        if(entity != null) {
            return entity.getCId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StatUseCountBean entity) {
        // Needs a non-null entity; it is true once cId is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getCId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class write into existing instances, as the three-argument readEntity
        // and updateKeyAfterInsert do.
        return true;
    }
    
}

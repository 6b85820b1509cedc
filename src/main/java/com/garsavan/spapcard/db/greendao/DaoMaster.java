/*
 * Entry point for a greenDAO schema at version 2: creates or drops twenty-one tables by calling
 * each DAO's static createTable or dropTable, and registers the same DAO classes so each gets a
 * DaoConfig in daoConfigMap. A DaoMaster wraps one Database; each newSession call builds a
 * DaoSession that shares that database and those configs. OpenHelper links table creation to the
 * first open of a new database file. The three class lists (create, drop, register) must name the
 * same DAOs.
 */
package com.garsavan.spapcard.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and the open helper; raising it makes an existing database
     * file take the helper's upgrade path instead of onCreate.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A DAO added to the schema needs a line here, in dropAllTables and in the constructor, or
        // its table would be registered but never created, or created but never dropped.
        AreaBeanDao.createTable(db, ifNotExists);
        BindingBeanDao.createTable(db, ifNotExists);
        BookDao.createTable(db, ifNotExists);
        CardBeanDao.createTable(db, ifNotExists);
        CardInfoChangeFlagBeanDao.createTable(db, ifNotExists);
        CardRelatedBeanDao.createTable(db, ifNotExists);
        CategoryInfoBeanDao.createTable(db, ifNotExists);
        ContactDataDao.createTable(db, ifNotExists);
        ConversionInfoBeanDao.createTable(db, ifNotExists);
        ConvertTaskBeanDao.createTable(db, ifNotExists);
        IndustryBeanDao.createTable(db, ifNotExists);
        LicenseDao.createTable(db, ifNotExists);
        LoginBeanDao.createTable(db, ifNotExists);
        StatOnlineTimeBeanDao.createTable(db, ifNotExists);
        StatUseCountBeanDao.createTable(db, ifNotExists);
        TemplateBeanDao.createTable(db, ifNotExists);
        TokenInfoBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        UserCardBeanDao.createTable(db, ifNotExists);
        VerificationBeanDao.createTable(db, ifNotExists);
        VerificationCardBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, the first missing table raises an error, and the tables listed
        // after it are not dropped.
        AreaBeanDao.dropTable(db, ifExists);
        BindingBeanDao.dropTable(db, ifExists);
        BookDao.dropTable(db, ifExists);
        CardBeanDao.dropTable(db, ifExists);
        CardInfoChangeFlagBeanDao.dropTable(db, ifExists);
        CardRelatedBeanDao.dropTable(db, ifExists);
        CategoryInfoBeanDao.dropTable(db, ifExists);
        ContactDataDao.dropTable(db, ifExists);
        ConversionInfoBeanDao.dropTable(db, ifExists);
        ConvertTaskBeanDao.dropTable(db, ifExists);
        IndustryBeanDao.dropTable(db, ifExists);
        LicenseDao.dropTable(db, ifExists);
        LoginBeanDao.dropTable(db, ifExists);
        StatOnlineTimeBeanDao.dropTable(db, ifExists);
        StatUseCountBeanDao.dropTable(db, ifExists);
        TemplateBeanDao.dropTable(db, ifExists);
        TokenInfoBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
        UserCardBeanDao.dropTable(db, ifExists);
        VerificationBeanDao.dropTable(db, ifExists);
        VerificationCardBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base constructor stores the database and schema version and creates the daoConfigMap
        // that the calls below fill.
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig from the DAO class, including its TABLENAME and
        // Properties, and keys it by that class.
        registerDaoClass(AreaBeanDao.class);
        registerDaoClass(BindingBeanDao.class);
        registerDaoClass(BookDao.class);
        registerDaoClass(CardBeanDao.class);
        registerDaoClass(CardInfoChangeFlagBeanDao.class);
        registerDaoClass(CardRelatedBeanDao.class);
        registerDaoClass(CategoryInfoBeanDao.class);
        registerDaoClass(ContactDataDao.class);
        registerDaoClass(ConversionInfoBeanDao.class);
        registerDaoClass(ConvertTaskBeanDao.class);
        registerDaoClass(IndustryBeanDao.class);
        registerDaoClass(LicenseDao.class);
        registerDaoClass(LoginBeanDao.class);
        registerDaoClass(StatOnlineTimeBeanDao.class);
        registerDaoClass(StatUseCountBeanDao.class);
        registerDaoClass(TemplateBeanDao.class);
        registerDaoClass(TokenInfoBeanDao.class);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(UserCardBeanDao.class);
        registerDaoClass(VerificationBeanDao.class);
        registerDaoClass(VerificationCardBeanDao.class);
    }

    public DaoSession newSession() {
        // The Session scope caches loaded entities by key within the session, so loading the same
        // row twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick a different identity scope, such as IdentityScopeType.None to turn
        // off the per-session cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Passing SCHEMA_VERSION lets the platform helper compare it with the version stored in
         * the file and choose create or upgrade.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the database is first created; false means no IF NOT EXISTS, so any
            // table that already exists would raise an error.
            createAllTables(db, false);
        }
    }
}

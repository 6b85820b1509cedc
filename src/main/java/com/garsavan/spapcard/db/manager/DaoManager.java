/*
 * Owns the greenDAO database connection for the signed-in user: getDaoSession lazily opens a
 * writable database file named after the user ID from UserSP, wraps it in a DaoMaster and creates
 * the DaoSession that callers take DAOs from. closeDataBase closes the helper and clears the
 * session, and switchDb also asks ManagerFactory to reset its managers, so the next getDaoSession
 * opens the file for whatever user ID is current then. Schema upgrades go through the nested open
 * helper, which migrates existing tables with MigrationHelper. getDaoSession, switchDb and
 * closeDataBase are synchronized on the instance, so opening and closing do not interleave.
 */
package com.garsavan.spapcard.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.greendao.AreaBeanDao;
import com.garsavan.spapcard.db.greendao.BindingBeanDao;
import com.garsavan.spapcard.db.greendao.BookDao;
import com.garsavan.spapcard.db.greendao.CardBeanDao;
import com.garsavan.spapcard.db.greendao.CardInfoChangeFlagBeanDao;
import com.garsavan.spapcard.db.greendao.CardRelatedBeanDao;
import com.garsavan.spapcard.db.greendao.CategoryInfoBeanDao;
import com.garsavan.spapcard.db.greendao.ContactDataDao;
import com.garsavan.spapcard.db.greendao.ConversionInfoBeanDao;
import com.garsavan.spapcard.db.greendao.ConvertTaskBeanDao;
import com.garsavan.spapcard.db.greendao.DaoMaster;
import com.garsavan.spapcard.db.greendao.DaoSession;
import com.garsavan.spapcard.db.greendao.IndustryBeanDao;
import com.garsavan.spapcard.db.greendao.LicenseDao;
import com.garsavan.spapcard.db.greendao.LoginBeanDao;
import com.garsavan.spapcard.db.greendao.StatOnlineTimeBeanDao;
import com.garsavan.spapcard.db.greendao.StatUseCountBeanDao;
import com.garsavan.spapcard.db.greendao.TemplateBeanDao;
import com.garsavan.spapcard.db.greendao.TokenInfoBeanDao;
import com.garsavan.spapcard.db.greendao.UserBeanDao;
import com.garsavan.spapcard.db.greendao.UserCardBeanDao;
import com.garsavan.spapcard.db.greendao.VerificationBeanDao;
import com.garsavan.spapcard.db.greendao.VerificationCardBeanDao;
import com.garsavan.spapcard.utils.log.LogUtil;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库管理类
 */
public class DaoManager {
    private static DaoManager mDaoManager;//单例
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private Context context;//上下文

    private SpapSQLiteOpenHelper mHelper;

    /**
     * Computed once when the class loads, then recomputed by getDaoMaster on every open so it
     * follows the current user ID.
     */
    private static String DB_NAME = "spapcard_" + UserSP.getInstance().getUserID() + ".db";//数据库名字

    private boolean encrypt = false;//是否加密
    private String password = "123";//密码

    /**
     * 使用单例模式获得操作数据库的对象
     */
    public static DaoManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (mDaoManager == null) {
            synchronized (DaoManager.class) {
                if (mDaoManager == null) {
                    // Bound to the SpapApplication instance as its context.
                    mDaoManager = new DaoManager(SpapApplication.getInstance());
                }
            }
        }
        return mDaoManager;
    }

    public DaoManager(Context context) {
        this.context = context;
    }

    /**
     * 获取可读写数据库中的数据
     */
    public synchronized DaoSession getDaoSession() {
        // A session exists only while a DaoMaster is open; after closeDataBase both are null and
        // are rebuilt here.
        if (mDaoSession == null) {
            getDaoMaster();
            mDaoSession = mDaoMaster.newSession();
            // Turns on QueryBuilder's static SQL and value logging, which applies to every query
            // in the process.
            setDebug(true);
        }
        return mDaoSession;
    }

    public synchronized void switchDb() {
        // Closing first makes the next getDaoSession rebuild the helper with a freshly computed
        // DB_NAME.
        closeDataBase();
        mDaoMaster = null;
        // ManagerFactory's managers are reset only after the old connection is closed.
        ManagerFactory.getInstance().resetManager();
    }

    /**
     * 是否debug
     */
    public void setDebug(boolean flag) {
        QueryBuilder.LOG_SQL = flag;
        QueryBuilder.LOG_VALUES = flag;
    }

    /**
     * 加密数据库
     */
    public void encryptDatabase(String password) {
        this.encrypt = true;
        this.password = password;
    }

    /**
     * 完成对数据库的增删改查任务之后关闭数据库
     */
    public synchronized void closeDataBase() {
        // The helper is closed before the session is cleared, and the session's cached entities
        // are dropped so none are reused after reopening.
        closeHelper();
        closeDaoSession();
        mDaoMaster = null;
    }

    /**
     * 获取可读写的sqlite的数据库
     */
    private DaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            // Re-read each time a new DaoMaster is built; for example user ID 42 opens
            // spapcard_42.db.
            DB_NAME = "spapcard_" + UserSP.getInstance().getUserID() + ".db";
            LogUtil.d("spap_db","加载数据库"+DB_NAME);
            mHelper = new SpapSQLiteOpenHelper(context, DB_NAME, null);
            // getWritableDatabase creates the file or runs onUpgrade when the stored schema
            // version differs, so an upgrade happens here on first access.
            mDaoMaster = new DaoMaster(mHelper.getWritableDatabase());
            LogUtil.d("spap_db","加载数据库成功"+DB_NAME);
        }
        return mDaoMaster;
    }

    private void closeDaoSession() {
        if (mDaoSession != null) {
            // clear() empties the identity scopes of all DAOs in the session.
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    private void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }

    /**
     * Open helper that keeps DaoMaster.OpenHelper's table creation and overrides onUpgrade to
     * migrate data.
     */
    public static class SpapSQLiteOpenHelper extends DaoMaster.OpenHelper {

        public SpapSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // MigrationHelper copies each listed DAO's table to a temporary table, uses the
            // listener to drop and recreate all tables from the current schema, then copies back
            // the columns that still exist; rows are carried over only for the DAO classes passed
            // here.
            MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {

                @Override
                public void onCreateAllTables(Database db, boolean ifNotExists) {
                    DaoMaster.createAllTables(db, ifNotExists);
                }

                @Override
                public void onDropAllTables(Database db, boolean ifExists) {
                    DaoMaster.dropAllTables(db, ifExists);
                }


            }, CardBeanDao.class, LoginBeanDao.class, AreaBeanDao.class, BindingBeanDao.class, ContactDataDao.class, IndustryBeanDao.class, LicenseDao.class,
                    TokenInfoBeanDao.class, UserBeanDao.class, UserCardBeanDao.class, VerificationCardBeanDao.class, VerificationBeanDao.class,
                    CardInfoChangeFlagBeanDao.class, ConversionInfoBeanDao.class, BookDao.class, ConvertTaskBeanDao.class,
                    CategoryInfoBeanDao.class, TemplateBeanDao.class, CardRelatedBeanDao.class, StatOnlineTimeBeanDao.class, StatUseCountBeanDao.class);
        }

    }
}

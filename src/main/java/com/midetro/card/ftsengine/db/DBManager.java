/*
 * Wraps one writable WCDB database, opened through FTSDatabaseHelper, and passes transactions,
 * inserts, updates, raw and structured queries and deletes straight to it. The holder class builds
 * the instance on the first getInstance call, so FTSEngine must already have a Context by then.
 * Callers pair beginTransaction with endTransaction and call setTransactionSuccessful between them
 * to commit.
 */
package com.midetro.card.ftsengine.db;

import android.content.ContentValues;
import android.content.Context;

import com.midetro.card.ftsengine.FTSEngine;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

/**
 *
 * 数据库管理的工具类
 *
 */

public class DBManager {

    private SQLiteDatabase mDb;
    private FTSDatabaseHelper mDbHelper;

    /**
     * Opening the writable database here is what runs the helper's onCreate or onUpgrade when the
     * file is new or older than DB_VERSION.
     */
    private DBManager() {
        Context context = FTSEngine.getInstance().getContext();
        mDbHelper = new FTSDatabaseHelper(context);
        mDb = mDbHelper.getWritableDatabase();
    }

    public static DBManager getInstance() {
        return SingleHolder.instance;
    }

    /**
     * The JVM initialises this class, and so the instance, once, on the first getInstance call, so
     * concurrent first calls still build only one DBManager.
     */
    private static final class SingleHolder {
        private static final DBManager instance = new DBManager();
    }

    public void beginTransaction() {
        mDb.beginTransaction();
    }

    public void endTransaction() {
        mDb.endTransaction();
    }

    public void setTransactionSuccessful() {
        mDb.setTransactionSuccessful();
    }

    public void close() {
        mDb.close();
    }

    public void insert(Object[] args, String sql) {
        mDb.execSQL(sql, args);
    }

    public long insert(String table, ContentValues values) {
        return mDb.insert(table, null, values);
    }

    public long update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return mDb.update(table, values, whereClause, whereArgs);
    }

    public Cursor query(String sql, String[] selectionArgs) {
        return mDb.rawQuery(sql, selectionArgs);
    }

    public Cursor query(String sql) {
        return query(sql, null);
    }

    public Cursor query(String tables, String[] columns, String whereClause, Object[] selectionArgs) {
        return mDb.query(tables, columns, whereClause, selectionArgs, null, null, null, null);
    }

    public long delete(String table, String whereClause, String[] whereArgs) {
        return mDb.delete(table, whereClause, whereArgs);
    }
}

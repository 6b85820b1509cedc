// Stands in for WCDB's SQLiteDatabase: hands each call to android.database.sqlite (WCDB's native library does not load on the JVM).
package com.tencent.wcdb.database;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.tencent.wcdb.Cursor;

import java.util.regex.Pattern;

public class SQLiteDatabase {
    /** mmicu is WCDB's own tokenizer; SQLite's unicode61 stands in for it. */
    private static final Pattern MMICU = Pattern.compile("tokenize\\s*=\\s*mmicu", Pattern.CASE_INSENSITIVE);

    private final android.database.sqlite.SQLiteDatabase mDb;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        mDb = db;
    }

    public void beginTransaction() {
        mDb.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDb.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDb.endTransaction();
    }

    public void close() {
        mDb.close();
    }

    public void execSQL(String sql) {
        mDb.execSQL(MMICU.matcher(sql).replaceAll("tokenize=unicode61"));
    }

    public void execSQL(String sql, Object[] bindArgs) {
        mDb.execSQL(sql, bindArgs);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return mDb.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return mDb.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return mDb.delete(table, whereClause, whereArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new WcdbCursor(mDb.rawQuery(sql, selectionArgs));
    }

    public Cursor query(String table, String[] columns, String selection, Object[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        // Each argument is turned into its string form, so a number binds as text. WCDB's query
        // instead binds each Object by its own type. A null argument stays null.
        String[] args = null;
        if (selectionArgs != null) {
            args = new String[selectionArgs.length];
            for (int i = 0; i < args.length; i++) {
                args[i] = selectionArgs[i] == null ? null : String.valueOf(selectionArgs[i]);
            }
        }
        return new WcdbCursor(mDb.query(table, columns, selection, args, groupBy, having, orderBy, limit));
    }

    private static final class WcdbCursor extends CursorWrapper implements Cursor {
        WcdbCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}

/*
 * Creates and versions the fts.db schema. It holds an fts4 virtual table of searchable content
 * keyed by cid, and a plain metadata table whose cid column references that table.
 * SQLiteOpenHelper calls onCreate for a new file and onUpgrade when the stored version is below
 * DB_VERSION.
 */
package com.midetro.card.ftsengine.db;

import android.content.Context;
import android.util.Log;

import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

public class FTSDatabaseHelper extends SQLiteOpenHelper {

    private String TAG = "FTSDatabaseHelper";

    public FTSDatabaseHelper(Context context) {
        super(context, DatabaseConfig.DB_NAME, null, DatabaseConfig.DB_VERSION);
    }

    private static FTSDatabaseHelper mInstance = null;

    /**
     * After the first call this returns the same helper, and the Context passed on later calls is
     * ignored.
     */
    public static FTSDatabaseHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FTSDatabaseHelper(context);
            Log.d("ConfigSQLiteOpenHelper", "init");
        }
        return mInstance;
    }

    /**
     * onCreate 新建数据库表
     *
     * @param db
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tokenize option selects the mmicu tokenizer for the full-text index, and IF NOT
        // EXISTS leaves an existing table untouched.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS  " + DatabaseConfig.FTS_INDEX
                + " USING fts4("
                + IndexColumn.CONTENT + ","
                + IndexColumn.CID + " PRIMARY key,tokenize=mmicu);"
        );

        db.execSQL("CREATE TABLE IF NOT EXISTS  " + DatabaseConfig.FTS_META
                + " (" + MetaColumn.INDEXID + " integer PRIMARY key,"
                + MetaColumn.CREATETYPE + " integer,"
                + MetaColumn.UPDATETIME + " integer,"
                + MetaColumn.TIMESTAMP + " integer,"
                + MetaColumn.CID + " varchar(200), FOREIGN KEY  ("
                + MetaColumn.CID + ") references " + DatabaseConfig.FTS_INDEX + "(" + IndexColumn.CID + "));"
        );
    }

    /**
     * 数据库升级时调用
     *
     * @param db
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //1,2版本升级逻辑
        if (oldVersion == 1 && newVersion == 2) {
            Log.i(TAG, "数据库更新了");

        }
        //默认逻辑为删除数据库，重新创建
        Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");
        // Every upgrade, including the 1 to 2 case above, ends up here. Both tables are dropped
        // and rebuilt empty by onCreate, so all stored index and metadata rows are lost.
        db.execSQL("DROP TABLE IF EXISTS " + DatabaseConfig.FTS_INDEX);
        db.execSQL("DROP TABLE IF EXISTS " + DatabaseConfig.FTS_META);
        onCreate(db);
    }
}

/*
 * Column names of the fts_meta table; its cid links each metadata row to the fts_index row with
 * the same cid.
 */
package com.midetro.card.ftsengine.db;

import android.provider.BaseColumns;

public class MetaColumn implements BaseColumns {
    public final static String CREATETYPE = "createType";
    public final static String UPDATETIME = "updateTime";
    public final static String TIMESTAMP = "timestamp";
    public final static String INDEXID = "indexId";
    public final static String CID = "cid";
}

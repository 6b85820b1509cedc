/*
 * Column names of the fts_index virtual table, used when building its schema.
 */
package com.midetro.card.ftsengine.db;

import android.provider.BaseColumns;

public class IndexColumn implements BaseColumns {
    public final static String CONTENT = "content";
    public final static String CID = "cid";
}

/*
 * Holds the database file name, its schema version and the names of its two tables, all read by
 * FTSDatabaseHelper.
 */
package com.midetro.card.ftsengine.db;

public class DatabaseConfig {
    public static final int DB_VERSION = 2;
    public static final String DB_NAME = "fts.db";

    public static final String FTS_INDEX = "fts_index";
    public static final String FTS_META = "fts_meta";
}

/*
 * DAO for the fts_index table; insert casts its argument to ContentValues and hands it to
 * DBManager, so callers must pass ContentValues rather than an Index, and it reports true without
 * checking the outcome.
 */
package com.midetro.card.ftsengine.dao.imlp;

import android.content.ContentValues;

import com.midetro.card.ftsengine.dao.BaseDao;
import com.midetro.card.ftsengine.db.DBManager;
import com.midetro.card.ftsengine.model.Index;

/** 索引库表对应的dao
 */
public class IndexDao extends BaseDao<Index> {
    @Override
    public boolean insert(Object o) {
        DBManager.getInstance().insert("fts_index", (ContentValues) o);
        return true;
    }

    public boolean insert() {
        return false;
    }

    @Override
    public boolean updata(Object o) {
        return false;
    }

    @Override
    public boolean delete(String order) {
        return false;
    }
}

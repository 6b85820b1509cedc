/*
 * Reads and writes the paired fts_meta and fts_index tables through the DBManager singleton,
 * linked by the cid column they share. Each writer runs in one DBManager transaction; the upserts
 * first call queryStoredCid to choose between updating the existing pair of rows and inserting a
 * new pair. Search methods join the two tables on cid and match fts_index.content with a LIKE
 * pattern. Writers print a failure and report false, and readers return null or a fallback value
 * instead of throwing.
 */
package com.midetro.card.ftsengine.dao.imlp;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.midetro.card.ftsengine.dao.BaseDao;
import com.midetro.card.ftsengine.db.DBManager;
import com.midetro.card.ftsengine.model.Index;
import com.midetro.card.ftsengine.model.Meta;
import com.midetro.card.ftsengine.model.TempMeta;

import java.util.ArrayList;
import java.util.List;

/** 信息表对应的dao
 */
public class MetaDao extends BaseDao<Meta> {

    /**
     * 插入meta表，并且插入索引库表
     *
     * @param metas   数据list
     * @param indexes 索引list
     **/
    public boolean insertOrUpdateWithIndex(List<Meta> metas, List<Index> indexes) {
        // metas and indexes are paired by position. indexes must be at least as long as metas. Any
        // exception skips setTransactionSuccessful, so endTransaction rolls back every row of the
        // batch. The return value is false when an exception was thrown.
        try {
            DBManager.getInstance().beginTransaction();
            for (int i = 0; i < metas.size(); i++) {
                Meta meta = metas.get(i);
                Index index = indexes.get(i);
                // The stored cid, or null when no meta row has this cid or the lookup threw;
                // either null case leads to the insert branch.
                String storedCid = queryStoredCid(meta.cid);

                if (storedCid != null) {
                    //已经存在的相关信息需要刷新
                    //索引表更新
                    ContentValues cvIndex = new ContentValues();
                    cvIndex.put("content", index.content);
                    // The update branch only rewrites the index content and the meta timestamp;
                    // createType, updateTime and the index row's cid keep their stored values.
                    DBManager.getInstance().update("fts_index", cvIndex, "cid= ?", new String[]{storedCid + ""});

                    //Meta表更新
                    ContentValues cvMeta = new ContentValues();
                    cvMeta.put("timestamp", meta.timestamp);
                    DBManager.getInstance().update("fts_meta", cvMeta, "cid= ?", new String[]{storedCid + ""});

                } else {
                    //插入meta表
                    ContentValues cvMeta = new ContentValues();
                    cvMeta.put("cid", meta.cid);//云端的id
                    cvMeta.put("createType", meta.createType);//联系人，备忘录
                    cvMeta.put("updateTime", meta.updateTime);
                    cvMeta.put("timestamp", meta.timestamp);//创建的时候的时间戳
                    // The index row is keyed by index.cid, not meta.cid, so the pair only joins in
                    // searches when both objects carry the same cid.
                    DBManager.getInstance().insert("fts_meta", cvMeta);

                    //插入索引表
                    ContentValues cvIndex = new ContentValues();
                    cvIndex.put("cid", index.cid);
                    cvIndex.put("content", index.content);//索引信息
                    DBManager.getInstance().insert("fts_index", cvIndex);
                }
            }

            DBManager.getInstance().setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            DBManager.getInstance().endTransaction();
        }
        return true;
    }


    /**
     * 插入meta表，并且插入索引库表
     *
     * @param meta  数据
     * @param index 索引
     **/
    public synchronized boolean insertOrUpdateWithIndex(Meta meta, Index index) {
        // Synchronized on this MetaDao, so concurrent calls to this overload on one instance run
        // one after another; here a failure in endTransaction is caught and printed instead of
        // propagating.
        try {
            DBManager.getInstance().beginTransaction();
            // Same choice as the list overload: a non-null stored cid updates content and
            // timestamp, null inserts a new meta and index pair.
            String storedCid = queryStoredCid(meta.cid);
            if (storedCid != null) {
                //已经存在的相关信息需要刷新

                //索引表更新
                ContentValues cvIndex = new ContentValues();
                cvIndex.put("content", index.content);
                DBManager.getInstance().update("fts_index", cvIndex, "cid = ?", new String[]{storedCid + ""});

                //Meta表更新
                ContentValues cvMeta = new ContentValues();
                cvMeta.put("timestamp", meta.timestamp);
                DBManager.getInstance().update("fts_meta", cvMeta, "cid = ?", new String[]{storedCid + ""});

            } else {
                 //插入meta表
                ContentValues cvMeta = new ContentValues();
                cvMeta.put("cid", meta.cid);//云端的id
                cvMeta.put("createType", meta.createType);//联系人，备忘录
                cvMeta.put("updateTime", meta.updateTime);
                cvMeta.put("timestamp", meta.timestamp);//创建的时候的时间戳
                DBManager.getInstance().insert("fts_meta", cvMeta);

                //插入索引表
                ContentValues cvIndex = new ContentValues();
                cvIndex.put("cid", index.cid);
                cvIndex.put("content", index.content);//索引信息
                DBManager.getInstance().insert("fts_index", cvIndex);
            }
            DBManager.getInstance().setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            try {
                DBManager.getInstance().endTransaction();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 删除meta表，并且删除索引库表对应的数据
     *
     * @param cid  云端的id
     **/
    public boolean deleteMetaWithIndex(String cid) {
        // Both tables lose their rows for cid in one transaction, index first; a cid with no rows
        // still commits and returns true, and a null cid becomes the text "null" through the
        // string concatenation.
        try {
            DBManager.getInstance().beginTransaction();
            //索引表删除
            DBManager.getInstance().delete("fts_index", "cid= ?", new String[]{cid + ""});
            //Meta表删除
            DBManager.getInstance().delete("fts_meta", "cid= ?", new String[]{cid + ""});
            DBManager.getInstance().setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            DBManager.getInstance().endTransaction();
        }
        return true;
    }

    /**
     * 删除meta表，所有数据
     **/
    public boolean deleteAllMetaWithIndexs() {
        // Passes a null where clause and null arguments for both tables, clearing the index before
        // the meta table inside one transaction.
        try {
            DBManager.getInstance().beginTransaction();
            //索引表删除
            DBManager.getInstance().delete("fts_index", null, null);
            //Meta表删除
            DBManager.getInstance().delete("fts_meta", null, null);
            DBManager.getInstance().setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            DBManager.getInstance().endTransaction();
        }
        return true;
    }

    /**
     * 搜索的结果的筛选
     *
     * @param condition 判断条件，搜索关键字
     **/
    public List<TempMeta> querySearchResult(String condition) {
        // The pattern wraps condition in %, so content containing it anywhere matches; % or _
        // inside condition act as LIKE wildcards, and a null condition becomes "%null%". The inner
        // join drops meta rows that have no index row. No match gives an empty list, any exception
        // gives null.
        Cursor c = null;
        try {
            List<TempMeta> metas = new ArrayList<>();
            String sql = "SELECT fts_meta.indexId ,fts_meta.createType ,fts_meta.cid FROM fts_meta ,fts_index where fts_meta.cid=fts_index.cid AND fts_index.content like ?";
            c = DBManager.getInstance().query(sql, new String[]{"%" + condition + "%"});
            while (c.moveToNext()) {
                Long indexId = (c.getLong(c.getColumnIndex("indexId")));
                String cid = (c.getString(c.getColumnIndex("cid")));
                int createType = (c.getInt(c.getColumnIndex("createType")));
                TempMeta data = new TempMeta();
                data.indexId = indexId;
                data.createType = createType;
                data.cid = cid;
                metas.add(data);
            }
            // One TempMeta per joined row, so a cid with several index rows that match appears
            // several times.
            return metas;
        } catch (Exception e) {
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * 搜索的结果的筛选2
     *
     * @param condition 判断条件，搜索关键字
     **/
    public List<Long> querySearchResult2(String condition) {
        // Same join and pattern as querySearchResult, but the result keeps only each matching
        // row's cid converted to Long.
        Cursor c = null;
        try {
            List<Long> metas = new ArrayList<>();
            String sql = "SELECT fts_meta.indexId ,fts_meta.createType ,fts_meta.cid,fts_index.content FROM fts_meta ,fts_index where fts_meta.cid=fts_index.cid AND fts_index.content like ?";
            c = DBManager.getInstance().query(sql, new String[]{"%" + condition + "%"});
            while (c.moveToNext()) {
                Long indexId = (c.getLong(c.getColumnIndex("indexId")));
                String cid = (c.getString(c.getColumnIndex("cid")));
                int createType = (c.getInt(c.getColumnIndex("createType")));
                String content = (c.getString(c.getColumnIndex("content")));
                // A digit-only cid such as "1024" becomes 1024L, while "a1" is skipped; a digit
                // string too long for a long makes Long.valueOf throw, and then the whole method
                // returns null.
                if (TextUtils.isDigitsOnly(cid)) {
                    metas.add(Long.valueOf(cid));
                }
            }
            return metas;
        } catch (Exception e) {
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * 查询所有的数据（拥有id唯一，只需要拿到cid的值就行）
     **/
    public List<TempMeta> queryAll() {
        // Unfiltered inner join: one TempMeta per meta row paired with each of its index rows, in
        // whatever order SQLite returns; null on any exception.
        Cursor c = null;
        try {
            List<TempMeta> metas = new ArrayList<>();
            String sql = "SELECT fts_meta.indexId ,fts_meta.createType ,fts_meta.cid,fts_index.content FROM fts_meta ,fts_index where fts_meta.cid=fts_index.cid";
            c = DBManager.getInstance().query(sql);
            while (c.moveToNext()) {
                Long indexId = (c.getLong(c.getColumnIndex("indexId")));
                String cid = (c.getString(c.getColumnIndex("cid")));
                int createType = (c.getInt(c.getColumnIndex("createType")));
                String content = (c.getString(c.getColumnIndex("content")));
                TempMeta data = new TempMeta();
                data.indexId = indexId;
                data.createType = createType;
                data.cid = cid;
                metas.add(data);
            }
            return metas;
        } catch (Exception e) {
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * 检索整个的索引库表
     **/
    public long queryFromIndexAll() {
        Cursor c = null;
        try {
            c = DBManager.getInstance().query("SELECT * from fts_index");
            while (c.moveToNext()) {
                String cid = (c.getString(c.getColumnIndex("cid")));
                String content = (c.getString(c.getColumnIndex("content")));
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return -1;

    }

    /**
     * 检索表中的数据是否存在
     **/
    public String queryFromIndex(String cid) {
        // The cid stored in fts_index when a row matches, otherwise null, and null too when the
        // query throws.
        Cursor c = null;
        try {
            c = DBManager.getInstance().query("SELECT * from fts_index  where cid = ?", new String[]{cid});
            if (c.moveToFirst()) {
                return c.getString(c.getColumnIndex("cid"));
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return null;
    }


    /**
     * 检索meta表,判断数据在表中是否存在，是否需要更新
     **/
    public String queryStoredCid(String cid) {
        // Returns the cid read back from fts_meta when a row matches; no row or an exception both
        // give null. The "" + cid concatenation makes a null cid query for the text "null".
        Cursor c = null;
        try {
            String sql = "SELECT * from  fts_meta where cid = ?";
            c = DBManager.getInstance().query(sql, new String[]{"" + cid});
            if (c.moveToFirst()) {
                return c.getString(c.getColumnIndex("cid"));
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return null;
    }

    /**
     * 获取meta表最新的数据的时间的Timestamp
     **/
    public Long queryLastestOneDataTimestamp() {
        // The subquery finds the largest timestamp and the first row carrying it supplies the
        // value. On an empty table max() is NULL, so nothing matches and the method falls through
        // to 0L, which is also the result after an exception; callers get 0, never null.
        Cursor c = null;
        try {
            c = DBManager.getInstance().query("SELECT * from  fts_meta where timestamp = (select max(timestamp) from fts_meta); ");
            if (c.moveToFirst()) {
                return c.getLong(c.getColumnIndex("timestamp"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return 0L;
    }

    @Override
    public boolean insert(Object o) {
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

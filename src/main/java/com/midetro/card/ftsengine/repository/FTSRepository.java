/*
 * Single entry point for full-text index work. Each method fetches a DAO from FtsDatabaseFactory
 * and forwards to it, with no caching or locking of its own. The one instance is created lazily
 * with double-checked locking on a volatile field. The delete methods differ in the key they pass:
 * deleteMetaWithIndex(long) first looks up the stored cid for an indexId, while
 * deleteMetaWithIndexs and deleteAllMetaWithIndexs(long) hand the id text straight to the DAO's
 * deleteMetaWithIndex.
 */
package com.midetro.card.ftsengine.repository;

import com.midetro.card.ftsengine.db.FtsDatabaseFactory;
import com.midetro.card.ftsengine.model.Index;
import com.midetro.card.ftsengine.model.Meta;
import com.midetro.card.ftsengine.model.TempMeta;

import java.util.List;

public class FTSRepository {

    private static final String TAG = "FTSRepository";

    /**
     * volatile makes a thread that reads a non-null mInstance also see the fully constructed
     * object.
     */
    private static volatile FTSRepository mInstance;

    public static FTSRepository getInstance() {
        if (mInstance == null) {
            synchronized (FTSRepository.class) {
                if (mInstance == null) {
                    mInstance = new FTSRepository();
                }
            }
        }
        return mInstance;
    }

    public boolean addOrUpdateMetasWithIndex(List<Meta> metas, List<Index> indexs) {
        return FtsDatabaseFactory.geMetaDao().insertOrUpdateWithIndex(metas, indexs);
    }

    public boolean addOrUpdateMetasWithIndex(Meta meta, Index index) {
        return FtsDatabaseFactory.geMetaDao().insertOrUpdateWithIndex(meta, index);
    }

    /**
     * 根据indexId得到cid，再删除对应数据
     *
     * @param indexId
     */
    public void deleteMetaWithIndex(long indexId) {
        // Example: indexId 42 becomes "42" for the cid lookup, and if no cid is stored, nothing is
        // deleted.
        String cid = FtsDatabaseFactory.geMetaDao().queryStoredCid(String.valueOf(indexId));
        if (cid != null) { // 删除{ 只考虑单个删除 }
            //删除元数据和分词表里面的数据
            FtsDatabaseFactory.geMetaDao().deleteMetaWithIndex(cid);
        }
    }

    public void deleteMetaWithIndexs(List<Long> indexIds) {
        // Each id is turned into text with String.valueOf, so 7L becomes "7". That text is passed
        // on as is, without the cid lookup done by deleteMetaWithIndex(long).
        for (long index : indexIds) {
            FtsDatabaseFactory.geMetaDao().deleteMetaWithIndex(String.valueOf(index));
        }
    }

    public void deleteAllMetaWithIndexs(long indexId) {
        FtsDatabaseFactory.geMetaDao().deleteMetaWithIndex(String.valueOf(indexId));
    }

    public void deleteAllMetaWithIndexs() {
        FtsDatabaseFactory.geMetaDao().deleteAllMetaWithIndexs();
    }

    /**
     * 多表查询search
     *
     * @param query
     * @return
     */
    public List<TempMeta> querySearchResult(String query) {
        return FtsDatabaseFactory.geMetaDao().querySearchResult(query);
    }

    /**
     * 后分词   单表查询search
     *
     * @param query
     * @return
     */
    public List<Long> querySearchResult2(String query) {
        return FtsDatabaseFactory.geMetaDao().querySearchResult2(query);
    }

    /**
     * 多表查询全部数据
     */
    public List<TempMeta> querySearchAll() {
        return FtsDatabaseFactory.geMetaDao().queryAll();
    }

    /**
     * 取最后一条数据 时间戳 指定表
     */
    public Long queryLastestOneDataTimestamp() {
        return FtsDatabaseFactory.geMetaDao().queryLastestOneDataTimestamp();
    }

    /**
     * 未实现，始终返回 true
     *
     * @param meta
     * @return
     */
    public boolean addOrUpdateMeta(Meta meta) {

        return true;
    }


}

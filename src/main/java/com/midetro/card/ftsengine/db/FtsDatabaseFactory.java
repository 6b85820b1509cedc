/*
 * Hands out shared MetaDao and IndexDao instances held through soft references, so the garbage
 * collector may drop them under memory pressure and a later call builds fresh ones. Double-checked
 * locking on the class keeps concurrent callers from building two at once.
 */
package com.midetro.card.ftsengine.db;

import com.midetro.card.ftsengine.dao.imlp.IndexDao;
import com.midetro.card.ftsengine.dao.imlp.MetaDao;

import java.lang.ref.SoftReference;

public class FtsDatabaseFactory {

    private static SoftReference<MetaDao> mMetaDao = new SoftReference(null);

    private static SoftReference<IndexDao> mIndexDao = new SoftReference(null);

    public static MetaDao geMetaDao() {
        if (mMetaDao.get() == null) {
            synchronized (FtsDatabaseFactory.class) {
                if (mMetaDao.get() == null) {
                    mMetaDao = new SoftReference(new MetaDao());
                }
            }
        }
        MetaDao metaDao = mMetaDao.get();
        // The referent can be cleared between the check above and this read; a new DAO that is not
        // cached is then returned instead of null.
        return metaDao != null ? metaDao : new MetaDao();
    }

    public static IndexDao geIndexDao() {
        if (mIndexDao.get() == null) {
            synchronized (FtsDatabaseFactory.class) {
                if (mIndexDao.get() == null) {
                    mIndexDao = new SoftReference(new IndexDao());
                }
            }
        }
        IndexDao indexDao = mIndexDao.get();
        return indexDao != null ? indexDao : new IndexDao();
    }
}

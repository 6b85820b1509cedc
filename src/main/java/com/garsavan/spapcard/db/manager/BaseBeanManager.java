/*
 * Wraps one greenDAO DAO so each entity manager gets the same insert, replace, delete, update,
 * load, count and condition-query calls in two forms: blocking methods that run on the caller's
 * thread through mDao, and Rx methods that return Observables from the RxDao of that same DAO.
 * Both fields come from the single DAO passed to the constructor, so they always address the same
 * table and identity scope. Subclasses fix T and K and add entity-specific queries or side effects
 * by overriding these methods. The queryWhere family builds a fresh QueryBuilder on every call, so
 * conditions never carry over between queries.
 */
package com.garsavan.spapcard.db.manager;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.greenrobot.greendao.rx.RxDao;

import rx.Observable;

/**
 * 通用处理Bean管理的类 通用的增删改查方法
 */
public class BaseBeanManager<T, K> {
    /**
     * Blocking access; the raw-typed constructor argument is assigned unchecked, so the DAO passed
     * in must really handle T entities with K keys, since nothing checks this at construction.
     */
    protected AbstractDao<T, K> mDao;
    /**
     * Rx view of the same DAO; greenDAO's rx() subscribes its Observables on the IO scheduler, and
     * each one does its database work only when subscribed.
     */
    protected RxDao<T, K> mRxDao;

    public BaseBeanManager(AbstractDao dao) {
        this.mDao = dao;
        this.mRxDao = dao.rx();
    }

    //--------------------------------------------------普通方式-------------------------------------------------

    /**
     * 保存单个实体 T
     */
    public void save(T t) {
        // Plain insert: a row whose key already exists makes SQLite reject it and greenDAO throw;
        // saveOrUpdate is the path that overwrites.
        mDao.insert(t);
    }

    /**
     * 保存多个实体 T[]
     */
    public void save(T... t) {
        // All entities go in one transaction, so a failure part-way rolls back the whole batch;
        // with a single argument Java picks save(T) instead of this overload.
        mDao.insertInTx(t);
    }

    /**
     * 保存多个实体 List<T>
     */
    public void save(List<T> t) {
        mDao.insertInTx(t);
    }

    //--------------------------------------------------

    /**
     * 保存或者更新单个实体 T
     */
    public void saveOrUpdate(T t) {
        // INSERT OR REPLACE: an existing row with the same key is replaced, otherwise a new row is
        // added.
        mDao.insertOrReplace(t);
    }

    /**
     * 保存或者更新多个实体 T[]
     */
    public void saveOrUpdate(T... t) {
        mDao.insertOrReplaceInTx(t);
    }

    /**
     * 保存或者更新多个实体 List<T>
     */
    public void saveOrUpdate(List<T> t) {
        mDao.insertOrReplaceInTx(t);
    }

    //--------------------------------------------------

    /**
     * 删除单个实体 key
     */
    public void deleteByKey(K key) {
        // Deletes by primary key only; a key with no row deletes nothing.
        mDao.deleteByKey(key);
    }

    /**
     * 删除单个实体 t
     */
    public void delete(T t) {
        mDao.delete(t);
    }

    /**
     * 删除多个实体 t[]
     */
    public void delete(T... t) {
        mDao.deleteInTx(t);
    }

    /**
     * 删除多个实体 List<T>
     */
    public void delete(List<T> t) {
        mDao.deleteInTx(t);
    }

    /**
     * 删除所有
     */
    public void deleteAll() {
        // Removes every row of this DAO's table.
        mDao.deleteAll();
    }

    //--------------------------------------------------

    /**
     * 修改
     */
    public void update(T t) {
        // Writes every column of the entity over the row that has the same key.
        mDao.update(t);
    }

    /**
     * 修改多个实体
     */
    public void update(T... t) {
        mDao.updateInTx(t);
    }

    /**
     * 修改多个实体
     */
    public void update(List<T> t) {
        mDao.updateInTx(t);
    }

    //--------------------------------------------------

    /**
     * 查询单个实体 key
     */
    public T query(K key) {
        // Returns null when no row has this key; with an identity scope, an instance already
        // loaded for the key is returned instead of a new one.
        return mDao.load(key);
    }

    /**
     * 查询所有 t
     */
    public List<T> queryAll() {
        return mDao.loadAll();
    }

    /**
     * 条件查询
     */
    public List<T> query(String where, String... params) {
        // The where string is appended after greenDAO's own SELECT of all columns, so it must
        // begin with WHERE (or a join), and each ? in it is bound from params in order.
        return mDao.queryRaw(where, params);
    }

    /**
     * 获取查询构造器，方便链式调用
     */
    public QueryBuilder<T> queryBuilder() {
        // Each call returns a new builder, so chained conditions apply to that query only.
        return mDao.queryBuilder();
    }

    /**
     * 统计表中数据总条数
     */
    public long count() {
        return mDao.count();
    }

    /**
     * 刷新
     *
     * @param t
     */
    public void refresh(T t) {
        // Reloads the entity's fields from its row, discarding unsaved in-memory changes.
        mDao.refresh(t);
    }

    /**
     * 脱离db
     *
     * @param t
     */
    public void detach(T t) {
        // Removes the entity from the identity scope, so a later load returns a fresh instance.
        mDao.detach(t);
    }

    //--------------------------------------------------rx方式-------------------------------------------------

    /**
     * 保存单个实体 T
     */
    public Observable<T>  saveRx(T t) {
        return mRxDao.insert(t);
    }

    /**
     * 保存多个实体 T[]
     */
    public Observable<Object[]> saveRx(T... t) {
        // Emits the same array after the transactional insert; nothing is written until the
        // Observable is subscribed.
        return mRxDao.insertInTx(t);
    }

    /**
     * 保存多个实体 List<T>
     */
    public Observable<Iterable<T>> saveRx(List<T> t) {
        return mRxDao.insertInTx(t);
    }

    //--------------------------------------------------

    /**
     * 保存或者更新单个实体 T
     */
    public Observable<T> saveOrUpdateRx(T t) {
        return mRxDao.insertOrReplace(t);
    }

    /**
     * 保存或者更新多个实体 T[]
     */
    public Observable<Object[]> saveOrUpdateRx(T... t) {
        return mRxDao.insertOrReplaceInTx(t);
    }

    /**
     * 保存或者更新多个实体 List<T>
     */
    public Observable<Iterable<T>> saveOrUpdateRx(List<T> t) {
        return mRxDao.insertOrReplaceInTx(t);
    }

    //--------------------------------------------------

    /**
     * 删除单个实体 key
     */
    public Observable<Void> deleteByKeyRx(K key) {
        return mRxDao.deleteByKey(key);
    }

    /**
     * 删除单个实体 t
     */
    public Observable<Void> deleteRx(T t) {
        return mRxDao.delete(t);
    }

    /**
     * 删除多个实体 t[]
     */
    public Observable<Void> deleteRx(T... t) {
        return mRxDao.deleteInTx(t);
    }

    /**
     * 删除多个实体 List<T>
     */
    public Observable<Void> deleteRx(List<T> t) {
        return mRxDao.deleteInTx(t);
    }

    /**
     * 删除所有
     */
    public Observable<Void> deleteAllRx() {
        return mRxDao.deleteAll();
    }

    //--------------------------------------------------

    /**
     * 修改
     */
    public Observable<T> updateRx(T t) {
        return mRxDao.update(t);
    }

    /**
     * 修改多个实体
     */
    public Observable<Object[]> updateRx(T... t) {
        return mRxDao.updateInTx(t);
    }

    /**
     * 修改多个实体
     */
    public Observable<Iterable<T>> updateRx(List<T> t) {
        return mRxDao.updateInTx(t);
    }

    //--------------------------------------------------

    /**
     * 查询单个实体 key
     */
    public Observable<T> queryRx(K key) {
        return mRxDao.load(key);
    }

    /**
     * 查询所有 t
     */
    public Observable<List<T>> queryAllRx() {
        return mRxDao.loadAll();
    }

    /**
     * 统计表中数据总条数
     */
    public Observable<Long> countRx() {
        return mRxDao.count();
    }

    //--------------------------------------------------

    /**
     * 刷新
     *
     * @param t
     */
    public void refreshRx(T t) {
        // Subscribes at once with no callbacks, so the refresh runs on the Rx scheduler and the
        // caller does not wait for it or get a result.
        mRxDao.refresh(t).subscribe();
    }

    //--------------------------------------------------

    public Observable<List<T>> queryWhereRx(WhereCondition cond, WhereCondition... condMore) {
        // All conditions are ANDed together; the list is emitted once when subscribed.
        return queryBuilder().where(cond, condMore).rx().list();
    }

    public Observable<List<T>> queryWhereRx(int size, WhereCondition cond, WhereCondition... condMore) {
        // Same AND query capped at size rows; with no order set, SQLite decides which rows make
        // the cut.
        return queryBuilder().where(cond, condMore).limit(size).rx().list();
    }

    public Observable<List<T>> queryWhereOrRx(WhereCondition cond1, WhereCondition cond2, WhereCondition... condMore) {
        // Needs at least two conditions, and a row matching any one of them is selected.
        return queryBuilder().whereOr(cond1, cond2, condMore).rx().list();
    }

    public Observable<List<T>> queryWhereOrRx(int size, WhereCondition cond1, WhereCondition cond2, WhereCondition... condMore) {
        return queryBuilder().whereOr(cond1, cond2, condMore).limit(size).rx().list();
    }

    //--------------------------------------------------

    public List<T> queryWhere(WhereCondition cond, WhereCondition... condMore) {
        // Blocking counterpart of queryWhereRx; no match gives an empty list.
        return queryBuilder().where(cond, condMore).list();
    }

    public List<T> queryWhere(int size, WhereCondition cond, WhereCondition... condMore) {
        return queryBuilder().where(cond, condMore).limit(size).list();
    }

    public List<T> queryWhereOr(WhereCondition cond1, WhereCondition cond2, WhereCondition... condMore) {
        return queryBuilder().whereOr(cond1, cond2, condMore).list();
    }

    public List<T> queryWhereOr(int size, WhereCondition cond1, WhereCondition cond2, WhereCondition... condMore) {
        return queryBuilder().whereOr(cond1, cond2, condMore).limit(size).list();
    }
}

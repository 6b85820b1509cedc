/*
 * DAO contract: insert and updata take an entity, delete takes a string, each returning a success
 * flag.
 */
package com.midetro.card.ftsengine.dao;

/**
 * desc:基础的dao接口
 *
 */

public interface IBaseDao<T> {
    boolean insert(T t);

    boolean updata(T t);

    boolean delete(String order);


}

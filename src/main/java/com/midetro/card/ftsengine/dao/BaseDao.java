/*
 * Abstract DAO base; it implements IBaseDao without a type argument, so subclasses override
 * Object-typed methods.
 */
package com.midetro.card.ftsengine.dao;

import java.io.Serializable;

public abstract class BaseDao<T extends Serializable> implements IBaseDao {


}

/*
 * Generic data-access contract over entity type E and serializable key I. It covers lookup,
 * insert, two forms of update, delete and a filtered query that returns an ActiveRecord.
 */
package com.ralrovan.integramobile.dao;

import com.ralrovan.integramobile.commons.providers.ActiveRecord;
import com.ralrovan.integramobile.commons.providers.DataProvider;

import java.io.Serializable;
import java.util.List;

public interface AbstractDAO<E, I extends Serializable> {
    void delete(I id);
    E findById(I id);
    ActiveRecord<E> findBy(DataProvider data);
    E insert(E entity);
    E update(E entity);
    E update(I id, E entity);
    List<E> findAll();
}

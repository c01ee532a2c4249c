package com.ralrovan.integramobile.commons.providers;

/**
 * A page of records of type T, as a DataProvider request returns it.
 */
public class ActiveRecord<T> {
}

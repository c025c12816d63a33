package com.branedex.kmm.cache.realm.dao

/**
 * # Generic data access object.
 *
 * Base interface for operations over entities of type T.
 *
 */
interface Dao<T>

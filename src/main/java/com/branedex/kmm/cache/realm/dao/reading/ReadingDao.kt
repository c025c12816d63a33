/*
 * Declares the data access contract for Reading items, nothing more.
 */
package com.branedex.kmm.cache.realm.dao.reading

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.Reading

interface ReadingDao : Dao<Reading>

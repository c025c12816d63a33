/*
 * Declares the category data access contract over the generic Dao.
 */
package com.branedex.kmm.cache.realm.dao.category

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.Category

interface CategoryDao : Dao<Category>

/*
 * Declares the cache access contract for modules, adding nothing to the generic Dao.
 */
package com.branedex.kmm.cache.realm.dao.module

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.Module

interface ModuleDao : Dao<Module>

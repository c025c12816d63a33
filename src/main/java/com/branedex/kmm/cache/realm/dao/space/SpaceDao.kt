/*
 * Declares the cache data-access contract for building floors through the generic Dao.
 */
package com.branedex.kmm.cache.realm.dao.space

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.BuildingFloor

interface SpaceDao : Dao<BuildingFloor>

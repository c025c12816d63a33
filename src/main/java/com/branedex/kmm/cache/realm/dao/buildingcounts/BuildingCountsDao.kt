/*
 * Declares the Dao contract for BuildingCounts, adding no members of its own.
 */
package com.branedex.kmm.cache.realm.dao.buildingcounts

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.BuildingCounts

interface BuildingCountsDao: Dao<BuildingCounts>

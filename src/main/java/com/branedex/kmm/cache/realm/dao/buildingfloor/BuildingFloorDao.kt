/*
 * Declares the Dao contract for BuildingFloor, adding no members of its own.
 */
package com.branedex.kmm.cache.realm.dao.buildingfloor

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.BuildingFloor

interface BuildingFloorDao: Dao<BuildingFloor>

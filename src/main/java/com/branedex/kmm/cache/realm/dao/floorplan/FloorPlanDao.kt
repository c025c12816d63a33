/*
 * Floor plan data access contract, adding nothing beyond the generic Dao for FloorPlan.
 */
package com.branedex.kmm.cache.realm.dao.floorplan

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.FloorPlan

interface FloorPlanDao : Dao<FloorPlan>

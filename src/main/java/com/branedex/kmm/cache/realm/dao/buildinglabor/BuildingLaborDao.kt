/*
 * Data-access contract for building labor rates that adds no members to Dao.
 */
package com.branedex.kmm.cache.realm.dao.buildinglabor

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.BuildingLaborRate

interface BuildingLaborDao: Dao<BuildingLaborRate>

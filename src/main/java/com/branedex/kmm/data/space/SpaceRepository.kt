/*
 * Declares the repository contract for building floors, keyed by building-floor request
 * parameters.
 */
package com.branedex.kmm.data.space

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.data.Repository

interface SpaceRepository : Repository<BuildingFloor, BuildingFloorParams>

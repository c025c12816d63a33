/*
 * Declares the repository contract for BuildingTag items, looked up with BuildingGroupParams.
 */
package com.branedex.kmm.data.buildinggroup

import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.data.Repository

interface BuildingGroupRepository : Repository<BuildingTag, BuildingGroupParams>

/*
 * Marker scope that joins HasBuildingIds with ParamScope and adds no members of its own.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.interfaces.data.common.HasBuildingIds

interface BuildingScope: HasBuildingIds, ParamScope

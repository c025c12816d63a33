package com.branedex.kmm.core.interfaces.data.common

/**
 * Interface that indicates the implementing object is scoped to a building.  This is basically
 * a no-op extension of HasBuildingId.
 */
interface BuildingScopeAssignableObject : HasBuildingId

package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.interfaces.data.Building

/**
 * Object associated with a building.
 */
interface HasBuilding {
    /**
     * Nullable, so callers must handle a missing building.
     */
    val building: Building?
}

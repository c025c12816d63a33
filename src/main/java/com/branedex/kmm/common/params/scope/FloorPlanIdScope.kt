/*
 * Exposes an optional floor plan id as a nullable string.
 */
package com.branedex.kmm.common.params.scope

interface FloorPlanIdScope {
    val floorPlanId: String?
}

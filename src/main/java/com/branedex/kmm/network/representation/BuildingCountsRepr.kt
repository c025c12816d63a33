/*
 * Serializable, mutable BuildingCounts whose buildingId uses the building_id key, and which the
 * secondary constructor builds from another BuildingCounts.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.BuildingCounts
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuildingCountsRepr(
    override var id: String? = null,
    @SerialName("building_id") override var buildingId: String? = null,
    override var count: Int? = null,
    override var moduleType: String? = null,
    override var building: BuildingRepr? = null,
) : BuildingCounts {
    /**
     * Leaves id null, takes moduleType from the argument rather than the source, and wraps a
     * non-null building in BuildingRepr, so a null building stays null.
     */
    constructor(buildingCounts: BuildingCounts, moduleType: String?) : this(
        id = null,
        buildingCounts.buildingId,
        buildingCounts.count,
        moduleType,
        building = buildingCounts.building?.let { BuildingRepr(it) }
    )
}

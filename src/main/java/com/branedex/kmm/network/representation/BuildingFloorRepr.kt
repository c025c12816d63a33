/*
 * Holds one building floor as a JSON-serializable BuildingFloor, and builds one from any other
 * BuildingFloor implementation.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.BuildingFloor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Every field defaults to null, so absent JSON keys decode as null; suites is read from either a
 * "suites" or a "spaces" key.
 */
@Serializable
public data class BuildingFloorRepr(
    override val id: String? = null,
    override val name: String? = null,
    override val order: Int? = null,

    @JsonNames("suites", "spaces")
    override val suites: List<SpaceRepr>? = null,

    @SerialName("common_areas")
    override val commonAreas: List<SpaceRepr>? = null,

    @SerialName("building_id")
    override val buildingId: String? = null,
): BuildingFloor {
    /**
     * Null space lists stay null; each element of a non-null list is wrapped through SpaceRepr.
     */
    public constructor(buildingFloor: BuildingFloor): this(
        id = buildingFloor.id,
        name = buildingFloor.name,
        order = buildingFloor.order,
        suites = buildingFloor.suites?.map { SpaceRepr(it) },
        commonAreas = buildingFloor.commonAreas?.map { SpaceRepr(it) },
        buildingId = buildingFloor.buildingId,
    )
}

/*
 * Mutable BuildingFloor data class that converts any BuildingFloor into model types, including its
 * nested suite and common-area lists.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.BuildingFloor

data class BuildingFloorModel(
    override var id: String? = null,
    override var name: String? = null,
    override var order: Int? = null,
    override var suites: List<SpaceModel>? = null,
    override var commonAreas: List<SpaceModel>? = null,
    override var buildingId: String? = null
) : BuildingFloor {
    /**
     * Each nested space passes through a SpaceModel constructor so the lists hold SpaceModel, as
     * this class's properties require. A null list stays null, and an empty list maps to an empty
     * list.
     */
    constructor(floor: BuildingFloor): this(
        id = floor.id,
        name = floor.name,
        order = floor.order,
        suites = floor.suites?.map { SpaceModel(it) },
        commonAreas = floor.commonAreas?.map { SpaceModel(it) },
        buildingId = floor.buildingId
    )
}

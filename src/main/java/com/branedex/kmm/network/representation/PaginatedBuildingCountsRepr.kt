/*
 * Holds one page of building counts in a form kotlinx.serialization can encode and decode. The
 * secondary constructor turns any PaginatedBuildingCounts into this class.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts
import kotlinx.serialization.Serializable

@Serializable
data class PaginatedBuildingCountsRepr(
    override var next: String? = null,
    override var previous: String? = null,
    override var count: Int? = null,
    override var results: List<BuildingCountsRepr>? = null,
    override var moduleType: String? = null
) : PaginatedBuildingCounts{

    /**
     * Null results stay null rather than becoming an empty list. The same moduleType is passed to
     * every converted BuildingCountsRepr and is also stored on the page.
     */
    constructor(paginatedBuildingCounts: PaginatedBuildingCounts, moduleType: String?) : this(
        paginatedBuildingCounts.next,
        paginatedBuildingCounts.previous,
        paginatedBuildingCounts.count,
        paginatedBuildingCounts.results?.map{ counts: BuildingCounts -> BuildingCountsRepr(counts, moduleType)},
        moduleType
    )
}

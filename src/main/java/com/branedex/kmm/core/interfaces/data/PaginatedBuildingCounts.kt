/*
 * Defines a page of BuildingCounts results with a count, a module type and links to neighbouring
 * pages.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNext
import com.branedex.kmm.core.interfaces.data.common.HasPrev

/**
 * Every member may be null.
 */
interface PaginatedBuildingCounts : BusinessObject, HasNext, HasPrev {

    val count: Int?

    val moduleType: String?

    val results: List<BuildingCounts>?

}

package com.branedex.kmm.proxy

import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.network.representation.BuildingTagRepr

/** Upserts every building tag of the list into the cache as a building group. */

internal suspend fun ApiCacheProxy.upsertPartialBuildingGroups(
    list: List<BuildingTag>
) = list.forEach { this.cacheService.upsertBuildingGroup(it as BuildingTagRepr) }

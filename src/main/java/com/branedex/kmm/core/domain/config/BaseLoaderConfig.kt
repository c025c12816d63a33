package com.branedex.kmm.core.domain.config

/**
 * Shared base for loader configs; a null list means no building scope is given.
 */
interface BaseLoaderConfig : Config {
    /* BuildingIds for which task data needs to load. */
    val buildingIds: List<String>?
}

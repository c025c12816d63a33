/*
 * Mutable DataLoaderConfig whose four settings all start as null, so callers set only what they
 * need.
 */
package com.branedex.kmm.core.domain.config

class DataLoaderConfigImpl : DataLoaderConfig {

    override var buildingIds: List<String>? = null
    override var assigneeIds: List<String>? = null
    override var fetchFullData: Boolean? = null
    override var ignoreUpdatedSince: Boolean? = null
}

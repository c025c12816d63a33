package com.branedex.kmm.core.domain.config

/**
 * Adds assignee scope and fetch flags. Every field is nullable, so callers must handle the unset
 * case.
 */
interface DataLoaderConfig : BaseLoaderConfig {
    /* Users for which data needs to load. */
    val assigneeIds: List<String>?

    /* Set to true if full data is required. */
    val fetchFullData: Boolean?

    /* Set to true to load data for the buildings and assignees regardless of the last update time. */
    val ignoreUpdatedSince: Boolean?
}

package com.branedex.kmm.common.sort

/**
 * Enum class representing the sort order used in queries.
 * Each sort order is associated with a corresponding sort key symbol and an API sort key indicator.
 *
 * @property key The sort key symbol used in queries.
 * @property apiKey The API sort key indicator used in queries.
 */
enum class SortOrder(val key: String, val apiKey: String) {
    /**
     * key and apiKey are separate values; callers pick one by target.
     */
    ASCENDING("ASC", ""),
    DESCENDING("DESC", "-")
}

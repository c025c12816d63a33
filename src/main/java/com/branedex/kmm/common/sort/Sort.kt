package com.branedex.kmm.common.sort

/**
 * Enum class representing different sort keys used in queries.
 * Each sort key is associated with a corresponding query key.
 *
 * @property realmField The key used in Realm queries for sorting.
 * @property apiField The key used in API queries for sorting.
 */
enum class Sort(val realmField: String, val apiField: String) {
    /**
     * Each entry holds a name for one of the two fields.
     */
    SORT_KEY("SORT", ""),
    /**
     * Its apiField matches the name of OrderingScope's ordering property.
     */
    ORDER_KEY("", "ordering")
}

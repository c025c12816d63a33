/*
 * Declares four deletion selectors, from LAST_INTERACTED_AT to COMPLETED_AT.
 */
package com.branedex.kmm.common

enum class DeleteBy {
    LAST_INTERACTED_AT,
    DUE_DATE,
    ITEMS_LIST,
    COMPLETED_AT
}

/*
 * Requires a non-null SortOrder, so implementers must pick ASCENDING or DESCENDING.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.common.sort.SortOrder

interface SortOrderScope {
    val order: SortOrder
}

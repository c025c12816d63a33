/*
 * Exposes a non-null Long total item count.
 */
package com.branedex.kmm.common.params.scope

interface ItemsCountScope {
    val totalItemsCount: Long
}

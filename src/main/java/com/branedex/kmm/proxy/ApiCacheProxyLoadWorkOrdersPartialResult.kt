/*
 * Caches each work order of a partial result, one upsert per item, in list order.
 */
package com.branedex.kmm.proxy

import com.branedex.kmm.core.interfaces.data.WorkOrder

internal suspend fun ApiCacheProxy.upsertPartialWorkOrders(result: List<WorkOrder>) {
    for (i in result) {
        cacheService.upsertWorkOrder(i)
    }
}

/*
 * Exposes an optional workOrderId string as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface WorkOrderIdScope: ParamScope {
    val workOrderId: String?
}

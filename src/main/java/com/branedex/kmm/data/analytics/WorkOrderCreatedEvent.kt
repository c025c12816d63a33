/*
 * Analytics event for work order creation; construction adds the transaction result,
 * parent_entity, connectivity type and the nullable assignee role, in that order.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class WorkOrderCreatedEvent(
    parentEntity: String, transactionResult: Boolean, profile: ConnectivityProfile,
    assigneeRole: String?
) : AnalyticsEvents(name = "Work Order Created") {


    init {
        addTransactionResult(transactionResult)
        addProp("parent_entity", parentEntity)

        addConnectivityType(profile)

        addAssigneeRole(assigneeRole)
    }
}

/*
 * Analytics event for a work order update; construction adds the changed properties, transaction
 * result, connectivity type and the nullable assignee role.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class WorkOrderUpdatedEvent(
    changedProps: Map<String, Any>, transactionResult: Boolean,
    profile: ConnectivityProfile,
    assigneeRole: String?) : AnalyticsEvents(name = "Work Order Updated") {


    init {
        addProps(changedProps)

        addTransactionResult(transactionResult)
        addConnectivityType(profile)

        addAssigneeRole(assigneeRole)
    }


}

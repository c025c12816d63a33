/*
 * Analytics event for an updated inspection; construction adds the changed properties, transaction
 * result, connectivity type and assignee role, in that order.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class InspectionUpdatedEvent(changedProps: Map<String, Any>,
                             transactionResult: Boolean,
                             profile: ConnectivityProfile,
                             assigneeRole: String?):
    AnalyticsEvents(name = "Inspection Updated") {

    init {
        addProps(changedProps)
        addTransactionResult(transactionResult)
        addConnectivityType(profile)

        // assigneeRole may be null; it goes to the base-class helper as is, with no check here.
        addAssigneeRole(assigneeRole)
    }

}

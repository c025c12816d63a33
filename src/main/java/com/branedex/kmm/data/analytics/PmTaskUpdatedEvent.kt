/*
 * Analytics event for a PM task update; construction adds the changed properties, the transaction
 * result, the connectivity type and the assignee role.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class PmTaskUpdatedEvent(changedProps: Map<String, Any>,
                         transactionResult: Boolean,
                         profile: ConnectivityProfile,
                         assigneeRole: String?):
    AnalyticsEvents(name = "PM Task Updated") {

    init {
        addProps(changedProps)
        addTransactionResult(transactionResult)
        addConnectivityType(profile)

        // A null assigneeRole is passed through unchanged to the base class.
        addAssigneeRole(assigneeRole)
    }

}

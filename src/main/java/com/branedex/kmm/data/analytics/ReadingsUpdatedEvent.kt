/*
 * Analytics event for a readings update; construction adds changed properties, then parent_entity,
 * transaction result and connectivity type, then the assignee role.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class ReadingsUpdatedEvent(changedProps: Map<String, Any>, parentEntity: String,
                           transactionResult: Boolean,
                           profile: ConnectivityProfile,
                           assigneeRole: String?):
    AnalyticsEvents(name = "Readings Updated") {

    init {
        addProps(changedProps)
        addProp("parent_entity", parentEntity)

        addTransactionResult(transactionResult)
        addConnectivityType(profile)

        // assigneeRole is nullable and forwarded as is; the base-class helper decides how null is
        // recorded.
        addAssigneeRole(assigneeRole)
    }

}

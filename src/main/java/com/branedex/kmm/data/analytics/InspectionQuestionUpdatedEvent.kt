/*
 * Analytics event for an updated inspection question; construction adds the caller's changed
 * properties, then the transaction result and connectivity type.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class InspectionQuestionUpdatedEvent(
    changedProps: Map<String, Any>, transactionResult: Boolean, profile: ConnectivityProfile
) : AnalyticsEvents(name = "Inspection Question Updated") {

    init {
        addProps(changedProps)

        addTransactionResult(transactionResult)
        addConnectivityType(profile)
    }
}

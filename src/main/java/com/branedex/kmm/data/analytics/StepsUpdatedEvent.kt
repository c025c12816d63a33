/*
 * Analytics event for a steps update; construction adds the changed properties, then the
 * transaction result and connectivity type.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class StepsUpdatedEvent(changedProps: Map<String, Any>,
                        transactionResult: Boolean, profile: ConnectivityProfile
) :AnalyticsEvents(name = "Steps Updated") {

    init {
        addProps(changedProps)
        addTransactionResult(transactionResult)
        addConnectivityType(profile)
    }

}

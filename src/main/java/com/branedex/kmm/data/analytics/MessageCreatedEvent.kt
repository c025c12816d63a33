/*
 * Analytics event for message creation, carrying the transaction result and connectivity type
 * added during construction.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class MessageCreatedEvent(transactionResult: Boolean, profile: ConnectivityProfile):
    AnalyticsEvents(name = "Message Created") {

    init {
        addTransactionResult(transactionResult)
        addConnectivityType(profile)
    }
}

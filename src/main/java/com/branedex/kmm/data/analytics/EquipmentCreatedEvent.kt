/*
 * Analytics event for equipment creation, carrying the transaction result and connectivity type
 * added during construction.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class EquipmentCreatedEvent(transactionResult: Boolean, profile: ConnectivityProfile):
    AnalyticsEvents( name = "Equipment Created") {

    init {
        addTransactionResult(transactionResult)
        addConnectivityType(profile)
    }

}

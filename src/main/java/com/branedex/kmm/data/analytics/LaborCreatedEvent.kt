/*
 * Analytics event for labor creation, tagged with the transaction result, the caller's
 * parent_entity string and the connectivity type.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class LaborCreatedEvent(
    parentEntity: String,
    transactionResult: Boolean, profile: ConnectivityProfile):
    AnalyticsEvents( name = "Labor Created") {

    init {

        addTransactionResult(transactionResult)
        addProp("parent_entity", parentEntity)

        addConnectivityType(profile)
    }
}

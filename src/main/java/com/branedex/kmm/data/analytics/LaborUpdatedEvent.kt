/*
 * Analytics event for a labor update; construction adds the changed properties first, then
 * parent_entity, the transaction result and the connectivity type.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class LaborUpdatedEvent(
    changedProps: Map<String, Any>, parentEntity: String,
    transactionResult: Boolean, profile: ConnectivityProfile) :
    AnalyticsEvents( name = "Labor Updated") {

    init {
        addProps(changedProps)
        addProp("parent_entity", parentEntity)

        addTransactionResult(transactionResult)
        addConnectivityType(profile)
    }
}

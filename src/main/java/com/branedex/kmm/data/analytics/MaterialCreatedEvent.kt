/*
 * Analytics event for material creation; construction records the transaction result, a
 * parent_entity property taken from the caller, then the connectivity type.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class MaterialCreatedEvent(parentEntity: String,
                           transactionResult: Boolean,
                           profile: ConnectivityProfile):
    AnalyticsEvents(name = "Material Created") {

    init {
        addTransactionResult(transactionResult)
        addProp("parent_entity", parentEntity)

        addConnectivityType(profile)
    }
}

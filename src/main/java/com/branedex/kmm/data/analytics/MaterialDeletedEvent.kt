/*
 * Analytics event for material deletion; construction records the transaction result, a
 * parent_entity property taken from the caller, then the connectivity type.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class MaterialDeletedEvent(parentEntity: String,
                           transactionResult: Boolean,
                           profile: ConnectivityProfile):
    AnalyticsEvents( name = "Material Deleted") {

    init {
        addTransactionResult(transactionResult)
        addProp("parent_entity", parentEntity)

        addConnectivityType(profile)
    }
}

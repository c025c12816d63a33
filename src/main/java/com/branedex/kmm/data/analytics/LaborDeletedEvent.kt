/*
 * Analytics event for labor deletion; construction adds the transaction result, the given
 * parent_entity property, then the connectivity type.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class LaborDeletedEvent(parentEntity: String,
                        transactionResult: Boolean, profile: ConnectivityProfile):
    AnalyticsEvents( name = "Labor Deleted") {

    init {
        addTransactionResult(transactionResult)
        addProp("parent_entity", parentEntity)

        addConnectivityType(profile)
    }
}

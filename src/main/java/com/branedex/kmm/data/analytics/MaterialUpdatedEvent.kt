/*
 * Analytics event for a material update; construction adds the changed properties map, then a
 * parent_entity property, then the transaction result and connectivity type, all through
 * base-class helpers.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

class MaterialUpdatedEvent(changedProps: Map<String, Any>,
                           parentEntity: String,
                           transactionResult: Boolean,
                           profile: ConnectivityProfile):
    AnalyticsEvents(name = "Material Updated") {

    init {
        addProps(changedProps)
        addProp("parent_entity", parentEntity)

        addTransactionResult(transactionResult)
        addConnectivityType(profile)
    }
}

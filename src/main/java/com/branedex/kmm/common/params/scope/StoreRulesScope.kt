/*
 * Pairs an optional assignedToStoreRule id list with a required non-null StoreRule.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.domain.config.StoreRule

interface StoreRulesScope {
    val assignedToStoreRule: List<String>?
    val storeRule: StoreRule
}

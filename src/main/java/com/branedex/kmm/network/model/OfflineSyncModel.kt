/*
 * Mutable holder: the sync flag defaults to false, the time to 0, and the three strings to null.
 */
package com.branedex.kmm.network.model

data class OfflineSyncModel(
    var offlineSync: Boolean? = false,
    var offlineSyncTime: Long? = 0,
    var prevFieldName: String? = null,
    var prevFieldValue: String? = null,
    var offlineSyncFieldName: String? = null
)

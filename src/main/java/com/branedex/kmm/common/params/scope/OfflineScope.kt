/*
 * Exposes an optional OfflineSyncModel and does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.network.model.OfflineSyncModel

interface OfflineScope {
    val offlineSyncModel: OfflineSyncModel?
}

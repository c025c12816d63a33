/*
 * Callback that syncs state between two business objects. The second object takes its sync id from
 * the params. The first object takes the second's synced flag and last sync time. The second
 * object gets a fresh interaction timestamp when needed. Any exception is printed and logged
 * rather than rethrown, so the caller carries on.
 */
package com.branedex.kmm.data

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.params.scope.InteractedAtScope
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.common.HasInteractedAt
import com.branedex.kmm.core.interfaces.data.common.HasSyncId
import com.branedex.kmm.core.interfaces.data.common.HasSyncMechanism
import com.branedex.kmm.utils.DateUtils

internal class RepositoryBaseItemSyncCallback(
    private val params: ObjectParams<*>,
    private val repository: RepositoryBase<*, *, *>
) : Function2<BusinessObject, BusinessObject, Unit> {
    override fun invoke(p1: BusinessObject, p2: BusinessObject) {
        try {
            with(p2) {
                if (this is HasSyncId && params is HasSyncId) {
                    syncId = params.syncId
                    repository.logger.withTag("LOG_OTHER_EVENT").d("syncId = $syncId")
                }
                // Values flow from p2 into p1 here, the opposite direction of the sync id step
                // above, which writes into p2.
                if (p1 is HasSyncMechanism && this is HasSyncMechanism) {
                    p1.apply {
                        isSynced = this@with.isSynced
                        lastSyncedTime = this@with.lastSyncedTime
                    }
                }
                if (this is HasInteractedAt) {
                    if (params is InteractedAtScope) {
                        // The timestamp is refreshed when it is null or empty, or when the params
                        // explicitly request it; a null updateInteractedAt counts as no request.
                        if (interactedAt.isNullOrEmpty() || params.updateInteractedAt == true) {
                            interactedAt = DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            repository.logger.withTag("LOG_OTHER_EVENT")
                .e(e.message ?: "error on insert bulk action CALLBACK $p1")
        }
    }
}

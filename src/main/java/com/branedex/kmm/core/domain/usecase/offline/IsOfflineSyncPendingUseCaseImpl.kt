/*
 * Answers whether offline data still waits to be synced by asking the offline repository and
 * wrapping its Boolean in a KmmDataResponse. Exceptions become Error values instead of propagating
 * to the caller.
 */
package com.branedex.kmm.core.domain.usecase.offline

import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.network.service.KmmDataResponse

class IsOfflineSyncPendingUseCaseImpl(private val offlineRepository: OfflineRepository) :
    IsOfflineSyncPendingUseCase {
    /**
     * This is a plain function, not a suspend call, so the repository read blocks the caller until
     * it returns. Any Exception it throws is caught below and returned as an Error that carries
     * the same exception.
     */
    override fun invoke(): KmmDataResponse<Boolean> {
        return try {
            if (hasPermission()) {
                KmmDataResponse.Success(data = offlineRepository.isOfflineSyncPending())
            } else KmmDataResponse.Error(exception = Exception("No permission to perform this action"))
        } catch (e: Exception) {
            // The trace is printed before wrapping, so it still shows in the console when the
            // caller ignores the Error.
            e.printStackTrace()
            KmmDataResponse.Error(e)
        }
    }

    override fun hasPermission(): Boolean {
        return true
    }
}

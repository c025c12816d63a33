/*
 * Declares a use case that exposes one-shot messages and an event flow and handles failed task
 * responses in a suspend call.
 */
package o

import com.branedex.kmm.network.service.KmmDataResponse

interface IsOfflineSyncPendingUseCase {
    fun messages(): OneShotEvent<String>

    fun events(): EventFlow<GetOrgTenantSearchUseCaseImpl<Any>>

    suspend fun handleTaskError(response: KmmDataResponse<Any>, taskStatus: String, attachment: Int, message: String)
}

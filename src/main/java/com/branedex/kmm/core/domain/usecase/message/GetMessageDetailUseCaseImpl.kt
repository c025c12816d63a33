/*
 * Fetches a single Message by passing the MessageParam straight to the message repository; the
 * base class receives the connectivity profile lookup and that same repository.
 */
package com.branedex.kmm.core.domain.usecase.message

import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.data.message.MessageRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse

class GetMessageDetailUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    val repository: MessageRepositoryImpl
) : GetDetailUseCaseBase<Message, MessageParam>(
    getUserConnectivityProfile,
    repository
), GetMessageDetailUseCase {
    /**
     * Returns true for every caller, with no check made here.
     */
    override fun hasPermission(): Boolean {
        return true
    }

    override suspend fun invoke(params: MessageParam, onError: ((Throwable) -> Unit)): KmmDataResponse<out Message> {
        // The caller's onError is handed through unchanged, and the repository's response is
        // returned as is.
        return repository.getItemDetail(params, onError)
    }
}

/*
 * Sends a message by upserting it through the message repository and, for online requests only,
 * reports the outcome to the analytics repository. getParams returns the params unchanged, and the
 * base class receives the repository and the connectivity profile lookup.
 */
package com.branedex.kmm.core.domain.usecase.message

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.message.MessageRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse

class SendMessageUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    val repo: MessageRepositoryImpl,
    private val analyticsEventsRepo: AnalyticsEventsRepo
) : UpsertComponentUseCaseBase<Message, MessageParam>(repo,getUserConnectivityProfile),
    SendMessageUseCase {

    override fun hasPermission(): Boolean {
        return true
    }

    override fun getParams(params: MessageParam): MessageParam {
        return params
    }

    /**
     * Fixed text that the base class can read as this use case's error message.
     */
    override val errorMessage: String
        get() = "Error while sending message"


    override suspend fun invoke(
        params: MessageParam,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Message>) -> Unit)?
    ): KmmDataResponse<Message> {
        // Null callbacks are replaced with no-op lambdas before the upsert.
        val result = repo.upsertItem(params, onError ?: {}, onSuccess ?: {})
        // Analytics runs after the upsert and receives its result; for any other profile it is
        // skipped, and the result is returned either way.
        if (params.profile == ConnectivityProfile.ONLINE)
            analyticsEventsRepo.onMessageEvent(
                params = params,
                response = result,
                profile = params.profile
            )
        return result
    }

}

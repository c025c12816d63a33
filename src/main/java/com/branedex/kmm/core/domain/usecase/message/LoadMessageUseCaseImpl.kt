/*
 * Loads a page of non-template messages by setting an isTemplate false query on the MessageParam,
 * then running the inherited paged load from GetPageableUseCaseBase.
 */
package com.branedex.kmm.core.domain.usecase.message

import com.branedex.kmm.cache.realm.objects.MessageEntity
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.data.message.MessageRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class LoadMessageUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo: MessageRepositoryImpl
) : GetPageableUseCaseBase<Message, MessageParam>(getCurrentUserConnectivityProfile, repo),
    LoadMessageUseCase {
    override fun hasPermission(): Boolean {
        return true
    }

    override suspend fun invoke(params: MessageParam): KmmDataResponse<PagedResponse<Message>> {
        // Unlike the template loader, this goes through the base invoke, after getParams has set
        // the filter.
        return super.invoke(getParams(params))
    }

    fun getParams(params: MessageParam): MessageParam {
        val messageQueries = MessageEntity().apply {
            // False here keeps templates out of the results, the opposite of the template loader.
            this.isTemplate = false
        }
        // The incoming params object is changed in place, so any item the caller set is
        // overwritten by a fresh entity.
        params.item = messageQueries
        params.messageStatus = params.messageStatus
        return params
    }
}

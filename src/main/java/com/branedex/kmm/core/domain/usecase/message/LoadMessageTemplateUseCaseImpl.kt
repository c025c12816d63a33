/*
 * Loads a page of message templates: getParams turns the MessageParam into a template query, and
 * invoke passes it to the repository's getItemsCore.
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

class LoadMessageTemplateUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo: MessageRepositoryImpl
):GetPageableUseCaseBase<Message, MessageParam>(getCurrentUserConnectivityProfile, repo), LoadMessageTemplateUseCase {
    override fun hasPermission(): Boolean {
        return true
    }

    override suspend fun invoke(params: MessageParam): KmmDataResponse<out PagedResponse<Message>> {
        // Calls the repository directly rather than the base invoke, and getParams has already set
        // the template filter on every request.
        return repo.getItemsCore(getParams(params))
    }

    fun getParams(params: MessageParam): MessageParam{
        // The query entity only marks isTemplate true, which limits the results to templates.
        val messageQueries = MessageEntity().apply {
            this.isTemplate = true
        }
        // Changes the caller's own object and returns it, so any item the caller had set is
        // replaced.
        params.item = messageQueries
        return params
    }
}

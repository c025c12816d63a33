/*
 * Configures RepositoryBase for message audiences with a tag, a proxy entity name, mapping into
 * MessageAudienceRepr and params cloning. Loading and caching are left to the base class with the
 * REST API and DAO from the constructor, and offline upserts record nothing.
 */
package com.branedex.kmm.data.messageaudience

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.messageaudience.MessageAudienceDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.MessageAudienceEntity
import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.core.interfaces.data.MessageAudience
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.MessageAudienceRepr
import com.branedex.kmm.network.service.api.messageaudience.MessageAudienceRestApiImpl

/**
 * Audiences and distribution lists a message can be sent to, read through the message audience
 * API and cached locally.
 */
class MessageAudienceRepositoryImpl(
    messageAudienceRestApi: MessageAudienceRestApiImpl,
    messageAudienceDao: MessageAudienceDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    repositoryEnvironment: Logger,
) : RepositoryBase<MessageAudience, MessageAudienceEntity, MessageAudienceParam>(
    messageAudienceRestApi, repositoryEnvironment, messageAudienceDao, proxyInfoDao
), MessageAudienceRepository {

    override val tag: String get() = "MessageAudience_Repository"

    override val proxyEntityName: String get() = "MESSAGE_AUDIENCE"

    /**
     * Each audience, or each element of a list in the overload, is wrapped in MessageAudienceRepr.
     */
    override fun mapFunction(item: MessageAudience): MessageAudience = MessageAudienceRepr(item)

    override fun mapFunction(item: List<MessageAudience>): List<MessageAudience> = item.map { MessageAudienceRepr(it) }

    override fun cloneParams(param: MessageAudienceParam): MessageAudienceParam = MessageAudienceParam(param)

    /**
     * The body is empty, so an offline upsert of an audience adds no row to the local change
     * history.
     */
    override suspend fun upsertLocalOffLine(params: MessageAudienceParam) {
    }
}

package com.branedex.kmm.data.message

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.message.MessageDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.MessageEntity
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.MessageRepr
import com.branedex.kmm.network.service.api.message.MessageRestApiImpl

/**
 * Messages of a work order: listed, read and sent through the message API, cached in the local
 * message table.
 */
class MessageRepositoryImpl(
    messageRestApi: MessageRestApiImpl,
    messageDao: MessageDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    repositoryEnvironment: Logger,
) : RepositoryBase<Message, MessageEntity, MessageParam>(messageRestApi, repositoryEnvironment, messageDao, proxyInfoDao),
    MessageRepository {

    override val tag: String get() = "Message_Repository"

    override val proxyEntityName: String get() = "MESSAGE"

    override fun mapFunction(item: Message): Message = MessageRepr(item)

    override fun mapFunction(item: List<Message>): List<Message> = item.map { MessageRepr(it) }

    override fun cloneParams(param: MessageParam): MessageParam = MessageParam(param)

    /**
     * Messages are sent online only; nothing is kept for the offline sync.
     */
    override suspend fun upsertLocalOffLine(params: MessageParam) {
    }
}

/*
 * Reads MessageEntity objects from a Realm by filling in DaoBase's query hooks for messages. A
 * private filter requires a non-null id, plus an isTemplate match when a param is given.
 * getMessageDaoQuery adds optional SORT and LIMIT clauses to that filter, and countAllExposed
 * counts with it alone, so a count equals the unlimited size of the same query. query delegates to
 * getMessageDaoQuery.
 */
package com.branedex.kmm.cache.realm.dao.message

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.MessageEntity
import com.branedex.kmm.cache.realm.objects.MessageEntityFactory
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.interfaces.data.Message
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class MessageDaoImpl(logger: Logger, realm: Realm) : DaoBase<Message, MessageEntity, MessageParam>(
    logger, realm
), MessageDao {

    /**
     * Counts with the same filter as the message query, without its SORT or LIMIT.
     */
    override fun countAllExposed(param: MessageParam?): Long {
        // Counts by loading the matching results and reading their size.
        return realm.query<MessageEntity>(messageFilter(param)).find().size.toLong()
    }

    override val factory: MessageEntityFactory get() {
        return MessageEntityFactory()
    }

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<MessageEntity> {
        val realm: TypedRealm = typedRealm ?: this.realm
        return realm.query<MessageEntity>(query = query).find()
    }

    override fun getAll(): RealmResults<MessageEntity> {
        return realm.query<MessageEntity>(query = "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): MessageEntity? {
        return realm.query<MessageEntity>(query = "id = $0", id).first().find()
    }

    override fun query(params: MessageParam?): RealmResults<MessageEntity> {
        return getMessageDaoQuery(params)
    }

    override fun first(params: MessageParam?): MessageEntity? {
        val itemId = params?.itemId
        // The item id is bound as a query argument instead of being inlined
        val query = if (itemId != null) "id != null AND id = \$0" else "id != null"
        val args: Array<Any?> = if (itemId != null) arrayOf(itemId) else emptyArray()
        return realm.query<MessageEntity>(query, *args).find().firstOrNull()
    }

    /**
     * A non-null param adds an isTemplate match taken from param.item: an item with isTemplate
     * true gives "id != null AND isTemplate = true", and a null item puts the text "null" into the
     * query.
     */
    private fun messageFilter(param: MessageParam?): String =
        if (param != null) "id != null AND isTemplate = ${param.item?.isTemplate}" else "id != null"

    override fun getMessageDaoQuery(param: MessageParam?): RealmResults<MessageEntity> {
        var query = messageFilter(param)
        param?.let {
            // SORT is appended before LIMIT, so the limit keeps the first rows of the sorted
            // order. The order's enum constant name is written as the direction.
            it.sort?.let { sort ->
                query = "$query SORT(${sort.realmField} ${it.order.name}) "
            }

            // Offset is never applied: a positive limit is used only when offset is zero or less,
            // and otherwise every matching message is returned.
            if (it.limit > 0 && it.offset <= 0) {
                query = "$query LIMIT(${it.limit})"
            }
        }
        return realm.query<MessageEntity>(query).find()
    }

}

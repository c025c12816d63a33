/*
 * Reads message audience entities from a Realm database and supplies the entity factory and query
 * hooks that DaoBase builds on. Counting and parameter-based querying both go through
 * getMessageAudienceDaoQuery, so changing its filter changes both results. Lookups by id bind the
 * value as a $0 argument, while the audience flag is written straight into the query text.
 */
package com.branedex.kmm.cache.realm.dao.messageaudience

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.MessageAudienceEntity
import com.branedex.kmm.cache.realm.objects.MessageAudienceEntityFactory
import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.core.interfaces.data.MessageAudience
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class MessageAudienceDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<MessageAudience, MessageAudienceEntity, MessageAudienceParam>(logger, realm),
    MessageAudienceDao {
    override val factory: MessageAudienceEntityFactory
        get() = MessageAudienceEntityFactory()

    override fun getItemsByQuery(
        query: String,
        realm: TypedRealm?,
    ): RealmResults<MessageAudienceEntity> {
        // A TypedRealm passed in by the caller, such as one inside a write transaction, takes
        // precedence; otherwise the DAO's own realm is queried.
        val realm = realm ?: this.realm
        return realm.query<MessageAudienceEntity>(query).find()
    }

    override fun getAll(): RealmResults<MessageAudienceEntity> {
        // TRUEPREDICATE matches every object, so this returns all stored audiences.
        return realm.query<MessageAudienceEntity>("TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): MessageAudienceEntity? {
        return realm.query<MessageAudienceEntity>("id = \$0", id).first().find()
    }

    override fun countAllExposed(params: MessageAudienceParam?): Long {
        // The count is the size of the fully loaded filtered results.
        return getMessageAudienceDaoQuery(params).size.toLong()
    }

    override fun query(params: MessageAudienceParam?): RealmResults<MessageAudienceEntity> {
        return getMessageAudienceDaoQuery(params)
    }

    override fun first(params: MessageAudienceParam?): MessageAudienceEntity? {
        val itemId = params?.itemId
        // With null params or a null itemId, this returns the first entity that has any id.
        val results = if (itemId != null) {
            realm.query<MessageAudienceEntity>("id != null AND id = \$0", itemId).find()
        } else {
            realm.query<MessageAudienceEntity>("id != null").find()
        }
        return results.firstOrNull()
    }

    override fun getMessageAudienceDaoQuery(params: MessageAudienceParam?): RealmResults<MessageAudienceEntity> {
        val queryString = if (params != null) {
            "id != null AND isDistributionList = '${params.isDistributionList}'"
        } else {
            "id != null"
        }
        return realm.query<MessageAudienceEntity>(queryString).find()
    }
}

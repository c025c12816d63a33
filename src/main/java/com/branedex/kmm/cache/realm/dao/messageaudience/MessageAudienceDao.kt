/*
 * Declares the cache access contract for message audiences. It extends the generic Dao with a
 * query that returns stored audience entities, filtered by optional parameters.
 */
package com.branedex.kmm.cache.realm.dao.messageaudience

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.cache.realm.objects.MessageAudienceEntity
import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.core.interfaces.data.MessageAudience
import io.realm.kotlin.query.RealmResults

interface MessageAudienceDao : Dao<MessageAudience> {
    fun getMessageAudienceDaoQuery(params: MessageAudienceParam?): RealmResults<MessageAudienceEntity>
}

/*
 * Turns a MessageAudience into a MessageAudienceEntity for the Realm cache. build(item, realm)
 * uses getManaged to look up the stored entity with the same id, copies it into a new instance or
 * starts empty, then applies the item on top.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.MessageAudience
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class MessageAudienceEntityFactory : InstanceFactory<MessageAudience, MessageAudienceEntity> {
    override fun build(item: MessageAudience, realm: Realm?): MessageAudienceEntity {
        return (getManaged(item, realm)?.let { build(it) } ?: MessageAudienceEntity())
            .also { it.realmContext = realm }
            .also { it.update(item) }
    }

    override fun build(item: MessageAudience) = MessageAudienceEntity(item)

    override fun getManaged(item: MessageAudience, realm: TypedRealm?): MessageAudienceEntity? {
        return (if (realm != null) {
            // A null realm or no entity with a matching id yields null.
            realm.query(MessageAudienceEntity::class, "id = $0", item.id)
        } else null)?.first()?.find()
    }
}

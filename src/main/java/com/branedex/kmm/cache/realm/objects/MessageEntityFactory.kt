/*
 * Builds MessageEntity objects from Message values, merging with any copy already stored under the
 * same id.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class MessageEntityFactory : InstanceFactory<Message, MessageEntity> {
    override fun build(item: Message, realm: Realm?): MessageEntity {
        // The stored entity is copied into a new instance, not changed in place, and realmContext
        // is set before update applies the item's fields.
        return (getManaged(item, realm)?.let { build(it) } ?: MessageEntity())
            .also { it.realmContext = realm }
            .also { it.update(item) }
    }

    override fun build(item: Message) = MessageEntity(item)

    override fun getManaged(item: Message, realm: TypedRealm?): MessageEntity? {
        return (if (realm != null) {
            realm.query(MessageEntity::class, "id = $0", item.id)
        } else null)?.first()?.find()
    }
}

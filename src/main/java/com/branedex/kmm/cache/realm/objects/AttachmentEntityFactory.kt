/*
 * Builds AttachmentEntity objects from Attachment data for the Realm cache. The realm-aware build
 * copies the managed entity with the same id, or starts empty, then sets its realm context and
 * applies the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

public class AttachmentEntityFactory : InstanceFactory<Attachment, AttachmentEntity> {

    override fun build(item: Attachment): AttachmentEntity {
        return AttachmentEntity(item)
    }

    override fun build(item: Attachment, realm: Realm?): AttachmentEntity {
        // A null realm or no entity with a matching id yields an empty AttachmentEntity.
        val entity = getManaged(item, realm)?.let { build(it) } ?: AttachmentEntity()
        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun getManaged(item: Attachment, realm: TypedRealm?): AttachmentEntity? {
        return realm?.query(AttachmentEntity::class, "id = $0", item.id)?.first()?.find()
    }
}

/*
 * Maps an IssueTypeCategory to an IssueTypeCategoryEntity, starting from the stored entity with
 * the same id when a realm holds one, then setting the realm context and the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class IssueTypeCategoryEntityFactory : InstanceFactory<IssueTypeCategory, IssueTypeCategoryEntity> {

    override fun build(item: IssueTypeCategory, realm: Realm?): IssueTypeCategoryEntity {
        // A stored match seeds a new entity through build(it), not the managed object itself; a
        // null realm or no match gives an empty one.
        val entity = (getManaged(item, realm) as? IssueTypeCategoryEntity)
            ?.let { build(it) }
            ?: IssueTypeCategoryEntity()

        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun build(item: IssueTypeCategory): IssueTypeCategoryEntity {
        return IssueTypeCategoryEntity(item)
    }

    override fun getManaged(item: IssueTypeCategory, realm: TypedRealm?): IssueTypeCategoryEntity? {
        return realm?.query(IssueTypeCategoryEntity::class, "id = ${'$'}0", item.id)?.first()?.find()
    }

}

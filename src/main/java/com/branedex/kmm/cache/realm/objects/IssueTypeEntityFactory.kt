/*
 * The same pattern for IssueType: build looks up the stored IssueTypeEntity by id, constructs a
 * new entity from it or an empty one, then applies the realm context and the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class IssueTypeEntityFactory : InstanceFactory<IssueType, IssueTypeEntity> {

    override fun build(item: IssueType, realm: Realm?): IssueTypeEntity {
        val entity = (getManaged(item, realm) as? IssueTypeEntity)
            ?.let { build(it) }
            ?: IssueTypeEntity()

        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun build(item: IssueType): IssueTypeEntity {
        return IssueTypeEntity(item)
    }

    override fun getManaged(item: IssueType, realm: TypedRealm?): IssueTypeEntity? {
        // Returns null when the realm is null or no entity has this id; $0 binds item.id.
        return realm?.query(IssueTypeEntity::class, "id = ${'$'}0", item.id)?.first()?.find()
    }

}

/*
 * Turns a FieldRule into a FieldRuleEntity. When a realm is given and holds a row with the same
 * id, it starts from an entity built from that row; otherwise it starts from an empty entity.
 * Either way, it then sets realmContext and applies update(item).
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FieldRule
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class FieldRuleEntityFactory : InstanceFactory<FieldRule, FieldRuleEntity> {

    override fun build(item: FieldRule, realm: Realm?): FieldRuleEntity
        = (getManaged(item,realm)?.let { build(it) } ?: FieldRuleEntity())
            .apply {
                realmContext = realm
                update(item)
            }

    override fun build(item: FieldRule): FieldRuleEntity = FieldRuleEntity(item)

    /**
     * Returns null when realm is null or no row matches; if several rows match, first() keeps one.
     */
    override fun getManaged(item: FieldRule, realm: TypedRealm?): FieldRuleEntity? =
        realm?.query(FieldRuleEntity::class,"id = $0",item.id)?.first()?.find()
}

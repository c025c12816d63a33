/*
 * Builds ValidationRuleEntity objects from ValidationRule values. A matching stored entity is used
 * as the base when one exists; otherwise an empty one is made. The rule's values are then copied
 * on and the realm attached. The three-argument form matches on the owning field's id instead and
 * stamps that id onto the result.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.ValidationRule
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class ValidationRuleEntityFactory : InstanceFactory<ValidationRule, ValidationRuleEntity> {
    override fun build(item: ValidationRule, realm: Realm?): ValidationRuleEntity {
        val managed = getManaged(item, realm)

        val entity = managed?.let { build(it) } ?: ValidationRuleEntity()

        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    // Looks up the existing rule by the owning field's id rather than by the rule's own id.
    fun build(item: ValidationRule, realm: Realm?, fieldId: String): ValidationRuleEntity {
        // If several stored rules share this parentId, first() takes only one of them; with a null
        // realm nothing is found.
        val managed = realm?.query<ValidationRuleEntity>("parentId = $0", fieldId)?.first()?.find()

        val entity = managed?.let { build(it) } ?: ValidationRuleEntity()

        entity.realmContext = realm
        entity.update(item)
        // Set after update so the field id wins over any parentId the item's values might carry.
        entity.parentId = fieldId
        return entity
    }

    override fun getManaged(
        item: ValidationRule,
        realm: TypedRealm?
    ) = realm?.query<ValidationRuleEntity>("id = $0", item.id)?.first()?.find()

    override fun build(item: ValidationRule): ValidationRuleEntity {
        return ValidationRuleEntity(item)
    }
}

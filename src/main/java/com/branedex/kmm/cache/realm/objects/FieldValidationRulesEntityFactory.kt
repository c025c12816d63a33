/*
 * Builds FieldValidationRulesEntity objects, merging incoming rules over any row stored under the
 * same id. getManaged finds that row, build copies it or starts blank, and then update applies the
 * new values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FieldValidationRules
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class FieldValidationRulesEntityFactory : InstanceFactory<FieldValidationRules, FieldValidationRulesEntity> {
    override fun build(item: FieldValidationRules, realm: Realm?): FieldValidationRulesEntity {
        // A found row is copied through the one-argument build, so what is returned is a new
        // object seeded from it, not the managed row.
        return (getManaged(item, realm)?.let { fieldValidationRulesEntity ->
            build(fieldValidationRulesEntity)
        } ?: FieldValidationRulesEntity()).apply {
            realmContext = realm
        }.apply {
            update(item)
        }
    }

    override fun build(item: FieldValidationRules): FieldValidationRulesEntity {
        return FieldValidationRulesEntity(item)
    }

    override fun getManaged(item: FieldValidationRules, realm: TypedRealm?): FieldValidationRulesEntity? {
        // Gives null when realm is null or no row has this id.
        return realm?.query<FieldValidationRulesEntity>(
            "id = $0",
            item.id,
        )?.first()?.find()
    }
}

/*
 * Mirrors field validation rules as a Realm object keyed by id, with each rule stored as a
 * FieldRuleEntity. The copy constructor and the factory both fill it through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FieldRule
import com.branedex.kmm.core.interfaces.data.FieldValidationRules
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FieldValidationRulesEntity : IsUpsertable<FieldValidationRules, FieldValidationRulesEntity>,
    FieldValidationRules, RealmObject {

    @PrimaryKey
    override var id: String? = null

    override var rules: RealmList<FieldRuleEntity> = realmListOf()

    constructor() : super()
    constructor(fieldValidationRules: FieldValidationRules) : this() {
        update(fieldValidationRules)
    }

    /**
     * The id is taken only when updateId is true and the incoming id is non-empty, so a blank id
     * never overwrites the key.
     */
    override fun update(item: FieldValidationRules, updateId: Boolean) {
        if (!item.id.isNullOrEmpty() && updateId) {
            id = item.id
        }

        // Null rules keep the current list, while any non-null list, even an empty one, replaces
        // it with new FieldRuleEntity copies.
        if (item.rules != null) {
            rules = item.rules
                ?.map { rule: FieldRule -> FieldRuleEntity(rule) }
                ?.toRealmList() ?: realmListOf()
        }
    }

}

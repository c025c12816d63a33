/*
 * Realm-stored FieldRule, filled from another FieldRule through update, which copies only the
 * values that are set.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FieldRule
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject

class FieldRuleEntity: IsUpsertable<FieldRule, FieldRuleEntity>, FieldRule, RealmObject {
    override var ruleName: String? = null
    override var maxLength: Int? = null
    override var id: String? = null

    constructor()

    constructor(fieldRule: FieldRule) : this() {
        update(fieldRule)
    }

    override fun update(item: FieldRule, isUpdate: Boolean) {
        // The id is taken only when non-empty and isUpdate is true, and a null ruleName or
        // maxLength keeps the current value, so a partial item never clears fields.
        if (!item.id.isNullOrEmpty() && isUpdate) {
            id = item.id
        }
        if (item.ruleName != null) {
            ruleName = item.ruleName
        }
        if (item.maxLength != null) {
            maxLength = item.maxLength
        }
    }
}

/*
 * Realm-stored charge code (income code and status), keyed by id and filled through update by the
 * item constructor.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class ChargeCodeEntity() : IsUpsertable<ChargeCode, ChargeCodeEntity>(), ChargeCode, RealmObject {

    constructor(item: ChargeCode) : this() {
        update(item)
    }

    override var incomeCode: String? = null
    @PrimaryKey
    override var id: String? = null
    override var status: String? = null

    /**
     * A status of "" or null never replaces the stored status; id is written only when updateId is
     * true and item.id is non-empty.
     */
    override fun update(item: ChargeCode, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.incomeCode.isNullOrEmpty()) incomeCode = item.incomeCode
        if (!item.status.isNullOrEmpty()) status = item.status
    }
}

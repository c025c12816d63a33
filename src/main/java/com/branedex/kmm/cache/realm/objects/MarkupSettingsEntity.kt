/*
 * Realm-stored default markup settings, keyed by id and filled through update by the item
 * constructor.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MarkupSettingsEntity() : IsUpsertable<MarkupSetting, MarkupSettingsEntity>(), MarkupSetting, RealmObject {

    constructor(item: MarkupSetting) : this() {
        update(item)
    }

    override var defaultMarkupMode: String? = null
    override var defaultMarkup: Float? = null
    override var taxable: Boolean? = null
    @PrimaryKey
    override var id: String? = null

    /**
     * The mode string is skipped when empty, but defaultMarkup and taxable are checked only for
     * null, so 0f or false on item do overwrite: taxable = false replaces a stored true.
     */
    override fun update(item: MarkupSetting, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.defaultMarkupMode.isNullOrEmpty()) defaultMarkupMode = item.defaultMarkupMode
        if (item.defaultMarkup != null) defaultMarkup = item.defaultMarkup
        if (item.taxable != null) taxable = item.taxable
    }
}

/*
 * Stores a billing Setting as a Realm object; the copy constructor runs update, which rebuilds the
 * labor and material markups as MarkupSettingsEntity via the factory and realmContext.
 */
package com.branedex.kmm.cache.realm.objects.billingsettings

import com.branedex.kmm.cache.realm.objects.MarkupSettingsEntity
import com.branedex.kmm.cache.realm.objects.MarkupSettingsEntityFactory
import com.branedex.kmm.core.interfaces.data.billingsetting.Setting
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.uuid.UUIDGenerator
import io.realm.kotlin.types.RealmObject

open class SettingsEntity() : IsUpsertable<Setting, SettingsEntity>(), RealmObject, Setting {

    /**
     * Each instance gets a fresh random id; update never copies id, so a copied setting keeps its
     * own.
     */
    override var id: String = UUIDGenerator().randomUUID()
    override var labor: MarkupSettingsEntity? = null
    override var material: MarkupSettingsEntity? = null

    constructor(account: Setting) : this() {
        this.update(account)
    }

    override fun update(item: Setting, overwrite: Boolean) {
        // A null markup in item leaves the current value untouched instead of clearing it.
        if (item.labor != null) labor = item.labor?.let { MarkupSettingsEntityFactory().build(it, realmContext) }
        if (item.material != null) material = item.material?.let { MarkupSettingsEntityFactory().build(it, realmContext) }
    }
}

/*
 * Keeps a markup in Realm with display text, remote file references and a size. update merges a
 * Markup into it with plain copies only, since it holds no nested entities. The secondary
 * constructor applies update to a blank entity.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Markup
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MarkupEntity() : IsUpsertable<Markup, MarkupEntity>(), Markup, RealmObject {

    constructor(item: Markup) : this() {
        update(item)
    }

    override var markupType: String? = null
    override var iconUrl: String? = null
    override var category: String? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var parentId: String? = null
    override var remoteFileId: String? = null
    override var remoteFileUrl: String? = null
    override var remoteFilename: String? = null
    /**
     * width and height are nullable Floats, so 0.0f is non-null and overwrites; only null is
     * skipped.
     */
    override var width: Float? = null
    override var height: Float? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Markup, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.markupType.isNullOrEmpty()) markupType = item.markupType
        if (!item.iconUrl.isNullOrEmpty()) iconUrl = item.iconUrl
        if (!item.category.isNullOrEmpty()) category = item.category
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        // remoteFileId, remoteFileUrl and remoteFilename are merged one by one, so a partial item
        // can change one of them and leave the others as stored.
        if (!item.remoteFileId.isNullOrEmpty()) remoteFileId = item.remoteFileId
        if (!item.remoteFileUrl.isNullOrEmpty()) remoteFileUrl = item.remoteFileUrl
        if (!item.remoteFilename.isNullOrEmpty()) remoteFilename = item.remoteFilename
        if (item.width != null) width = item.width
        if (item.height != null) height = item.height
    }
}

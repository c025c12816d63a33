/*
 * Realm-stored form of an Avatar's file name and image sizes, keyed by id; the secondary
 * constructor fills a new entity through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Avatar
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class AvatarEntity() : IsUpsertable<Avatar, AvatarEntity>(), Avatar, RealmObject {

    constructor(item: Avatar) : this() {
        update(item)
    }

    override var filename: String? = null
    override var mediumImage: String? = null
    override var smallImage: String? = null
    @PrimaryKey
    override var id: String? = null

    /**
     * Each image field is written only when the incoming string is non-empty, so an Avatar with
     * only smallImage set changes smallImage alone and keeps the other stored names.
     */
    override fun update(item: Avatar, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.filename.isNullOrEmpty()) filename = item.filename
        if (!item.mediumImage.isNullOrEmpty()) mediumImage = item.mediumImage
        if (!item.smallImage.isNullOrEmpty()) smallImage = item.smallImage
    }
}

/*
 * Realm-stored floor plan that merges a FloorPlan item into itself. It holds SVG markup together
 * with local and remote file references and a size. String fields are replaced only by non-empty
 * values, while width and height are replaced by any non-null value.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FloorPlanEntity() : IsUpsertable<FloorPlan, FloorPlanEntity>(), FloorPlan, RealmObject {

    constructor(item: FloorPlan) : this() {
        update(item)
    }

    override var filename: String? = null
    /**
     * svg holds the markup as one string, and an empty incoming svg keeps the stored markup.
     */
    override var svg: String? = null
    @PrimaryKey
    override var id: String? = null
    override var width: Float? = null
    override var height: Float? = null
    override var parentId: String? = null
    override var updatedAt: String? = null
    override var remoteFileId: String? = null
    override var remoteFileUrl: String? = null
    override var remoteFilename: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: FloorPlan, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.filename.isNullOrEmpty()) filename = item.filename
        if (!item.svg.isNullOrEmpty()) svg = item.svg
        // 0.0 passes the null check, so an item with width 0.0 overwrites a stored width of 800.0.
        if (item.width != null) width = item.width
        if (item.height != null) height = item.height
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        // updatedAt is copied as given; no comparison with the stored value decides whether the
        // merge goes ahead.
        if (!item.updatedAt.isNullOrEmpty()) updatedAt = item.updatedAt
        if (!item.remoteFileId.isNullOrEmpty()) remoteFileId = item.remoteFileId
        if (!item.remoteFileUrl.isNullOrEmpty()) remoteFileUrl = item.remoteFileUrl
        if (!item.remoteFilename.isNullOrEmpty()) remoteFilename = item.remoteFilename
    }
}

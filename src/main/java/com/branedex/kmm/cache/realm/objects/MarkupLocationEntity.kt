/*
 * Keeps the placement of a markup in Realm: a position (x, y), a size, the shape and related
 * object it refers to, and a pin icon. The pin icon is built as a MarkupEntity through
 * MarkupEntityFactory with this entity's realmContext. The secondary constructor applies update to
 * a blank entity.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MarkupLocationEntity() : IsUpsertable<MarkupLocation, MarkupLocationEntity>(), MarkupLocation, RealmObject {

    constructor(item: MarkupLocation) : this() {
        update(item)
    }

    override var type: String? = null
    override var relatedObjectId: String? = null
    override var relatedObjectType: String? = null
    override var shapeId: String? = null
    override var pinIcon: MarkupEntity? = null
    override var height: Float? = null
    override var width: Float? = null
    @PrimaryKey
    override var id: String? = null
    override var parentId: String? = null
    override var x: Float? = null
    override var y: Float? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: MarkupLocation, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.type.isNullOrEmpty()) type = item.type
        if (!item.relatedObjectId.isNullOrEmpty()) relatedObjectId = item.relatedObjectId
        if (!item.relatedObjectType.isNullOrEmpty()) relatedObjectType = item.relatedObjectType
        if (!item.shapeId.isNullOrEmpty()) shapeId = item.shapeId
        // A null pinIcon on item keeps the stored icon link; otherwise the factory builds the icon
        // with the same realm.
        item.pinIcon?.let { pinIcon = MarkupEntityFactory().build(it, realmContext) }
        if (item.height != null) height = item.height
        if (item.width != null) width = item.width
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        // x and y are checked one by one, so a partial item with only x moves the stored point
        // horizontally; 0.0f counts as present.
        if (item.x != null) x = item.x
        if (item.y != null) y = item.y
    }
}

/*
 * Stores a permission record as a Realm object, with a string primary key, a parent link, a
 * work-order link and nullable Boolean flags for actions and work-order statuses. Permissions
 * values are merged in through update, at construction or later. The incoming item's id is never
 * copied.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Permissions
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import org.mongodb.kbson.ObjectId
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class PermissionsEntity() : IsUpsertable<Permissions, PermissionsEntity>(), RealmObject, Permissions {
    @PrimaryKey
    override var id: String? = ObjectId().toHexString()
    override var parentId: String? = null
    /**
     * update never sets this field, so it keeps its value across merges.
     */
    var workOrderId: String? = null
    override var update: Boolean? = null
    override var create: Boolean? = null
    override var write: Boolean? = null
    override var read: Boolean? = null
    override var assign: Boolean? = null
    override var acknowledge: Boolean? = null
    override var statusOpen: Boolean? = null
    override var statusOnhold: Boolean? = null
    override var statusCompleted: Boolean? = null
    override var statusCancelled: Boolean? = null
    override var statusClosed: Boolean? = null
    override var iHaveAPhonyId: Boolean? = null

    constructor(
        permissions: Permissions
    ) : this() {
        update(permissions)
    }

    override fun update(item: Permissions, regenerateId: Boolean) {
        // The id is regenerated only when asked and the item has a non-null id.
        if (regenerateId && item.id != null) {
            this.id = ObjectId().toHexString()
        }
        // Null fields are skipped, so merging read = null keeps an earlier read = true.
        item.parentId?.let { this.parentId = it }
        item.update?.let { this.update = it }
        item.create?.let { this.create = it }
        item.write?.let { this.write = it }
        item.read?.let { this.read = it }
        item.assign?.let { this.assign = it }
        item.acknowledge?.let { this.acknowledge = it }
        item.statusOpen?.let { this.statusOpen = it }
        item.statusOnhold?.let { this.statusOnhold = it }
        item.statusCompleted?.let { this.statusCompleted = it }
        item.statusCancelled?.let { this.statusCancelled = it }
        item.statusClosed?.let { this.statusClosed = it }
        item.iHaveAPhonyId?.let { this.iHaveAPhonyId = it }
    }
}

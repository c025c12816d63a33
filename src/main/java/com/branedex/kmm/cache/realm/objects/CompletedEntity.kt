/*
 * Realm-stored copy of a Completed record: each instance starts with a random id, and the
 * secondary constructor fills it from any Completed source through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Completed
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.uuid.UUIDGenerator
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class CompletedEntity() : IsUpsertable<Completed,CompletedEntity>(), Completed, RealmObject {

    @PrimaryKey
    override var id: String? = UUIDGenerator().randomUUID()
    override var status: String? = null
    override var completedAt: String? = null

    constructor(completed: Completed) : this() {
        update(completed)
    }

    override fun update(item: Completed, upsert: Boolean) {
        // The id is copied only when upsert is true and it is non-empty; a null or empty status or
        // completedAt leaves the current value in place.
        item.id?.takeIf { it.isNotEmpty() }?.also {
            if(upsert) {
                this.id = item.id
            }
        }
        item.status?.takeIf { it.isNotEmpty() }?.also {
            this.status = item.status
        }
        item.completedAt?.takeIf { it.isNotEmpty() }?.also {
            this.completedAt = item.completedAt
        }
    }
}

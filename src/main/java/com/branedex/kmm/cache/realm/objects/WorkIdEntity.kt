/*
 * Realm object that stores one WorkId's id and copies it from another WorkId through update, which
 * the secondary constructor also uses to fill a new instance.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkId
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable

import io.realm.kotlin.types.RealmObject

public class WorkIdEntity() : IsUpsertable<WorkId, WorkIdEntity>(), RealmObject, WorkId {

    override var id: String? = null

    constructor(workId: WorkId) : this() {
        this.update(workId)
    }

    override fun update(item: WorkId, force: Boolean) {
        if (force) {
            // The id changes only on a forced update with a non-empty id; a null or empty id keeps
            // the current value.
            if (!item.id.isNullOrEmpty()) {
                id = item.id
            }
        }
    }
}

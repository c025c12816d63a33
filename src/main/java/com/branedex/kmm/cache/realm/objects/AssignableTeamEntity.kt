/*
 * Realm-stored copy of an AssignableTeam, keyed by id, that takes its values from another
 * AssignableTeam through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AssignableTeam
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * See: [AssignableTeam]
 */
class AssignableTeamEntity() : IsUpsertable<AssignableTeam, AssignableTeamEntity>(), AssignableTeam, RealmObject {
    constructor (assignableTeam: AssignableTeam) : this() {
        update(assignableTeam)
    }

    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var type: String? = null

    override fun update(item: AssignableTeam, overwriteId: Boolean) {
        // The id is replaced only when asked for and the incoming id is non-empty, so a blank id
        // never clears the key.
        if (overwriteId && !item.id.isNullOrEmpty()) id = item.id.toString()
        // Null incoming fields keep the current values, so update merges instead of clearing.
        if (item.name != null) name = item.name
        if (item.type != null) type = item.type
    }
}

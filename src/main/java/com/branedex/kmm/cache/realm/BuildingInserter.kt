/*
 * Turns a Building into a BuildingEntity and copies it into the realm during a write.
 * UpdatePolicy.ALL replaces any row with the same primary key, and the managed copy is returned.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.core.interfaces.data.Building
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class BuildingInserter(private val building: Building) : (MutableRealm) -> BuildingEntity {

    override fun invoke(write: MutableRealm): BuildingEntity {
        return write.copyToRealm(BuildingEntity(building), UpdatePolicy.ALL)
    }
}

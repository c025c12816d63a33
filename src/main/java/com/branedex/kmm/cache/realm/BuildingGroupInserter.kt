/*
 * Turns a BuildingTag into a BuildingTagEntity and copies it into the realm during a write, with
 * UpdatePolicy.ALL overwriting any row with the same primary key. It returns the managed copy.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingTagEntity
import com.branedex.kmm.core.interfaces.data.BuildingTag
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class BuildingGroupInserter(private val buildingTag: BuildingTag) : (MutableRealm) -> BuildingTagEntity {

    override fun invoke(write: MutableRealm): BuildingTagEntity {
        return write.copyToRealm(BuildingTagEntity(buildingTag), UpdatePolicy.ALL)
    }
}

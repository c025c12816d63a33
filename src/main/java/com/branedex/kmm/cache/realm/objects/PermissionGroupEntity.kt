/*
 * Realm-stored form of a permission group, with id as the primary key; the second constructor
 * fills its three fields from any PermissionGroup.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PermissionGroup
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class PermissionGroupEntity : RealmObject , PermissionGroup{
    @PrimaryKey
    override var id: String? = ""
    override var name: String? = ""
    override var organizationType: String? = ""

    /**
     * Leaves all three fields as empty strings, while the copying constructor may set them to null
     * because the source values are nullable.
     */
    constructor() {}
    constructor(permissionGroup: PermissionGroup) {
        id = permissionGroup.id
        name = permissionGroup.name
        organizationType = permissionGroup.organizationType
    }
}

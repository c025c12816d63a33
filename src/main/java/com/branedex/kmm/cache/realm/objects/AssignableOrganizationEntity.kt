/*
 * Realm-stored organization record that both implements AssignableOrganization and can be filled
 * from any other instance of it. The secondary constructor passes its source to update, which
 * overwrites only the fields the source supplies and rebuilds the user list through
 * AssignableUserEntityFactory.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AssignableOrganization
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

open class AssignableOrganizationEntity() : IsUpsertable<AssignableOrganization, AssignableOrganizationEntity>(), AssignableOrganization, io.realm.kotlin.types.RealmObject {
    @io.realm.kotlin.types.annotations.PrimaryKey
    public override var id: String? = null

    public override var buildingId: String? = null

    public override var name: String? = null

    public override var type: String? = null

    /**
     * Starts as an empty RealmList, so it is non-null before any update.
     */
    public override var users: io.realm.kotlin.types.RealmList<AssignableUserEntity> = io.realm.kotlin.ext.realmListOf<AssignableUserEntity>()

    constructor(assignableOrganization: AssignableOrganization) : this() {
        update(assignableOrganization)
    }

    // The primary key is only copied when requested and the source id is not empty.
    public override fun  update(item: AssignableOrganization, updatePrimaryKey: Boolean) {
        if (updatePrimaryKey) {
            // A null or empty source id leaves the current id unchanged; for example, an id of ""
            // keeps null.
            if (item.id?.let { it.length > 0 } == true) {
                id = item.id!!.toString()
            }

        }
        // Null source fields are skipped, so a partial source never erases stored values.
        if (item.name !=null) {
            name = item.name!!
        }
        if (item.type !=null) {
            type = item.type!!
        }
        if (item.buildingId !=null) {
            buildingId = item.buildingId!!
        }
        if (item.users !=null) {
            // Each source user is rebuilt through a new factory with realmContext, replacing the
            // whole list rather than merging into it.
            users = item.users?.map {
                AssignableUserEntityFactory().build(it, realmContext)
            }?.toRealmList() ?: realmListOf()
        }
    }

}

/*
 * Stores a Realm-persisted set of assignees, split into teams, myCompany entries and other
 * organizations, and fills it from any AssigneeData through update. The secondary constructor
 * calls update, so the new entity is filled at once. Update turns each incoming item into an
 * entity through factories that get this object's realmContext. The all getter joins the three
 * lists into one.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AssignableObject
import com.branedex.kmm.core.interfaces.data.AssigneeData
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import org.mongodb.kbson.ObjectId
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class AssigneeDataEntity : IsUpsertable<AssigneeData, AssigneeDataEntity>, AssigneeData, RealmObject {

    @PrimaryKey
    override var id: String? = ObjectId().toHexString()
    override var teams: RealmList<AssignableTeamEntity>? = realmListOf()
    override var myCompany: RealmList<AssignableOrganizationEntity>? = realmListOf()
    override var other: RealmList<AssignableOrganizationEntity>? = realmListOf()

    constructor() : super()

    constructor(assigneeData: AssigneeData) : super() {
        update(assigneeData)
    }

    override val all: List<AssignableObject>
        get() {
            // Although named set, this is a list, so items that appear in more than one group are
            // kept twice; the order is teams, then myCompany, then other.
            val set: MutableList<AssignableObject> = mutableListOf()

            teams?.let { set.addAll(it) }
            myCompany?.let { set.addAll(it) }
            other?.let { set.addAll(it) }
            return set
        }

    /**
     * A null incoming list leaves the stored list as it was, so passing null cannot clear a list,
     * while an empty list replaces it. The id is copied only when updateId is true and the
     * incoming id is non-empty.
     */
    override fun update(item: AssigneeData, updateId: Boolean) {
        item.apply {
            if (updateId && !id.isNullOrEmpty()) {
                this@AssigneeDataEntity.id = id
            }

            if (teams != null) {
                // Each item is rebuilt through the factory with this entity's realmContext rather
                // than stored as given.
                this@AssigneeDataEntity.teams = teams?.map { AssignableTeamEntityFactory().build(it, this@AssigneeDataEntity.realmContext) }?.toRealmList() ?: realmListOf()
            }

            if (myCompany != null) {
                this@AssigneeDataEntity.myCompany = myCompany?.map { AssignableOrganizationEntityFactory().build(it, this@AssigneeDataEntity.realmContext) }?.toRealmList() ?: realmListOf()
            }

            if (other != null) {
                this@AssigneeDataEntity.other = other?.map { AssignableOrganizationEntityFactory().build(it, this@AssigneeDataEntity.realmContext) }?.toRealmList() ?: realmListOf()
            }
        }
    }
}

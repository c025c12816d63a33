/*
 * Stores a TeamDefinition as a Realm object keyed by id; the secondary constructor copies a source
 * team in through update, which merges only non-empty fields.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.TeamDefinition
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import org.mongodb.kbson.ObjectId
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class TeamDefinitionEntity() : IsUpsertable<TeamDefinition, TeamDefinitionEntity>(), TeamDefinition, RealmObject {

    constructor(team: TeamDefinition) : this() {
        this.update(team)
    }

    @PrimaryKey override var id: String? = null

    override var buildings: RealmList<BuildingEntity> = realmListOf()

    override var name: String? = null

    override fun update(item: TeamDefinition, overwriteId: Boolean) {
        with(item) {
            // The id is replaced only when overwriteId is true and the source id is non-empty, so
            // a null or empty source id keeps the current one.
            if (overwriteId && !this.id.isNullOrEmpty()) {
                this@TeamDefinitionEntity.id = this.id ?: ObjectId().toHexString()
            }

            // A null or empty source list keeps the existing buildings; otherwise the whole list
            // is replaced by entities built with this object's realmContext.
            if (!this.buildings.isNullOrEmpty()) {
                this@TeamDefinitionEntity.buildings = (this.buildings
                    ?.map {
                        BuildingEntityFactory().build(it, this@TeamDefinitionEntity.realmContext)
                    }
                    ?.toRealmList()) ?: realmListOf()
            }

            // Null or empty source names never erase a stored name.
            if (!this.name.isNullOrEmpty()) {
                this@TeamDefinitionEntity.name = this.name
            }
        }
    }

}

/*
 * Maps a Reading onto a Realm-backed ReadingEntity: with a realm, it first queries for a stored
 * entity with the same id and rebuilds from that match, then attaches the realm and applies the
 * Reading's values via update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmQuery

class ReadingEntityFactory : InstanceFactory<Reading, ReadingEntity> {
    override fun build(item: Reading, realm: Realm?): ReadingEntity {
        val entity = (getManaged(item, realm)?.let { build(it) } ?: ReadingEntity()).apply {
            realmContext = realm
            update(item)
        }
        return entity
    }

    override fun build(item: Reading): ReadingEntity {
        return ReadingEntity(item)
    }

    override fun getManaged(item: Reading, realm: TypedRealm?): ReadingEntity? {
        val accessor: RealmQuery<ReadingEntity>? = realm?.query(
            ReadingEntity::class,
            "id = $0",
            item.id
        )
        // find() yields null when no entity has that id, and a null realm skips the query, so
        // build falls back to a fresh ReadingEntity.
        return accessor?.first()?.find()
    }
}

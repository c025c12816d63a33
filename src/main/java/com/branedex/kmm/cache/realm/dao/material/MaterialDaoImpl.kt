/*
 * Reads and deletes MaterialEntity objects in a Realm for DaoBase, which provides the realm used
 * here. Reads run Realm Query Language strings synchronously, and query filters only by parent id.
 * deleteItem converts the domain model to an entity only to read its id, then removes the stored
 * copy inside a suspending write transaction.
 */
package com.branedex.kmm.cache.realm.dao.material

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.MaterialEntity
import com.branedex.kmm.cache.realm.objects.MaterialEntityFactory
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.interfaces.data.Material

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults

import logging.Logger

class MaterialDaoImpl (
    logger: Logger,
    realm: Realm,
) : DaoBase<Material, MaterialEntity, MaterialParams>(logger, realm), MaterialDao {
    override val factory: MaterialEntityFactory get() {
        return MaterialEntityFactory()
    }

    override fun getAll(): RealmResults<MaterialEntity> {
        return realm.query(MaterialEntity::class, "TRUEPREDICATE").find()
    }
    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<MaterialEntity> {
        val realm= typedRealm?: realm
        return realm.query(MaterialEntity::class, query).find()
    }

    override fun countAllExposed(params: MaterialParams?): Long {
        return realm.query(MaterialEntity::class, "TRUEPREDICATE").count().find()
    }

    override fun query(params: MaterialParams?): RealmResults<MaterialEntity> {
        return realm
            .query(MaterialEntity::class, "parentId = $0", params?.itemId).find()
    }

    override fun getByIdExposed(id: String): MaterialEntity? {
        return  realm.query(MaterialEntity::class, "id = $0", id).first().find()
    }

    override fun first(params: MaterialParams?): MaterialEntity? {
        return null
    }

    override suspend fun deleteItem(model: Material) {
        val entity = MaterialEntity(model)
        // A null id leaves the realm untouched.
        entity.id?.let {
            realm.write {
                // The object is looked up again inside the write block because only objects
                // managed by that transaction can be deleted there; if nothing matches, nothing is
                // deleted.
                val item = query(MaterialEntity::class, "id = $0", it).find().firstOrNull()
                if (item != null) {
                    delete(item)
                }
            }
        }
    }
}

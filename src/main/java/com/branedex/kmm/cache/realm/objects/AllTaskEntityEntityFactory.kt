/*
 * Builds AllTaskEntity objects from AllTask models. When a Realm is given, it first looks up a
 * stored entity with the same id and starts from that. The realm is then attached and the model's
 * data applied through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

/**
 *
 * A factory that builds AllTaskEntity cache entities
 * from AllTask models.
 *
 */
class AllTaskEntityEntityFactory: InstanceFactory<AllTask, AllTaskEntity> {

  override fun build(item: AllTask, realm: Realm?): AllTaskEntity {
    val managed = getManaged(item, realm)
    // A stored match goes through the one-argument build. With no realm, or no row for the id, a
    // default AllTaskEntity is used instead.
    val entity = (if(managed!=null) build(managed) else null)
      ?: AllTaskEntity()
    // copy data over into our managed entity
    entity.apply {
      this.realmContext = realm
      this.update(item)
    }
    return entity
  }

  override fun build(item: AllTask): AllTaskEntity {
    return AllTaskEntity(item)
  }

  override fun getManaged(item: AllTask, realm: TypedRealm?): AllTaskEntity? {
    // Returns null when realm is null or no row has item.id. If several rows match, the first is
    // taken.
    return realm?.query(AllTaskEntity::class, "id = $0", item.id)?.first()?.find()
  }
}

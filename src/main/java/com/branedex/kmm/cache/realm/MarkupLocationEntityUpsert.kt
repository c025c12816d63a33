/*
 * Applies a MarkupLocation to the cache inside a Realm write transaction, either patching the live
 * copy of a stored entity or inserting a new one. The caller passes a frozen entity when one
 * exists and reads the live result from entityRef afterwards. Exceptions are only logged and not
 * rethrown.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.MarkupLocationEntity
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

class MarkupLocationEntityUpsert(
    val entityFrozen: MarkupLocationEntity?,
    val entityRef: Ref.ObjectRef<MarkupLocationEntity?>,
    val location: MarkupLocation,
    val database: CacheDatabase
) : (MutableRealm) -> Unit {
    override fun invoke(it: MutableRealm) {
        try {
            if (entityFrozen != null) {
                // findLatest gives the writable version of the frozen object, or null if it was
                // deleted since; the safe calls below then skip every assignment and entityRef
                // receives null.
                val entity = it.findLatest(entityFrozen)
                // Only non-null fields overwrite stored values, so a width of 12.5 is stored as
                // 12.5f while a null height leaves the old height in place.
                location.width?.let {
                    entity?.width = it.toFloat()
                }
                location.height?.let {
                    entity?.height = it.toFloat()
                }
                location.x?.let {
                    entity?.x = it.toFloat()
                }
                location.y?.let {
                    entity?.y = it.toFloat()
                }
                location.relatedObjectId?.let {
                    entity?.relatedObjectId = it
                }
                location.relatedObjectType?.let {
                    entity?.relatedObjectType = it
                }
                entityRef.element = entity
                database.logger.log("MarkupLocationEntity updated successfully with id: ${entityFrozen.id}")
            } else {
                // UpdatePolicy.ALL lets copyToRealm overwrite an object with the same primary key
                // instead of failing.
                entityRef.element = it.copyToRealm(MarkupLocationEntity(location), updatePolicy = UpdatePolicy.ALL)
                database.logger.log("MarkupLocationEntity inserted successfully with id: ${location.id}")
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting MarkupLocationEntity: ${e.message}")
        }
    }
}

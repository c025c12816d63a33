/*
 * Links a pin icon entity to a stored markup location inside a Realm write transaction and passes
 * the live location back through entityRef.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.MarkupEntity
import com.branedex.kmm.cache.realm.objects.MarkupLocationEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class MarkupLocationPinIconUpdate(
    private val entityFrozen: MarkupLocationEntity?,
    private val database: CacheDatabase,
    entityRef: Ref.ObjectRef<MarkupLocationEntity?>,
    pinIconRef: Ref.ObjectRef<MarkupEntity?>
) : (MutableRealm) -> Unit? {
    private val entityRef: Ref.ObjectRef<MarkupLocationEntity?> = entityRef
    private val pinIconRef: Ref.ObjectRef<MarkupEntity?> = pinIconRef

    // Returns null when there is no frozen entity to update
    override fun invoke(it: MutableRealm): Unit? {
        try {
        if(entityFrozen != null){
            val dbEntity = it.findLatest(entityFrozen)
            // The icon is read from pinIconRef when invoke runs, so that ref must be filled first;
            // a null element clears the link.
            dbEntity?.pinIcon = pinIconRef.element
            entityRef.element = dbEntity
            return Unit
        }

        } catch (e: Exception) {
            e.printStackTrace()
            database.logger.log("Error in upserting MarkupLocationEntity: ${e.message}")
            // A caught exception also yields Unit, so only null carries meaning for the caller.
            return Unit
        }
        return null
    }

}

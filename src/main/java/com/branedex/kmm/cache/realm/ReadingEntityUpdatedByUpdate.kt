/*
 * Points an existing ReadingEntity's updatedBy link at a person entity inside a Realm write
 * transaction and stores the live reading in readingEntityRef. updatedByEntityRef must already be
 * filled before the block runs, since its element is read here.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.ReadingEntity
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

internal class ReadingEntityUpdatedByUpdate(private val entityFrozen: ReadingEntity?,
                                            private val database: CacheDatabase,
                                            private val readingEntityRef: Ref.ObjectRef<ReadingEntity>,
                                            private val updatedByEntityRef: Ref.ObjectRef<SimplePersonEntity>) :
    Function1<MutableRealm, Unit?> {
    /**
     * [database] an instance of CacheDatabase
     * [entityFrozen] the frozen entity of the ReadingEntity
     * [readingEntityRef] a reference to the ReadingEntity
     * [updatedByEntityRef] a reference to the SimplePersonEntity
     */
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return try {
            // Returns null when there is no frozen entity and Unit otherwise. If the reading was
            // deleted, findLatest gives null and the reference is set to null.
            entityFrozen?.let {
                val ref = writeBlocking.findLatest(it)?.also {
                    it.updatedBy = updatedByEntityRef.element
                }
                readingEntityRef.element = ref

            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so the surrounding write goes on without a throw.
            e.printStackTrace()
            database.logger.log("Error in upserting ReadingEntity: ${e.message}")
            Unit
        }
    }
}

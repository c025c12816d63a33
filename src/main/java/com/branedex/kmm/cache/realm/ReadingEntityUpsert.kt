/*
 * Inserts or updates a ReadingEntity in a Realm write transaction from a Reading and stores the
 * managed result in readingEntityRef. With a frozen entity, the live copy is patched with the
 * reading's non-null fields. Without one, a new ReadingEntity built from the reading is copied in.
 * Errors are logged and rethrown, which rolls back the caller's write block.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.FieldEntity
import com.branedex.kmm.cache.realm.objects.ReadingEntity
import com.branedex.kmm.core.interfaces.data.Reading
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class ReadingEntityUpsert(private val entityFrozen: ReadingEntity?,
                                   private val readingEntityRef: Ref.ObjectRef<ReadingEntity>,
                                   private val reading: Reading,
                                   private val database: CacheDatabase) :
    Function1<MutableRealm, Unit> {
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            if (entityFrozen != null) {
                val updatedReading =
                    writeBlocking.findLatest(entityFrozen)?.apply {
                        reading.dataType?.let { dataType = it }
                        reading.fieldId?.let { fieldId = it }
                        reading.fieldName?.let { fieldName = it }
                        // field is replaced by a new FieldEntity built from the incoming value
                        // rather than patched in place.
                        reading.field?.let { field = FieldEntity(it) }
                        reading.value?.let { value = it }
                        reading.objectId?.let { objectId = it }
                        reading.updatedAt?.let { updatedAt = it }
                    }
                readingEntityRef.element = updatedReading
                database.logger.log("Reading Entity updated successfully with id: ${entityFrozen.id}")
            } else {
                // UpdatePolicy.ALL lets an object with an existing primary key be overwritten
                // instead of raising a duplicate error.
                readingEntityRef.element = writeBlocking.copyToRealm(
                    ReadingEntity(reading), updatePolicy = UpdatePolicy.ALL
                )
                database.logger.log("ReadingEntity inserted successfully with id: ${reading.id}")
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting ReadingEntity: ${e.message}")
            throw e
        }
    }
}

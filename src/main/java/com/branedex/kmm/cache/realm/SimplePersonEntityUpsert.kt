/*
 * Inserts or updates a SimplePersonEntity in a Realm write transaction and publishes the managed
 * person through simplePersonEntityRef, whose element may be null. Existing rows are patched from
 * the person's non-null fields. New ones are built from the person and copied in with
 * UpdatePolicy.ALL.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.core.interfaces.data.SimplePerson
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class SimplePersonEntityUpsert(private val entityFrozen: SimplePersonEntity?,
                                        private val database: CacheDatabase,
                                        private val person: SimplePerson,
                                        private val simplePersonEntityRef: Ref.ObjectRef<SimplePersonEntity?>) :
    Function1<MutableRealm, Unit> {
    /**
     * Inserts or updates a SimplePersonEntity in the Realm database based on whether the entity exists.
     */
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            if (entityFrozen != null) {
                // A null from findLatest means the row is gone; the reference then becomes null
                // and the log shows a null id.
                val updatedPerson = writeBlocking.findLatest(entityFrozen)?.apply {
                    person.name?.let { name = it }
                    person.isOnline?.let { isOnline = it }
                    person.identifier?.let { identifier = it }
                    person.email?.let { email = it }
                    person.firstName?.let { firstName = it }
                    person.lastName?.let { lastName = it }
                    person.phone?.let { phone = it }
                    person.phoneType?.let { phoneType = it }
                }
                database.logger.log("SimplePersonEntity updated successfully with id: ${updatedPerson?.id}")
                simplePersonEntityRef.element = updatedPerson
            } else {
                database.logger.log("Building Campus Entity inserted successfully with id: ${person.id}")
                // copyToRealm returns the managed copy, and that copy, not the SimplePersonEntity
                // passed in, is what the reference receives.
                val insertedPerson =
                    writeBlocking.copyToRealm(SimplePersonEntity(person), updatePolicy = UpdatePolicy.ALL)
                simplePersonEntityRef.element = insertedPerson
            }
        } catch (e: Exception) {
            // The exception is not rethrown, so the write block ends normally and
            // simplePersonEntityRef keeps whatever element it held before.
            database.logger.log("Error in upserting SimplePersonEntity: ${e.message}")
        }
    }
}

/*
 * Inserts or updates a markup record as a Realm write-transaction block and leaves the live entity
 * in the markup holder. The update path copies each of the six display fields only when the domain
 * markup supplies a non-null value. The insert path builds a new entity from the markup.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.MarkupEntity
import com.branedex.kmm.core.interfaces.data.Markup

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import kotlin.jvm.internal.Ref

internal class MarkupEntityUpsert (private val markupEntityFrozen: MarkupEntity?,
                                   private val markupEntity: Ref.ObjectRef<MarkupEntity?>,
                                   private val markup: Markup,
                                   private val database: CacheDatabase) :
    Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        try {
            if (markupEntityFrozen != null) {
                markupEntity.element = realm.findLatest(markupEntityFrozen)?.apply {
                    markup.name?.let { name = it }
                    markup.category?.let { category = it }
                    markup.markupType?.let { markupType = it }
                    markup.iconUrl?.let { iconUrl = it }
                    markup.width?.let { width = it }
                    markup.height?.let { height = it }
                }
                database.logger.log("MarkupEntity updated successfully with id: ${markupEntityFrozen.id}")
            } else {
                markupEntity.element = realm.copyToRealm(MarkupEntity(markup), UpdatePolicy.ALL)
                database.logger.log("MarkupEntity inserted successfully with id: ${markup.id}")
            }
        } catch (e: Exception) {
            // Only the exception message is logged, not the stack trace, and the error is not
            // rethrown. A failed write therefore leaves the holder as it was.
            database.logger.log("Error in upserting MarkupEntity: ${e.message}")
        }
    }
}

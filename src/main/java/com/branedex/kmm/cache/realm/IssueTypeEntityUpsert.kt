package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.IssueTypeEntity
import com.branedex.kmm.core.interfaces.data.IssueType

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import kotlin.jvm.internal.Ref

internal class IssueTypeEntityUpsert (private val issueTypeEntityFrozen: IssueTypeEntity?,
                                      private val issueTypeEntity: Ref.ObjectRef<IssueTypeEntity?>,
                                      private val issueType: IssueType,
                                      private val database: CacheDatabase) :
    Function1<MutableRealm, Unit> {
    /**
     * Inserts or updates an issue type record as a Realm write-transaction block, leaving the live
     * result in the issue type holder. With a frozen entity present, its live copy gets the domain
     * object's non-null name and category. Without one, a new entity is copied in.
     */
    override fun invoke(realm: MutableRealm) {
        try {
            if (issueTypeEntityFrozen != null) {
                issueTypeEntity.element = realm.findLatest(issueTypeEntityFrozen)?.apply {
                    issueType.name?.let { name = it }
                    issueType.issueCategory?.let { issueCategory = it }
                }
                database.logger.log("IssueTypeEntity updated successfully with id: ${issueTypeEntityFrozen.id}")
            } else {
                // UpdatePolicy.ALL makes the copy overwrite any stored object with the same
                // primary key instead of failing on a duplicate.
                issueTypeEntity.element = realm.copyToRealm(IssueTypeEntity(issueType), UpdatePolicy.ALL)
                database.logger.log("IssueTypeEntity inserted successfully with id: ${issueType.id}")
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting IssueTypeEntity: ${e.message}")
        }
    }
}

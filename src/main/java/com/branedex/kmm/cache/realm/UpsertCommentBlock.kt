/*
 * Upserts a cached comment inside a Realm write and hands the managed entity back through a Ref.
 * An existing entity is patched only with the request fields that are non-null, so a null field
 * leaves the stored value as it is. A missing entity is created from the whole request. Any
 * exception is logged, and the block then returns normally.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.CommentEntity
import com.branedex.kmm.core.interfaces.data.Comment
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class UpsertCommentBlock(
    private val commentEntityFrozen: CommentEntity?,
    private val commentEntity: Ref.ObjectRef<CommentEntity>,
    private val comment: Comment,
    private val database: CacheDatabase,
) : (MutableRealm) -> Unit {
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            if (commentEntityFrozen != null) {
                // The frozen entity cannot be written to, so findLatest fetches its live
                // counterpart in this transaction. A null result means it was deleted, and every
                // field copy below is skipped.
                val commentEntityXObject =
                    writeBlocking.findLatest(commentEntityFrozen)
                //copy the non-null fields of the request object onto the stored object
                val text = comment.text
                if (text != null && commentEntityXObject != null) {
                    commentEntityXObject.text = text
                }
                val isPrivate = comment.isPrivate
                // isPrivate is copied only when non-null, so an explicit false is applied but an
                // absent value is not.
                if (isPrivate != null && commentEntityXObject != null) {
                    commentEntityXObject.isPrivate = isPrivate
                }
                val commentType = comment.commentType
                if (commentType != null && commentEntityXObject != null) {
                    commentEntityXObject.commentType = commentType
                }
                val createdAt = comment.createdAt
                if (createdAt != null && commentEntityXObject != null) {
                    commentEntityXObject.createdAt = createdAt
                }
                val status = comment.status
                if (status != null && commentEntityXObject != null) {
                    commentEntityXObject.status = status
                }

                //returning the object out of transaction
                commentEntity.element = commentEntityXObject
                database.logger.log("Comment Entity updated successfully with id: ${commentEntityFrozen.id}")
            } else {
                commentEntity.element = writeBlocking.copyToRealm(
                    CommentEntity(comment),
                    UpdatePolicy.ALL
                )

                database.logger.log("Comment Entity inserted successfully with id: ${comment.id}")
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Comment: ${e.message}")
        }
    }
}

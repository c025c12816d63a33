/*
 * Sets a person entity as the creator of an already stored comment inside a Realm write and
 * returns the live comment through a Ref. It returns null when no comment was passed and Unit
 * otherwise, also after an error, which is both printed and logged.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.CommentEntity
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

internal class UpsertCommentCreatorBlock(
    private val commentEntityFrozen: CommentEntity?,
    private val database: CacheDatabase,
    private val commentEntity: Ref.ObjectRef<CommentEntity>,
    private val simplePersonEntity: Ref.ObjectRef<SimplePersonEntity>,
) : (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return try {
            if (commentEntityFrozen != null) {

                val commentEntityXObject =
                    writeBlocking.findLatest(commentEntityFrozen)
                if(commentEntityXObject != null){
                    // simplePersonEntity.element is read as it is now, so it must be filled before
                    // this block runs.
                    commentEntityXObject.createdBy = simplePersonEntity.element
                }

                //returning the object out of transaction
                commentEntity.element = commentEntityXObject
                Unit
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            database.logger.log("Error in upserting Comment: ${e.message}")
            Unit
        }
    }
}

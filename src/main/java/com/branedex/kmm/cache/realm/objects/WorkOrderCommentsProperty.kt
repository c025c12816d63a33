/*
 * Wraps WorkOrderEntity.comments as a mutable property reference, typed by its descriptor as a
 * RealmList getter.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the comments field in the WorkOrderEntity class
 */
internal object WorkOrderCommentsProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "comments",
    "getComments()Lio/realm/kotlin/types/RealmList;", 0
) {
    /**
     * Receivers that are not a WorkOrderEntity fail the cast.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).comments

    /**
     * Erasure means only RealmList is verified, not that its elements are CommentEntity.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).comments = value as RealmList<CommentEntity>
    }
}

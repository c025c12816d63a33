/*
 * Exposes WorkOrderEntity.attachments as a mutable property reference whose descriptor names a
 * no-argument getter returning RealmList.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the attachments field in the WorkOrderEntity class
 */
internal object WorkOrderAttachmentsProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "attachments",
    "getAttachments()Lio/realm/kotlin/types/RealmList;", 0
) {
    /**
     * A receiver that is not a WorkOrderEntity fails the cast with an exception.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).attachments

    /**
     * Only RealmList is checked at runtime; the element type is erased, so wrong elements surface
     * later.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).attachments = value as RealmList<AttachmentEntity>
    }
}

package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the space field in the WorkOrderEntity class
 */
internal object WorkOrderSpaceProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "space",
    "getSpace()Lcom/branedex/kmm/cache/realm/objects/SpaceEntity;", 0
) {
    /**
     * The receiver must be a WorkOrderEntity, or the cast throws.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).space

    /**
     * Null is accepted through the nullable cast. Other types throw.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).space = value as SpaceEntity?
    }
}

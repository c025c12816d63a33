/*
 * Reads and writes a BuildingEntity's taskCount through a property-reference object; the getter
 * signature returns a boxed Integer.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingEntityFieldTaskCount : MutablePropertyReference1Impl(
    BuildingEntity::class.java,
    "taskCount",
    "getTaskCount()Ljava/lang/Integer;",
    0,
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as BuildingEntity).`taskCount`

    /**
     * Null is accepted and stored as is; a non-Int value throws.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as BuildingEntity).`taskCount` = `value` as Int?
    }
}

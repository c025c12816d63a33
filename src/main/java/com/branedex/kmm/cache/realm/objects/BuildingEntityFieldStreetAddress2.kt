/*
 * Reads and writes a BuildingEntity's streetAddress2 through a property-reference object.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingEntityFieldStreetAddress2 : MutablePropertyReference1Impl(
    BuildingEntity::class.java,
    "streetAddress2",
    "getStreetAddress2()Ljava/lang/String;",
    0,
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as BuildingEntity).`streetAddress2`

    /**
     * Receiver must be a BuildingEntity and value a non-null String, or the cast throws.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as BuildingEntity).`streetAddress2` = `value` as String
    }
}

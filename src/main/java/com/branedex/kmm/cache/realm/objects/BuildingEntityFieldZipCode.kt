/*
 * Reads and writes a BuildingEntity's zipCode through a property-reference object.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingEntityFieldZipCode : MutablePropertyReference1Impl(
    BuildingEntity::class.java,
    "zipCode",
    "getZipCode()Ljava/lang/String;",
    0,
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as BuildingEntity).`zipCode`

    /**
     * Receiver must be a BuildingEntity and value a non-null String, or the cast throws.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as BuildingEntity).`zipCode` = `value` as String
    }
}

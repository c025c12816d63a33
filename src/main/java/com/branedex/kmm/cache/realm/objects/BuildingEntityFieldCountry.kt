/*
 * Reads and writes a BuildingEntity's country through a property-reference object.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingEntityFieldCountry : MutablePropertyReference1Impl(
    BuildingEntity::class.java,
    "country",
    "getCountry()Ljava/lang/String;",
    0,
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as BuildingEntity).`country`

    /**
     * Receiver must be a BuildingEntity and value a non-null String, or the cast throws.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as BuildingEntity).`country` = `value` as String
    }
}

/*
 * Reads and writes a BuildingEntity's floors list through a property-reference object whose getter
 * signature returns a RealmList.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingEntityFieldFloors : MutablePropertyReference1Impl(
    BuildingEntity::class.java,
    "floors",
    "getFloors()Lio/realm/kotlin/types/RealmList;",
    0,
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as BuildingEntity).`floors`

    /**
     * The generic cast checks at most the list class, never its element type, so elements of the
     * wrong type pass unnoticed here.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as BuildingEntity).`floors` = uncheckedCast(`value`)
    }

    // Casts to the property's own RealmList type
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}

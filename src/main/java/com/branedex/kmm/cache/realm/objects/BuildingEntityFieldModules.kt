/*
 * Reads and writes a BuildingEntity's modules list through a property-reference object whose
 * getter signature returns a RealmList.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingEntityFieldModules : MutablePropertyReference1Impl(
    BuildingEntity::class.java,
    "modules",
    "getModules()Lio/realm/kotlin/types/RealmList;",
    0,
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as BuildingEntity).`modules`

    /**
     * The generic cast checks at most the list class, never its element type, so elements of the
     * wrong type pass unnoticed here.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as BuildingEntity).`modules` = uncheckedCast(`value`)
    }

    // Casts to the property's own RealmList type
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}

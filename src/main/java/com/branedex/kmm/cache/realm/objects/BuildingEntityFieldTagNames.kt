/*
 * Reads and writes a BuildingEntity's tagNames list through a property-reference object whose
 * getter signature returns a RealmList.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingEntityFieldTagNames : MutablePropertyReference1Impl(
    BuildingEntity::class.java,
    "tagNames",
    "getTagNames()Lio/realm/kotlin/types/RealmList;",
    0,
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as BuildingEntity).`tagNames`

    /**
     * The generic cast checks at most the list class, never its element type, so entries of the
     * wrong type pass unnoticed here and fail only when read.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as BuildingEntity).`tagNames` = uncheckedCast(`value`)
    }

    // Casts to the property's own RealmList type
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}

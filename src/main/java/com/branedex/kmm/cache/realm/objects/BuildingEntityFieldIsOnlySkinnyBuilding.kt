/*
 * Reads and writes a BuildingEntity's isOnlySkinnyBuilding flag through a property-reference
 * object; the getter signature keeps the is prefix and a boxed Boolean.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingEntityFieldIsOnlySkinnyBuilding : MutablePropertyReference1Impl(
    BuildingEntity::class.java,
    "isOnlySkinnyBuilding",
    "isOnlySkinnyBuilding()Ljava/lang/Boolean;",
    0,
) {
    public override fun `get`(receiver: Any?): Any? =
            (receiver as BuildingEntity).`isOnlySkinnyBuilding`

    /**
     * Null is accepted and stored as is; a non-Boolean value throws.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as BuildingEntity).`isOnlySkinnyBuilding` = `value` as Boolean?
    }
}

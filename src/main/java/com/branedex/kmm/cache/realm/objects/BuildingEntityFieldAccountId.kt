/*
 * Reads and writes a BuildingEntity's accountId through a property-reference object.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingEntityFieldAccountId : MutablePropertyReference1Impl(
    BuildingEntity::class.java,
    "accountId",
    "getAccountId()Ljava/lang/String;",
    0,
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as BuildingEntity).`accountId`

    /**
     * Receiver must be a BuildingEntity and value a non-null String, or the cast throws.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as BuildingEntity).`accountId` = `value` as String
    }
}

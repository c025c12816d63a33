/*
 * Reads and writes a BuildingEntity's id through a property-reference object;
 * BuildingEntityPrimaryKeyId wraps the same property the same way.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingEntityFieldId : MutablePropertyReference1Impl(
    BuildingEntity::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0,
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as BuildingEntity).`id`

    /**
     * Value must be a non-null String or the cast throws.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as BuildingEntity).`id` = `value` as String
    }}

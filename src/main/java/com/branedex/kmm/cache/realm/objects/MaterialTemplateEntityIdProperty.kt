/*
 * Exposes a MaterialTemplateEntity's id as a mutable property reference, so callers can read and
 * write it by reflection.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MaterialTemplateEntityIdProperty : MutablePropertyReference1Impl(
    MaterialTemplateEntity::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) {

    /**
     * A receiver of another type throws ClassCastException here and in set.
     */
    override fun get(receiver: Any?): Any? = (receiver as MaterialTemplateEntity).id;

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTemplateEntity).id = value as String;
    }

}

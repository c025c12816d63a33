/*
 * Builds a lookup key of class name, qualifier value and offset joined by colons; a null qualifier
 * leaves the middle field empty.
 */
package o

import kotlin.reflect.KClass

@Suppress("NOTHING_TO_INLINE")
internal object InstanceKeys {

    inline fun buildKey(kc: KClass<*>, constant: KeyQualifier?, offset: KeyQualifier): String =
        "${ClassNames.fullName(kc)}:${constant?.value() ?: ""}:$offset"

}

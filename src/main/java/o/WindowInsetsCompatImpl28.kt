/*
 * Hands out one shared MutableKeyIntMap created with 0, cast to whatever key type the caller asks
 * for.
 */
@file:JvmName("WindowInsetsCompatImpl28")

package o

private val EmptyKeyIntMap = MutableKeyIntMap<Any?>(0)

@Suppress("UNCHECKED_CAST")
fun <K> emptyKeyIntMap(): WindowInsetsCompatImpl20<K> {
    val instance = EmptyKeyIntMap

    return instance as WindowInsetsCompatImpl20<K>
}

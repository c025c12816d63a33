/*
 * Builds a SlotIndex, passing linear as ordered and wrapping a non-null tag in a singleton set.
 */
package o

import java.util.Collections

internal fun createSlotIndex(
    compare: SlotComparator,
    linear: Boolean = false,
    unique: Boolean = false,
    tag: SlotTag? = null
) = SlotIndex(
    compare = compare,
    unique = unique,
    ordered = linear,
    tag = tag?.let { Collections.singleton(it) }
)

/*
 * Merges two collections with as little copying as possible and drops null or Empty member scopes.
 */
package o

import java.util.LinkedHashSet

@Suppress("NOTHING_TO_INLINE")
public inline fun <T> Collection<T>?.union(collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) return this
    if (this == null) return collection
    // A LinkedHashSet receiver is changed in place and returned; any other receiver is copied into
    // a new set.
    return when (this) {
        is LinkedHashSet -> {
            addAll(collection)
            this
        }
        else -> LinkedHashSet(this).also {
            it.addAll(collection)
        }
    }
}

fun Iterable<MemberScope?>.filterNonEmptyScopes(): SmartList<MemberScope?> {
    return this.filterTo(SmartList()) { t -> t != null && t !== MemberScope.Empty }
}

/*
 * On construction, hands the current entry to the target as a new EntryPair, unless the target is
 * the shared empty one.
 */
package shaded

internal class EntryCursor<K, V>(source: EntrySource, owner: EntryOwner) : BaseEntryCursor<K, V>(source, owner, null) {
    init {
        if (target != EmptyTargets.empty()) {
            target.accept(
                EntryPair(
                    current.first,
                    current.second
                ) as EntryValue<K, V>
            )
        }
    }
}

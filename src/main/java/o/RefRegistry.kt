package o

/**
 * Registry of special refs.
 */
internal class RefRegistry {
    internal val refs: MutableSet<SpecialRef> = LinkedHashSet()

    /**
     * Check if the registry contains the target ref in a thread-safe manner.
     * @param ref The ref to check for.
     * @return Whether the ref is in the registry.
     */
    fun contains(ref: SpecialRef): Boolean = synchronized(this) {
        // The lock is this registry instance, because LinkedHashSet has no locking of its own.
        refs.contains(ref)
    }
}

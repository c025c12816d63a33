package o

object AssignableOrganizationEntityCompanion {
    /**
     * Returns the value stored under [key] in [store], or null when there is none.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    operator fun <T> invoke(
        store: PropertyStore,
        key: PropertyKey<T>
    ): T? {
        val defaultValue: () -> T? = { null }
        val value = store.properties[key]
        // The cast to T is unchecked, so a stored value of the wrong type fails later where it is
        // used.
        return if (value == null) defaultValue() else value as T
    }
}

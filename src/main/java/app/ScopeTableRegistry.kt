package app

/**
 * Holds the root scope table together with the scope keys and the tables
 * registered so far, the tables keyed by their name.
 */
class ScopeTableRegistry(val literal: ScopeContainer) {

    companion object {
        private val rootFlags = NamedScopeKey("_root_")
        fun root() = rootFlags
    }

    val scopeIds = hashSetOf<ScopeKey>()
    val tables = PlatformTools.newMap<String, ScopeTable>()
    val rootTable: ScopeTable = ScopeTable(root() as ScopeKey, "_root_", true, literal)

    /**
     * The root table is registered at construction, so scopeIds and tables always contain it.
     */
    init {
        scopeIds.add(rootTable.key)
        tables[rootTable.name] = rootTable
    }

    fun addTypes(types: Set<ScopeModule>) {
        // Only keys are added here, no tables. Repeated keys collapse in the set.
        types.forEach { scopeIds.addAll(it.scopeKeys) }
    }

}

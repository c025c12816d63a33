/*
 * Stores a fixed set of names and their value lists for Ktor's StringValues. Lookups go straight
 * to the protected map, and names and entries come back as unmodifiable views of it, so they
 * reflect any change a subclass makes.
 */
package o

import io.ktor.util.CaseInsensitiveMap
import io.ktor.util.StringValues
import java.util.Collections

// Maps each name to its list of values. When caseInsensitive is set, names are kept in a
// CaseInsensitiveMap; otherwise in a LinkedHashMap.
open class StringValuesMap(
    final override val caseInsensitiveName: Boolean = false,
    values: Map<String, List<String>> = emptyMap(),
) : StringValues {

    protected val values: MutableMap<String, List<String>> =
        if (caseInsensitiveName) CaseInsensitiveMap<List<String>>() else LinkedHashMap()

    init {
        // Each list is copied, so later edits to the caller's lists don't show here; with
        // case-insensitive names, keys that differ only in case collapse, and the last one wins.
        values.forEach { (k, v) -> this.values[k] = List(v.size) { v[it] } }
    }

    final override operator fun get(name: String): String? = values[name]?.firstOrNull()

    final override fun getAll(name: String): List<String>? = values[name]

    final override fun names(): Set<String> = Collections.unmodifiableSet(values.keys)

    final override fun isEmpty(): Boolean = values.isEmpty()

    final override fun entries(): Set<Map.Entry<String, List<String>>> = Collections.unmodifiableSet(values.entries)

    final override fun forEach(body: (String, List<String>) -> Unit) {
        values.forEach { (k, v) -> body(k, v) }
    }

    /**
     * case prints true for a case-sensitive map, the inverse of caseInsensitiveName.
     */
    override fun toString(): String =
        "StringValues(case=${!caseInsensitiveName}) ${entries()}"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValues) return false
        if (caseInsensitiveName != other.caseInsensitiveName) return false
        return entries() == other.entries()
    }

    override fun hashCode(): Int = caseInsensitiveName.hashCode() * 961 + entries().hashCode()
}

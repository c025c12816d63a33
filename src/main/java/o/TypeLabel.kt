/*
 * Carries a fixed label, which toString returns unchanged, tagged with a type parameter.
 */
package o

internal class TypeLabel<T>(private val label: String) {
    override fun toString(): String {
        return label
    }
}

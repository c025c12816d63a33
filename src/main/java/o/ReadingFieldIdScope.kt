/*
 * Holds a value with a flag that defaults to false; toString replaces the generated one with fixed
 * labels.
 */
package o

data class ReadingFieldIdScope<out T>(
    @JvmField val value: T,
    @JvmField val flag: Boolean = false
) {
    override fun toString(): String {
        return "ReadingFieldIdScope(IconCompatParcelizer=" + value +
            ", MediaBrowserCompatCustomActionResultReceiver=" + flag + ")"
    }
}

/*
 * Immutable value holding a name and three flags with defaults. toString prints each field under
 * its own label.
 */
package o

data class LoadLaborRatesUseCase(
    @JvmField val name: String = "",
    @JvmField val flag1: Boolean = true,
    @JvmField val flag2: Boolean = false,
    @JvmField val flag3: Boolean = false
) {
    override fun toString(): String =
        "LoadLaborRatesUseCase(MediaBrowserCompatCustomActionResultReceiver=$name, write=$flag1, read=$flag2, IconCompatParcelizer=$flag3)"
}

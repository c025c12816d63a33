/*
 * Holds four integer edge margins that default to zero, and toString prints them under labels
 * unlike the property names.
 */
package o

internal data class Margins(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0) {
    override fun toString(): String =
        "lambdagetComponents0(write=$left, MediaBrowserCompatCustomActionResultReceiver=$top, IconCompatParcelizer=$right, RemoteActionCompatParcelizer=$bottom)"
}

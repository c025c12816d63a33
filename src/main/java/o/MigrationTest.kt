/*
 * Holds one global canFocus value that starts unset. Reading it before any write throws
 * IllegalStateException. isCanFocusSet reports whether a value is held, and clearCanFocus returns
 * it to unset.
 */
package o

import androidx.compose.ui.focus.FocusProperties

internal object MigrationTest : FocusProperties {
    override var canFocus: Boolean
        get() = checkNotNull(canFocusValue) { "canFocus is read before it is written" }
        set(value) {
            canFocusValue = value
        }

    @JvmStatic
    fun isCanFocusSet(): Boolean = canFocusValue != null

    @JvmStatic
    fun clearCanFocus() {
        canFocusValue = null
    }

    private var canFocusValue: Boolean? = null
}

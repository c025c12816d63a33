/*
 * Sets a view's focusable mode and its default focus highlight together.
 */
package app

import android.view.View

object ViewFocusHelper {
    fun setFocusState(view: View, focus: Int, enabled: Boolean) {
        view.focusable = focus
        view.defaultFocusHighlightEnabled = enabled
    }
}

/*
 * Forwards an invalidation of the view to its parent, if one exists.
 */
package o

import androidx.compose.ui.platform.AndroidComposeView

object ComposeViewInvalidator {
    fun invalidateParent(view: AndroidComposeView) {
        view.parent?.onDescendantInvalidated(view, view)
    }
}

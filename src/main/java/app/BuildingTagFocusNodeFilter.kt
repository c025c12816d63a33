/*
 * A focus-node filter that hands each FocusTargetNode to FocusActions.tryFocus and returns its
 * nullable result.
 */
package app

import androidx.compose.ui.focus.FocusTargetNode

object BuildingTagFocusNodeFilter : (FocusTargetNode) -> Boolean? {
    override fun invoke(it: FocusTargetNode): Boolean? {
        return FocusActions.tryFocus(it)
    }

}

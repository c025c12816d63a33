package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that can be expanded and collapsed: it keeps its expanded state and is told when it toggles. */
abstract class ExpandableHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var isExpanded: Boolean = false
        private set

    /** Sets the state without a toggle (a row bound to an item that is already expanded or collapsed). */
    open fun setExpandedState(expanded: Boolean) {
        isExpanded = expanded
    }

    /** Called when the user expands or collapses the row, beside [setExpandedState], which keeps the state. */
    open fun onExpansionToggled(expanded: Boolean) {
    }
}

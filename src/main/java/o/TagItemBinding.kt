package o

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The data binding of a building tag row (layout 2131558524): the row, its check mark, the tag's name and its entity count. */
abstract class TagItemBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val row: View,
    @JvmField val checkMark: View,
    @JvmField val nameText: TextView,
    @JvmField val countText: TextView,
) : ViewDataBinding(component, root, 0) {
    /** Runs the pending bindings now. */
    fun refresh() {
        executePendingBindings()
    }
}

package o

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The data binding of a floor row (layout 2131558472): its root, container, floor name and selection mark. */
abstract class FloorItemBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val rootView: View,
    @JvmField val itemContainer: View,
    @JvmField val floorName: TextView,
    @JvmField val selectedIndicator: View,
) : ViewDataBinding(component, root, 0) {
    /** Runs the pending bindings now. */
    fun applyBindings() {
        executePendingBindings()
    }
}

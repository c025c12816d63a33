package o

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The data binding of a bill-to row (layout 2131558476): its container, name and selection icon. */
abstract class BillToItemBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val container: View,
    @JvmField val nameText: TextView,
    @JvmField val selectedIcon: View,
) : ViewDataBinding(component, root, 0)

package o

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The data binding of a selectable option row (layout 2131558467): its container, title and selection mark. */
abstract class ItemOptionBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val container: View,
    @JvmField val title: TextView,
    @JvmField val selectedIndicator: View,
) : ViewDataBinding(component, root, 0)

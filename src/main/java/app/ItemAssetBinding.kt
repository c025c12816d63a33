package app

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The data binding of an asset-type row (layout 2131558461): its container, label and selection mark. */
abstract class ItemAssetBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val container: View,
    @JvmField val label: TextView,
    @JvmField val indicator: View,
) : ViewDataBinding(component, root, 0)

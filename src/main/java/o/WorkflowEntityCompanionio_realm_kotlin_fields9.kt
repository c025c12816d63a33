package o

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The data binding of a charge-code row (layout 2131558476): its container, title and selection mark. */
abstract class WorkflowEntityCompanionio_realm_kotlin_fields9(
    component: DataBindingComponent?,
    root: View,
    @JvmField val container: View,
    @JvmField val title: TextView,
    @JvmField val selectedIndicator: View,
) : ViewDataBinding(component, root, 0)

package app

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The data binding of layout item_category (MaterialCategoryAdapter's row). */
abstract class ItemCategoryBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val row: View,
    @JvmField val name: TextView,
    @JvmField val check: View,
) : ViewDataBinding(component, root, 0)

package o

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The data binding of layout fragment_choose_material_category (ChooseMaterialCategoryFragment). */
abstract class FragmentChooseMaterialCategoryBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val layoutRoot: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val searchInput: EditText,
    @JvmField val closeButton: View,
) : ViewDataBinding(component, root, 0)

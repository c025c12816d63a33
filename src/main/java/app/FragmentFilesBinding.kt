package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R

/** The binding of the files tab (layout fragment_files), written by hand: just the views FilesFragment uses. */
class FragmentFilesBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    /** The empty state shown when the owner has no files. */
    class EmptyView(@JvmField val emptyLayout: View, @JvmField val title: TextView, @JvmField val message: TextView)

    @JvmField val listContainer: View = root.findViewById<View>(R.id.files_list_container)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.files_recycler_view)!!
    @JvmField val actionButton: View = root.findViewById<View>(R.id.files_action_button)!!
    @JvmField val emptyView = EmptyView(
        root.findViewById<View>(R.id.files_empty_layout)!!,
        root.findViewById<TextView>(R.id.files_empty_title)!!,
        root.findViewById<TextView>(R.id.files_empty_message)!!
    )

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentFilesBinding =
            FragmentFilesBinding(inflater.inflate(R.layout.fragment_files, parent, attach))
    }
}

package app

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Binding of layout gallery_picker. */
class GalleryPickerBinding(
    private val rootView: FrameLayout,
    val closeButton: TextView,
    val actionButton: TextView,
    val emptyActionButton: TextView,
    val imageList: RecyclerView,
    val manageButton: TextView,
    val permissionGroup: Group,
    val permissionLabel: TextView,
    val titleLabel: TextView,
    val divider: View,
    val toolbarLayout: ConstraintLayout
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}

/*
 * Binds image items from the inherited differ into selectable cells, loading each image with Glide
 * and showing a numbered badge on chosen items. A tap goes through the view holder's toggle
 * callback into addOrRemoveFromSelection, which updates two shared collections: selectedList keeps
 * pick order for badge numbers, and selected holds membership and enforces maxSelection. After
 * each toggle the owner receives the selection through onSelectionChanged. View creation builds
 * the binding by hand and throws when a required child view is absent.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import de.hdodenhof.circleimageview.CircleImageView
import java.util.TreeSet

class ImagePickerAdapter(
    val maxSelection: Int,
    private val onSelectionChanged: (selectedSet: Set<ImageModel>) -> Unit,
) : BaseImageAdapter<ImageViewHolder>(
    imageSyncUseCase = ImageSyncUseCase(),
) {

    /**
     * Keeps selections in the order they were made, and indexOf on it gives each badge number.
     */
    val selectedList = ArrayList<ImageModel>()
    /**
     * Used for the contains check and the maxSelection cap; as a TreeSet it decides membership
     * with compareTo, not equals.
     */
    val selected = TreeSet<ImageModel>()

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        differ.getItem(position)?.let { imageModel ->
            val isSelected = selected.contains(imageModel)
            // One-based position in pick order, so the third image chosen shows 3; an unselected
            // item gives 0, but then its label is hidden.
            val selectedIndex = selectedList.indexOf(imageModel) + 1

            Glide.with(holder.params.imageView)
                .load(imageModel.uri)
                .into(holder.params.imageView)

            if (isSelected) {
                holder.params.selectedGroup.visibility = View.VISIBLE
                holder.params.countLabel.text = selectedIndex.toString()
            } else {
                holder.params.selectedGroup.visibility = View.GONE
            }

            holder.params.imageView.setOnClickListener {
                // Asks for the opposite of the state captured when this cell was bound.
                holder.onToggle(imageModel, !isSelected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(2131558615, parent, false)

        // ID reported when the matching child view is missing
        var missingId = R.id.imageView
        val imageView: ImageView? = ViewBindingUtils.findChildViewById(view, R.id.imageView)
        if (imageView != null) {
            missingId = R.id.selected_background
            val selectedBackground: CircleImageView? =
                ViewBindingUtils.findChildViewById(view, R.id.selected_background)
            if (selectedBackground != null) {
                missingId = R.id.selected_count_label
                val selectedCountLabel: TextView? =
                    ViewBindingUtils.findChildViewById(view, R.id.selected_count_label)
                if (selectedCountLabel != null) {
                    missingId = R.id.selectedGroup
                    val selectedGroup: Group? = ViewBindingUtils.findChildViewById(view, R.id.selectedGroup)
                    if (selectedGroup != null) {
                        val binding = SelectableImageBinding(
                            view as ConstraintLayout,
                            imageView,
                            selectedBackground,
                            selectedCountLabel,
                            selectedGroup,
                        )
                        return ImageViewHolder(binding) { imageModel, isSelected ->
                            addOrRemoveFromSelection(imageModel, isSelected)
                        }
                    }
                }
            }
        }
        // missingId holds the last ID looked up, so the message names the first required view that
        // was absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun addOrRemoveFromSelection(imageModel: ImageModel, isSelected: Boolean) {
        if (isSelected) {
            // With maxSelection 3 and three picks, a fourth pick is ignored, yet the callback
            // below still fires with the unchanged set.
            if (selected.size < maxSelection) {
                selectedList.add(imageModel)
                selected.add(imageModel)
            }
        } else {
            selected.remove(imageModel)
            selectedList.remove(imageModel)
        }
        // Passes the live selected set itself, not a copy.
        onSelectionChanged(selected)
    }
}

package o

import androidx.recyclerview.widget.DiffUtil

import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel

class ImageModelDiffCallback : DiffUtil.ItemCallback<ImageModel>() {
    // Every pair of images is reported as matching here; only the ids are compared in write.
    override fun areContentsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
        return true
    }

    /**
     * Images with equal ids match here even if their other fields differ.
     */
    override fun areItemsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
        return oldItem.id == newItem.id
    }
}

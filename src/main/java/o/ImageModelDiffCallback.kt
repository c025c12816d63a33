package o

import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel

class ImageModelDiffCallback : getTaxable.read<ImageModel>() {
    // Every pair of images is reported as matching here; only the ids are compared in write.
    override fun RemoteActionCompatParcelizer(oldItem: ImageModel, newItem: ImageModel): Boolean {
        return true
    }

    /**
     * Images with equal ids match here even if their other fields differ.
     */
    override fun write(oldItem: ImageModel, newItem: ImageModel): Boolean {
        return oldItem.id == newItem.id
    }
}

/*
 * Holds one set of images in two forms, an observable sorted TreeSet and a plain list, and
 * updateImages and filterCameraCaptured each replace both so they stay in step.
 */
package o

import androidx.lifecycle.ViewModel
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import java.util.ArrayList
import java.util.TreeSet

class GetMessageDetailUseCase(internal val module: EquipmentUseCaseModule) : ViewModel() {
    var currentPage: Int = 1
    var images: ArrayList<ImageModel> = ArrayList()
    var loadMessageData: MutableObservableData<LoadMessageUseCase> = MutableObservableData()
    var loadMessage: ObservableData<LoadMessageUseCase> = loadMessageData

    private var imageSet: MutableObservableData<TreeSet<ImageModel>> = MutableObservableData()
    var observableImageSet: ObservableData<TreeSet<ImageModel>> = imageSet

    fun updateImages(set: Set<ImageModel>) {
        imageSet.updateValue(TreeSet(set))
        images.clear()
        images.addAll(set)
    }

    // Keeps only the images that were captured with the camera
    fun filterCameraCaptured() {
        // A missing current value counts as an empty set, so filtering then empties both copies;
        // the filtered list comes out in the set's sort order.
        val filteredList = (imageSet.currentValue() ?: TreeSet()).filter { it.cameraCaptured }
        imageSet.updateValue(TreeSet(filteredList))
        images.clear()
        images.addAll(filteredList)
    }
}

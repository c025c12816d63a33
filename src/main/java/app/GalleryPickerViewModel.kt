package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import common.GalleryImagesDataSource
import java.util.TreeSet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The gallery picker's state: the device's pictures (newest first), the selection, and the
 * permission state. When the user's selection reaches maxImages it is handed over (imagesSelected).
 */
class GalleryPickerViewModel(private val dataSource: GalleryImagesDataSource) : ViewModel() {
    var maxImages: Int = 1

    val mutablePermissionState = MutableLiveData<MediaPermissionState>()
    val permissionState: LiveData<MediaPermissionState> = mutablePermissionState

    private val images = MutableLiveData<List<ImageModel>>(emptyList())
    val galleryImages: LiveData<List<ImageModel>> = images

    var selectedImages: Set<ImageModel> = TreeSet()
        private set

    private val selected = MutableSharedFlow<List<ImageModel>>(extraBufferCapacity = 1)
    val imagesSelected: SharedFlow<List<ImageModel>> = selected

    init {
        reloadImages()
    }

    fun setSelectedImages(images: TreeSet<ImageModel>) {
        val changed = images != selectedImages
        selectedImages = images
        if (changed && maxImages > 0 && images.size >= maxImages) selected.tryEmit(images.toList())
    }

    fun reloadImages() {
        viewModelScope.launch { images.value = dataSource.loadImages(0, PAGE_SIZE) }
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}

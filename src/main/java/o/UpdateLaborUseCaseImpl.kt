/*
 * Holds the state of an image viewer and runs attachment delete and rename calls. The state is a
 * LiveData image list, the selected index and image, and previous/next flags. removeImage edits a
 * copy of the list, records the removed id and moves the selection. select moves the selection and
 * recomputes the flags. The two suspend methods turn each network response into an Error or
 * Success value on their own StateFlow.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.attachment.UpdateAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.inspection.DeleteInspAttachmentuseCaseImpl
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class UpdateLaborUseCaseImpl(
    private val deleteInspAttachmentUseCase: DeleteInspAttachmentuseCaseImpl
    ,
    updateAttachmentUseCase: UpdateAttachmentUseCase
    , private val equipmentUseCase: EquipmentUseCaseModuleKt,
    dispatcher: CoroutineDispatcher
) : UpdateLaborUseCase(deleteInspAttachmentUseCase,updateAttachmentUseCase,equipmentUseCase,dispatcher) {
    /**
     * Within this class only select writes these flags, so they stay false until it is first
     * called.
     */
    private val _hasPrevious = MutableLiveData(false)
    val hasPrevious :LiveData<Boolean> get() = _hasPrevious
    val _hasNext = MutableLiveData(false)
    val hasNext : LiveData<Boolean> get() = _hasNext
    val _imageList : MutableLiveData<List<ImageModel>> = MutableLiveData(emptyList())
    val imageList : LiveData<List<ImageModel>> get() = _imageList
    var selectedIndex = 0
    val _currentImageId : MutableLiveData<String> = MutableLiveData()
    val currentImageId : LiveData<String>  get() = _currentImageId
    val removedIds = ArrayList<String>()
    val removedImages :ArrayList<ImageModel> =ArrayList()
    val undoImages = ArrayList<ImageModel>()
    val _isBusy: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBusy: LiveData<Boolean> get() = _isBusy
    /**
     * Reading this before removeImage or select assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedImage: ImageModel
    /**
     * Both flows start at Loading(false) and are overwritten only by deleteAttachment and
     * renameAttachment.
     */
    val _attachmentdeleteResponse = MutableStateFlow<GetOrgTenantSearchUseCaseImpl<Any>>(GetOrgTenantSearchUseCaseImpl.Loading(false))
    val _renameAttachmentResponse = MutableStateFlow<GetOrgTenantSearchUseCaseImpl<Any>>(GetOrgTenantSearchUseCaseImpl.Loading(false))
    fun removeImage(index :Int){
        // Works on a copy and publishes it at the end, so observers see one change; an index out
        // of range throws IndexOutOfBoundsException.
        ArrayList(_imageList.value).let { list->
            removedIds.add(list.removeAt(index).id)
            // With three images, removing index 1 selects the old third image, now at index 1;
            // removing index 2 selects the last image at index 1; removing the only image leaves
            // the selection unchanged.
            if(index<list.size){
                selectedImage = list[index]
                selectedIndex = index
            }else if(list.isNotEmpty()) {
                selectedImage = list.last()
                selectedIndex = list.lastIndex
            }

            // LiveData.setValue must run on the main thread.
            _imageList.value = list
        }
    }
    fun select(index: Int){
        imageList.value!!.let { list->
            if(index>=0 && index < (imageList.value?.size?:0)){
                selectedImage = imageList.value!![index]
                selectedIndex = index
            }
            _hasPrevious.value = index != 0
            _hasNext.value = list.lastIndex != index
        }
    }
    suspend fun deleteAttachment(fileId :String):Unit {
        val uiEvent = AttachmentParams()
        uiEvent.fileId = fileId
        // The request carries only fileId. Both callbacks are empty, so the result is read from
        // the returned response alone.
        val params = deleteInspAttachmentUseCase.getParams(uiEvent)
        val responseFI = deleteInspAttachmentUseCase(
            attachmentParams = params,
            onError = {

            }
        ) {
        }

        when (responseFI) {
            is KmmDataResponse.Error -> {
                Timber.e(responseFI.exception,"Error in deleting Attachment")
                // A null exception message is sent as an empty string.
                _attachmentdeleteResponse.value= GetOrgTenantSearchUseCaseImpl.Error( responseFI.exception.localizedMessage?:"")
            }
            is KmmDataResponse.ErrorWithMessage -> {
                Timber.e("${"Error in deleting Attachment"}: ${responseFI.message}")
                _attachmentdeleteResponse.value= GetOrgTenantSearchUseCaseImpl.Error( responseFI.message)
            }
            is KmmDataResponse.Success -> {
                // Success carries fileId so the collector can tell which file was deleted.
                _attachmentdeleteResponse.value= GetOrgTenantSearchUseCaseImpl.Success(fileId)

            }
        }
    }

    suspend fun renameAttachment(fileId :String,name: String,folderId : String,model : ImageModel) {
       // A null response emits nothing, so the flow keeps its previous value.
       equipmentUseCase.fetchAttachment(fileId,folderId,name)?.let {
            when (it) {
                is KmmDataResponse.Error -> {
                    Timber.e(it.exception,"Error in renaming Attachment")
                    _renameAttachmentResponse.value= GetOrgTenantSearchUseCaseImpl.Error( it.exception.localizedMessage?:"")
                }
                is KmmDataResponse.ErrorWithMessage -> {
                    Timber.e("${"Error in renaming Attachment"}: ${it.message}")
                    _renameAttachmentResponse.value= GetOrgTenantSearchUseCaseImpl.Error( it.message)
                }
                is KmmDataResponse.Success -> {
                    // The display name on the given model changes only on success, and that same
                    // model is emitted.
                    model.displayName = name
                    _renameAttachmentResponse.value= GetOrgTenantSearchUseCaseImpl.Success( model)

                }
            }
        }
    }
}

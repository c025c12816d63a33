package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl
import java.io.File
import java.io.IOException
import com.branedex.kmm.core.domain.usecase.attachment.inspection.DeleteInspAttachmentuseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.attachment.AttachmentRepository
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The files tab of a task or a piece of equipment (ownerType names its ModuleType): the owner's
 * attachments, reloaded on demand; a deleted file leaves the list once the server has removed it.
 */
class FilesViewModel(private val ownerId: String, private val ownerType: String) : ViewModel(), KoinComponent {
    private val repository: AttachmentRepository by inject()
    private val connectivityProfile: GetUserConnectivityProfile by inject()
    private val deleteAttachmentUseCase: DeleteInspAttachmentuseCaseImpl by inject()

    private val addAttachmentUseCase: AddAttachmentUseCaseImpl by inject()

    private val attachmentList = MutableLiveData<List<Attachment>>()
    private val pickedFilePath = MutableLiveData<String?>()

    /** A refresh asked for from outside the tab (e.g. after a file was added elsewhere): the tab reloads. */
    class RefreshState {
        val event = MutableLiveData<Boolean?>()
    }

    val refreshState = RefreshState()

    /** The path of a file picked to be added to the owner (empty when picking failed). */
    fun filePath(): LiveData<String?> = pickedFilePath

    /** Adds the file at [path] to the owner's files, then reloads the list. */
    fun handleFilePath(path: String) {
        viewModelScope.launch {
            val file = File(path)
            val bytes = try {
                withContext(Dispatchers.IO) { file.readBytes() }
            } catch (e: IOException) {
                return@launch
            }
            val params = AttachmentParams().apply {
                itemId = ownerId
                moduleType = ModuleType.valueOf(ownerType)
                fileName = file.name
                attachmentByteArray = bytes
            }
            if (addAttachmentUseCase(params, null, null) is KmmDataResponse.Success) reload()
        }
    }

    fun attachments(): LiveData<List<Attachment>> = attachmentList

    fun initialize() = reload()

    /** Attachments handed over by the caller show until the next load. */
    fun submitAttachments(list: List<Attachment>) {
        attachmentList.value = list
    }

    fun reload() {
        viewModelScope.launch {
            val params = AttachmentParams().apply {
                itemId = ownerId
                moduleType = ModuleType.valueOf(ownerType)
                profile = connectivityProfile()
            }
            LoadingState.loading = true
            val response = try {
                repository.loadNonPagedItemList(params) {}
            } finally {
                LoadingState.loading = false
            }
            if (response is KmmDataResponse.Success) attachmentList.value = response.data
        }
    }

    fun deleteFile(id: String) {
        viewModelScope.launch {
            val params = AttachmentParams().apply { itemId = ownerId; fileId = id }
            if (deleteAttachmentUseCase(params, {}, {}) is KmmDataResponse.Success) reload()
        }
    }

    class Factory(private val ownerId: String, private val ownerType: String) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FilesViewModel(ownerId, ownerType) as T
    }
}

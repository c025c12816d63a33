/*
 * Uploads a batch of attachment objects through an update use case and publishes the outcome to
 * observers as LiveData. uploadAttachments clears the published result, then runs the uploads one
 * at a time on the injected dispatcher. It keeps the attachments returned by successful responses
 * and logs error responses. After each success, uploadImage deletes that item's local file, and
 * when the batch ends the result pair holds the requested count and the successful attachments, so
 * observers can compare them to detect failures.
 */
package o

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.attachment.UpdateAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.inspection.DeleteInspAttachmentuseCaseImpl
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class UpdateLaborUseCase(
    private val deleteInspAttachmentUseCase: DeleteInspAttachmentuseCaseImpl,
    private val updateAttachmentUseCase: UpdateAttachmentUseCase,
    private val equipmentUseCase: EquipmentUseCaseModuleKt,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Both status flows start as Loading(false) and are exposed to observers as LiveData views of
     * the same state.
     */
    val uploadStatus =
        MutableStateFlow<GetOrgTenantSearchUseCaseImpl<Any>>(GetOrgTenantSearchUseCaseImpl.Loading(false))
    val uploadStatusFlow = uploadStatus.asLiveData()

    var readStatus =
        MutableStateFlow<GetOrgTenantSearchUseCaseImpl<Any>>(GetOrgTenantSearchUseCaseImpl.Loading(false))
    var readStatusFlow = readStatus.asLiveData()

    /**
     * First is the number of items submitted and second the attachments that uploaded
     * successfully; observers see (0, empty) while a batch is still running.
     */
    private val attachmentsResult =
        MutableStateFlow(Pair(0, ArrayList<Attachment>()))
    val attachmentsResultFlow = attachmentsResult.asLiveData()


    fun uploadAttachments(list: List<AttachmentDataObject>?) {
        // The reset happens before the empty check, so a null or empty list leaves observers with
        // (0, empty) and starts no work.
        attachmentsResult.value = Pair(0, ArrayList())
        val attachments = ArrayList<Attachment>()
        // collects the result of each awaited upload
        val results = ArrayList<Any?>()
        if (list?.isNotEmpty() == true) {
            viewModelScope.async(dispatcher) {
                coroutineScope {
                    list.mapTo(results) {
                        // Each child is awaited right after it is created, so uploads run one
                        // after another rather than in parallel, and only one coroutine adds to
                        // attachments at a time.
                        async {
                            when (
                                val result = updateAttachmentUseCase.invoke(
                                    params = AttachmentParams().apply {
                                        itemId = it.id
                                        accountId = it.accountId
                                        attachmentByteArray = it.attachmentByteArray
                                        fileName = it.fileName
                                        shouldIncludeThumbnailParam = true
                                    },
                                    onError = { _, _ -> },
                                    onSuccess = { }
                                )
                            ) {
                                is KmmDataResponse.Success -> {
                                    // Only successful uploads are collected; Error and
                                    // ErrorWithMessage responses are just logged and the item is
                                    // left out.
                                    attachments.add(result.data)
                                    it.uri?.let { uri ->
                                        try {
                                            // uri.toFile runs before any deletion is launched and
                                            // throws IllegalArgumentException when the uri scheme
                                            // is not file, so such a uri is logged here instead of
                                            // failing the batch.
                                            uploadImage(uri = uri)
                                        } catch (e: IllegalArgumentException) {
                                            Timber.e(e, "Error removing local image ${e.message}")
                                        }
                                    }
                                }

                                is KmmDataResponse.Error -> {
                                    Timber.e(
                                        result.exception,
                                        "Error updating image ${result.exception.message}"
                                    )
                                }

                                is KmmDataResponse.ErrorWithMessage -> {
                                    Timber.e("Error updating image : ${result.message}")
                                }
                            }
                        }.await()
                    }
                }
                // This runs only after coroutineScope has finished every child; for example, three
                // items with one failed upload publish (3, two attachments).
                attachmentsResult.value = Pair(list.size, attachments)
            }
        }
    }

    // removes the local copy of the uploaded image
    private fun uploadImage(uri: Uri) {
        val file = uri.toFile()

        // Deletion is launched on viewModelScope's default dispatcher and is not awaited, so the
        // result can be published before the file is removed.
        viewModelScope.launch {
            if (file.exists()) {
                ClearLocalDataUseCase.deleteFile(file)
            }
        }
    }
}

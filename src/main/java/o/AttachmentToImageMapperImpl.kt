/*
 * Maps attachment records to image models and delivers them as a single list from a cold flow that
 * runs on the IO dispatcher.
 */
package o

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

public class AttachmentToImageMapperImpl : AttachmentToImageMapper {
    override fun toImageModels(list: List<AttachmentDataObject>): Flow<List<ImageModel>> = flow {
        val imageModelList = mutableListOf<ImageModel>()
        list.forEach {
            // Attachments with a null uri are skipped. Inside apply, this is the uri, while it is
            // still the attachment.
            it.uri?.apply {
                // A missing id or file name becomes an empty string and a missing size becomes 0,
                // while the mime type is fixed and cameraCaptured is false.
                imageModelList.add(
                    ImageModel(
                        id = it.id ?: "",
                        uri = this,
                        name = it.fileName ?: "",
                        size = it.size?.toInt()
                            ?.toLong() ?: 0L,
                        mimeType = "image/*",
                        cameraCaptured = false,
                        accountId = it.accountId,
                        displayName = it.displayName
                    )
                )
            }
        }
        // Emits once, after the whole input is mapped, so an empty input yields one empty list.
        emit(imageModelList)
    }.flowOn(Dispatchers.IO)
}

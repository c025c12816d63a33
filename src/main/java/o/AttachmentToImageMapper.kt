package o

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import kotlinx.coroutines.flow.Flow

/** Turns attachments into the image models that the image screens show. */
interface AttachmentToImageMapper {
    fun toImageModels(list: List<AttachmentDataObject>): Flow<List<ImageModel>>
}

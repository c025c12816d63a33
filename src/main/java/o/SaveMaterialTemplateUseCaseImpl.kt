/*
 * Holds state for saving a material template: an image list holder and an attachment holder, each
 * exposed through a Holder-typed view that refers to the same object.
 */
package o

import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import java.util.ArrayList

public class SaveMaterialTemplateUseCaseImpl(
    private val addAttachmentUseCase: AddAttachmentUseCaseImpl,
): InspectionEntityBase() {
    val maxCount = 12

    @JvmField
    var images = MutableHolder(arrayListOf<ImageModel>())
    @JvmField
    var imagesView: Holder<ArrayList<ImageModel>> = images

    private var attachment = MutableHolder<Attachment>()
    private val attachmentView: Holder<Attachment> = attachment

}

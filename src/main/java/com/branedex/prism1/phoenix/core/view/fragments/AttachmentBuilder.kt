/*
 * Turns image models into attachment objects and hands the collected list to the fragment's
 * attachment view model. Each image's bytes are read on ioContext, one image at a time in list
 * order, while the list is built in the calling coroutine.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import o.ioContext
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
internal class AttachmentBuilder(private  val fragment: WorkOrderDetailFragment,
                      private val images: List<ImageModel>) {
    suspend operator fun invoke() {
        val attachments = arrayListOf<AttachmentDataObject>()
        try {
            images.forEach { image ->
                val bytesRef = AtomicReference<ByteArray?>(null)
                withContext(ioContext) {
                    ReadImageBytes(bytesRef, image, fragment)()
                }
                // The remaining constructor parameters keep their default values
                attachments.add(
                    AttachmentDataObject(image.id, bytesRef.get(), image.uri, image.name, accountId = image.accountId)
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine really stops. Any other failure ends the
            // loop early, but attachments built before it are still set below.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
        // This is reached even with no images or after a failure, so an empty list can be set.
        fragment.attachmentViewModel().setAttachments(attachments)
    }
}

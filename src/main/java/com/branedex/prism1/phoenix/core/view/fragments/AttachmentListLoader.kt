/*
 * Turns image models into attachment objects by reading each model's bytes on the IO dispatcher,
 * one model at a time in list order. The finished list then goes to the fragment's attachments
 * adapter.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AttachmentListLoader(
    private val images: List<ImageModel>,
    private val fragment: PmTaskDetailFragment,
) {

    suspend fun load() {
        val imageList = ArrayList<AttachmentDataObject>()
        try {
            for (imageModel in images) {
                val reference = AtomicReference<ByteArray>()
                // Each read finishes before the next model starts, so the list keeps the input
                // order.
                withContext(Dispatchers.IO) {
                    AttachmentBytesLoader(reference, imageModel, fragment).loadBytes()
                }
                imageList.add(
                    AttachmentDataObject(
                        imageModel.id,
                        reference.get(),
                        imageModel.uri,
                        imageModel.name,
                        imageModel.displayName,
                        accountId = imageModel.accountId
                    )
                )
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown, so a cancelled load never reaches the adapter update.
            throw exception
        } catch (exception: Exception) {
            // Any other failure ends the loop early. The adapter still gets the items built before
            // the failure, which can be an empty list.
            exception.printStackTrace()
        }
        PmTaskDetailFragment.getAttachmentsAdapter(fragment).setItems(imageList)
    }
}

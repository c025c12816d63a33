/*
 * Builds attachment objects from image models and passes them to the presenter in a single call.
 * The images are read one at a time. Each image's bytes come from its URI on the IO dispatcher,
 * while the list itself is built on the caller's context. The presenter receives the list even
 * when it is empty, which happens when there are no images or none could be read.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel

import java.util.concurrent.atomic.AtomicReference

import o.ClearLocalDataUseCaseImpl
import o.isFinite

internal suspend fun EquipmentDetailFragment.loadAttachments(images: List<ImageModel>) {
    val attachments = mutableListOf<AttachmentDataObject>()
    // An image that fails to load is skipped, and the remaining images are still shown.
    images.forEach { image ->
        try {
            // The reference carries the bytes out of the withContext block, which runs as a
            // separate lambda on another dispatcher.
            val imageBytes = AtomicReference<ByteArray>()
            withContext(Dispatchers.IO) {
                imageBytes.set(ClearLocalDataUseCaseImpl.readUriBytes(image.uri, requireContext()))
            }
            attachments.add(
                AttachmentDataObject(
                    image.id,
                    imageBytes.get(),
                    image.uri,
                    fileName = image.name,
                    accountID = image.accountId
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the broad catch below cannot swallow it and keep reading
            // images after the coroutine is cancelled.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    presenterOf().showAttachments(attachments)
}

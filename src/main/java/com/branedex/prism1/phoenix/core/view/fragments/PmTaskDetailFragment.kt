package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import common.AttachmentItem
import common.UriUtils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.withContext
import o.endCheck

class PmTaskDetailFragment {

    /**
     * Items are handled one at a time in list order; each item's upload result goes to
     * onAttachmentUploaded.
     */
    private suspend fun uploadAttachments(list: MutableList<AttachmentItem>) {
        list.forEach {

            val byteArray: AtomicReference<ByteArray> = AtomicReference()

            // This suspends until the bytes are read, so the object built below never sees an
            // unset reference.
            withContext(endCheck.IconCompatParcelizer()) {
                byteArray.set(
                    UriUtils.readBytes(
                        it.uri,
                        requireContext()
                    )
                )
            }

            val attachmentObj = AttachmentDataObject(
                it.fileName,
                byteArray.get(),
                it.uri,
                it.mimeType,
                it.fileExtension
            )
            // The attachment being uploaded is kept on the fragment
            currentAttachment.set(attachmentObj)

            // Each item overwrites currentAttachment, so after the loop it holds only the last
            // item.
            viewModel.uploadAttachment(currentAttachment.get()) {
                onAttachmentUploaded(it)
            }
        }
    }
}

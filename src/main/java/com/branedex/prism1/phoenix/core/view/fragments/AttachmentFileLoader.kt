/*
 * Deletes a local attachment file: the file named by the fragment's attachment holder when the use
 * case has no uri, or the file a file-scheme uri points to.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import java.io.File
import o.ClearLocalDataUseCase
import o.GetCommentListUseCase
import shared.UriUtils

internal class AttachmentFileLoader(
    private val gcluc: GetCommentListUseCase,
    private val fragment: PmTaskDetailFragment,
) {

    suspend fun load() {
        val uri = gcluc.uri
        // With no uri, a null holder or a null file name sends null to deleteFile instead of a
        // File.
        if (uri == null) {
            ClearLocalDataUseCase.deleteFile(
                (PmTaskDetailFragment.getAttachmentHolder(fragment).get() as AttachmentDataObject?)
                    ?.fileName?.let {
                        File(
                            fragment.requireContext().filesDir,
                            it
                        )
                    }
            )
        } else if (uri.scheme == "file") {
            ClearLocalDataUseCase.deleteFile(UriUtils.toFile(uri))
        }
    }
}

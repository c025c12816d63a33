/*
 * Copies an attachment through FileCopyUseCase, either from a file named by the id in the app's
 * files directory or from a file-scheme Uri.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.net.Uri
import java.io.File
import common.FileCopyUseCase
import common.UriHelper

internal suspend fun AddWorkFragment.copyAttachment(uri: Uri?, id: String?) {
    if (uri == null) {
        val file = id?.let { File(requireContext().filesDir, it) }
        FileCopyUseCase.copy(file)
    } else if (uri.scheme == "file") {
        FileCopyUseCase.copy(UriHelper.toFile(uri))
    }
}

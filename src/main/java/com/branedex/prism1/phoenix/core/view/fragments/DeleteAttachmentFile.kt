/*
 * Resolves an attachment's file name against the app's private files directory, for example
 * "a.pdf" to filesDir/a.pdf, and passes that File, or null, to ClearLocalDataUseCase.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import java.io.File
import o.ClearLocalDataUseCase

/**
 * Call only while the fragment is attached, because requireActivity throws otherwise.
 */
internal suspend fun CreateEquipmentFragment.deleteAttachmentFile(attachmentDataObject: AttachmentDataObject?) {
    with(this@deleteAttachmentFile) {
        // Without an attachment file name, null is handed on
        val fileLocation = attachmentDataObject?.fileName?.let { fileName ->
            File(
                requireActivity().applicationContext?.filesDir,
                fileName
            )
        }
        ClearLocalDataUseCase.invoke(file = fileLocation)
    }
}

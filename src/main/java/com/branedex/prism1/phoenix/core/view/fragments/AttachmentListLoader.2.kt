package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.coroutineScope
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AttachmentSource
import o.ClearLocalDataUseCase
import o.DispatcherProvider
import o.UriReader
import o.UriUtils

/**
 * Reads the bytes of every named attachment source, hands the attachments to the fragment's
 * processor and deletes each attachment's local file from the processor's callback.
 */
internal class AttachmentListLoader(private val sources: List<AttachmentSource>, private val fragment: WorkOrderDetailFragment) {

    suspend fun load() {
        val these = mutableListOf<AttachmentDataObject>()

        // Sources with a null name are skipped entirely: their bytes are never read and their
        // files never deleted.
        for (src in sources.filter { it.name != null }) {
            val bytes = AtomicReference<ByteArray?>()
            // Reads run one source at a time on the provider's dispatcher. requireContext throws
            // if the fragment is detached mid-read.
            withContext(DispatcherProvider.dispatcher()) {
                bytes.set(
                    UriReader.readUriBytes(
                        src.uri,
                        fragment.requireContext(),
                    )
                )
            }
            // A null byte array is still added, with the source's uri kept.
            these.add(
                AttachmentDataObject(
                    src.name,
                    bytes.get(),
                    src.uri,
                    src.type,
                    src.description
                )
            )
        }

        WorkOrderDetailFragment.findProgressBar(fragment)?.show(0)
        // delete the attachment's local file when the processor calls back
        val impl = WorkOrderDetailFragment.getAttachmentProcessor(fragment)
        impl.processAll(these) {
            // Deletion runs in the fragment's lifecycle scope, so it is cancelled once the
            // lifecycle is destroyed. An attachment without a uri deletes nothing.
            fragment.lifecycle.coroutineScope.launch(DispatcherProvider.dispatcher()) {
                it.uri?.let { uri -> ClearLocalDataUseCase.deleteFile(UriUtils.toFile(uri)) }
            }
        }
    }
}

/*
 * Reads the bytes behind one image model's uri using the fragment's context and stores them in the
 * reference the caller supplies.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import shared.UriReader
import java.util.concurrent.atomic.AtomicReference

internal class AttachmentBytesLoader(
    private val reference: AtomicReference<ByteArray>,
    private val model: ImageModel,
    private val fragment: PmTaskDetailFragment,
) {

    /**
     * The result goes through the shared reference instead of a return value, so the caller reads
     * it after this call finishes.
     */
    suspend fun loadBytes() {
        reference.set(
            UriReader.readUriBytes(model.uri, fragment.requireContext())
        )
    }
}

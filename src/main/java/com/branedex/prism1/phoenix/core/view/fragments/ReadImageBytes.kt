/*
 * Reads the bytes behind an image's URI into a shared holder, so the caller can collect the result
 * after a context switch.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import o.UriBytesReader
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
internal class ReadImageBytes(private val bytesRef: AtomicReference<ByteArray?>,
                    private val image: ImageModel,
                    private val fragment: WorkOrderDetailFragment) {
    operator fun invoke() {
        // requireContext throws if the fragment is detached. Under AttachmentBuilder, that
        // exception is caught there and stops the loop.
        bytesRef.set(UriBytesReader.readUriBytes(image.uri, fragment.requireContext()))
    }
}

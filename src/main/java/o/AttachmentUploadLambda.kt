/*
 * Collects a flow that the AttachmentFlowSource from MaterialListUseCaseImpl.dispatch builds for
 * the attachment list, handing each emission to a ListEmitLambda tied to impl and index.
 */
package o

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import kotlinx.coroutines.flow.collectLatest

internal class AttachmentUploadLambda(
    private val impl: MaterialListUseCaseImpl,
    private val list: List<AttachmentDataObject>,
    private val index: Int
) {

    suspend fun invoke() {
        val callback = (MaterialListUseCaseImpl.dispatch(
            arrayOf<Any?>(impl),
            1839383886,
            -1839383884,
            System.currentTimeMillis().toInt()
        ) as AttachmentFlowSource).flowFor(list)
        val error = ListEmitLambda(
            impl,
            index,
        )

        // collectLatest cancels unfinished handling of one emission once a newer value arrives.
        callback.collectLatest(error)
    }
}

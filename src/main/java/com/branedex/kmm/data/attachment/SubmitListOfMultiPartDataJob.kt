package com.branedex.kmm.data.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Inside coroutineScope, an upload that throws cancels the remaining ones and rethrows to the
 * caller.
 */
private suspend fun AttachmentRepositoryImpl.submitListOfMultiPartDataJob(
    params: List<AttachmentParams>,
    onError: ((Pair<Throwable, Int>) -> Unit)?,
    onSuccess: ((Pair<Attachment, Int>) -> Unit)?
): ArrayList<Pair<KmmDataResponse<Attachment>, Int>> = coroutineScope {
    val result = ArrayList<Pair<KmmDataResponse<Attachment>, Int>>()
    // Each entry keeps its own position index, so duplicate params get distinct indices.
    val job = params.mapIndexed { index, attachmentParams ->
        // Launch each upload as its own async operation
        async {
            val resp = submitMultiPartData(
                attachmentParams,
                { throwable, _ -> onError?.invoke(Pair(throwable, index)) },
                { attachment -> onSuccess?.invoke(Pair(attachment, index)) }
            )

            // Return a pair with the response and the index of its params
            Pair(resp, index)
        }
    }

    // Wait for all async operations to complete
    val responses = job.awaitAll()

    // Add all responses to the result list
    result.addAll(responses)
    // The list follows the order of params, but the callbacks fire in whatever order uploads
    // finish.
    result
}

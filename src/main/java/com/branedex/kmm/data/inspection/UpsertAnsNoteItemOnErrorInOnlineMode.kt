/*
 * Error callback for the online answer or note upsert. When invoked, it starts the offline upsert
 * with the same params and callbacks on a new CoroutineScope built from the stored context.
 */
package com.branedex.kmm.data.inspection

import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.network.service.KmmDataResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements (Throwable) -> Unit, so an instance can be passed wherever an onError lambda is
 * expected.
 */
internal class UpsertAnsNoteItemOnErrorInOnlineMode(
    private val coroutineContext: CoroutineContext,
    private val repository: InspectionRepositoryImpl,
    private val params: InspectionQuestionAnsParams,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (KmmDataResponse<InspectionQuestionAns?>) -> Unit,
) :
    (Throwable) -> Unit {

    // Falls back to the offline upsert when the online request fails
    override fun invoke(throwable: Throwable) {
        // The call returns as soon as the coroutine is launched. The throwable is not passed on,
        // so the result reaches the caller only through the onError or onSuccess given to the
        // offline upsert.
        CoroutineScope(coroutineContext).launch {
            repository.upsertAnsNoteItemOffline(
                params,
                onError,
                onSuccess
            )
        }
    }
}

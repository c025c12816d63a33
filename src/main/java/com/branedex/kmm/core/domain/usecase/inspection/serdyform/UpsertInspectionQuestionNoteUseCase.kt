/*
 * Declares the call that takes InspectionQuestionAnsParams with error and success callbacks and
 * returns a response holding an InspectionQuestionAns or null.
 */
package com.branedex.kmm.core.domain.usecase.inspection.serdyform

import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.network.service.KmmDataResponse

interface UpsertInspectionQuestionNoteUseCase {
    @Throws(ClassNotFoundException::class)
    suspend operator fun invoke(
        params: InspectionQuestionAnsParams,
        onError: (e: Throwable) -> Unit,
        onSuccess: (value: KmmDataResponse<InspectionQuestionAns?>) -> Unit
    ): KmmDataResponse<InspectionQuestionAns?>
}

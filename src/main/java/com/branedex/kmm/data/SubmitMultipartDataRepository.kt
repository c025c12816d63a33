/*
 * Extends the generic repository contract with multipart submission, for either one params object
 * or a list. In the list form, each result and each callback value is paired with an Int, and a
 * failed single submission reports a String along with the Throwable.
 */
package com.branedex.kmm.data

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

interface SubmitMultipartDataRepository<I : BusinessObject, P : ObjectParams<I>> :
    Repository<I, P> {

    val errorMessage: String

    suspend fun submitMultiPartData(
        params: P, onError: ((Throwable, String) -> Unit)?,
        onSuccess: ((I) -> Unit)?,
    ): KmmDataResponse<I>

    suspend fun submitListOfMultiPartData(
        params: List<P>, onError: ((Pair<Throwable, Int>) -> Unit)?,
        onSuccess: ((Pair<I, Int>) -> Unit)?,
    ): List<Pair<KmmDataResponse<I>, Int>>

    fun getParams(params: P): P
}

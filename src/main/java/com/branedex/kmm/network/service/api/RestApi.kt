package com.branedex.kmm.network.service.api

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

interface RestApi<I : BusinessObject, P : ObjectParams<out I>> {

    val token: String
    val apiUrl: String

    fun getResponseError(e: Exception): KmmDataResponse.Error

    fun cancelAllRequests()

    suspend fun getItemsCore(params: P): KmmDataResponse<PagedResponse<I>>

    suspend fun getItemsCount(
        params: P,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Int>

    suspend fun getItemDetail(
        params: P,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<I>

    /**
     * Only upsert and delete accept null callbacks; insert and update require both.
     */
    suspend fun upsertItem(
        params: P,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<I>) -> Unit)?
    ): KmmDataResponse<I>

    suspend fun insertItem(
        params: P,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<I>) -> Unit
    ): KmmDataResponse<I>

    suspend fun updateItem(
        params: P,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<I>) -> Unit
    ): KmmDataResponse<I>

    /**
     * The success callback gets a Boolean response, while the call itself returns a Unit response.
     */
    suspend fun deleteItem(
        params: P,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Boolean>) -> Unit)?
    ): KmmDataResponse<Unit>
}

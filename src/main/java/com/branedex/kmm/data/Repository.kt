/*
 * Declares the generic data-access contract for a business object type I, with each operation
 * keyed by a params object P bound to that same type. Most members are suspend functions that
 * return a KmmDataResponse and also report through error or success callbacks.
 */
package com.branedex.kmm.data

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import kotlinx.coroutines.flow.Flow

interface Repository<I : BusinessObject, P : ObjectParams<I>> {

    suspend fun getItemsCount(
        params: P,
        onError: (Throwable) -> Unit,
    ): KmmDataResponse<Int>

    /**
     * onItemsLoaded takes a whole list, while onPageLoaded also takes a page index; every callback
     * here is nullable.
     */
    suspend fun loadItems(
        params: P,
        onItemsLoaded: ((List<I>) -> Unit)?,
        onPageLoaded: ((data: List<I>, pageIndex: Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ): KmmDataResponse<Boolean>

    /**
     * Matches loadItems but with suspend callbacks, so they can call other suspending code.
     */
    suspend fun loadItemsWithSuspendCallbacks(
        params: P,
        onItemsLoaded: (suspend (List<I>) -> Unit)?,
        onPageLoaded: (suspend (data: List<I>, pageIndex: Int) -> Unit)?,
        onError: (suspend (Throwable) -> Unit)?,
    ): KmmDataResponse<Boolean>

    suspend fun getItemsCore(
        params: P,
    ): KmmDataResponse<PagedResponse<I>>

    suspend fun loadNonPagedItemList(
        params: P,
        onError: (Throwable) -> Unit,
    ): KmmDataResponse<List<I>>

    suspend fun getItemDetail(
        params: P,
        onError: (Throwable) -> Unit,
    ): KmmDataResponse<I>

    suspend fun deleteItem(params: P,
                           onError: (Throwable) -> Unit,
                           onSuccess: (KmmDataResponse<Boolean>) -> Unit): KmmDataResponse<Unit>

    suspend fun deleteItems(
        params: P,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<Boolean>) -> Unit
    ): KmmDataResponse<Boolean>

    suspend fun upsertItem(
        params: P,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<I>) -> Unit
    ): KmmDataResponse<I>

    /**
     * The one non-suspending member: it returns a Flow and also takes an onChange callback.
     */
    fun getAllItemsAsFlow(onChange: (List<I>) -> Unit): Flow<List<I>>
}

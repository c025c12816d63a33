/*
 * Builds the request for one page and runs the repository's core fetch. The repository's params
 * are cloned, the clone gets this page's offset along with the count-back flag and running total
 * read from the shared refs, and getItemsCore returns that page's response.
 */
package com.branedex.kmm.data

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse
import io.realm.kotlin.types.RealmObject
import kotlin.jvm.internal.Ref

/** Fetches one paged slice by cloning the repository params for the current page. */
internal class LoadItemsPageFetch<I : BusinessObject, E, P : ObjectParams<I>>(
    private val repository: RepositoryBase<I, E, P>,
    private val params: P,
    private val offsetLimit: Int,
    private val newPassCountBack: Ref.BooleanRef,
    private val newTotalItemsCount: Ref.IntRef,
) where E : RealmObject {
    suspend operator fun invoke(): KmmDataResponse<*> {
        val pageParams = repository.cloneParams(params)
        pageParams.offset = offsetLimit
        pageParams.passCountBack = newPassCountBack.element
        // The refs are read when invoke runs, not when the fetcher is built, so a page launched
        // after the first response has been awaited sees the total that response stored.
        pageParams.totalItemsCount = newTotalItemsCount.element.toLong()
        return repository.getItemsCore(pageParams)
    }
}

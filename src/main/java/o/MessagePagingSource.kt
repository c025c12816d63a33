/*
 * Loads messages into Paging, newest modification first, 25 per page. The page key is an item
 * offset, not a page number. Each successful load also writes the server's total count into the
 * shared state flow. A non-success response or a thrown exception becomes a load error.
 */
package o

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.domain.usecase.message.LoadMessageUseCaseImpl
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class MessagePagingSource(
    private val loadMessageUseCase: LoadMessageUseCaseImpl, val totalCount : MutableStateFlow<Int>
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Gets the anchor page's own offset from its neighbours. For example, a page at offset 50
        // has prevKey 25, and 25 + 25 = 50. The first page has no prevKey, so its nextKey gives 25
        // − 25 = 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(25)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(25)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
    return withContext(Dispatchers.IO) {
        try {
            // A null key on the first load starts at offset 0.
            val currentPage = params.key ?: 0

            val param = MessageParam().apply {
                this.sort = SortBy.MODIFICATION
                this.limit = 25
                this.offset = currentPage
                this.order = SortOrder.DESCENDING
                this.isFileInclude = true
                this.saveToLocalDb = false
            }

            val result = loadMessageUseCase.invoke(
                param
            )
            when(result){
                is KmmDataResponse.Success->{
                    // Overwritten by each successful page, so it holds the latest count.
                    totalCount.value = result.data.count
                    // Paging stops only when a page comes back empty, so the end of the list costs
                    // one extra request.
                    LoadResult.Page(
                        data = result.data.results,
                        prevKey = if (currentPage == 0) null else currentPage - 25,
                        nextKey = if (result.data.results.isNotEmpty()) currentPage + 25 else null
                    )
                }

                else->{
                    LoadResult.Error(Exception("error in communication list"))
                }
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

}

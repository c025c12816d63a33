/*
 * Pages through a repository by page number, turning each page number into an item offset and
 * fetching pageSize items from it. Keys only move forward, and a page with fewer than pageSize
 * items ends paging.
 */
package o

import androidx.paging.PagingSource
import androidx.paging.PagingState

class OffsetPagingSource(
    private val repository: PagedListRepository

): PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.nextKey?.let { nextKey -> nextKey - 1 }
                // else try to match to previous page
                ?: anchorPage?.prevKey?.let { prevKey -> prevKey + 1 }
        }
    }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, Any> {
        try {
            // Page numbers start at 1, and a null key marks the first load.
            val page = loadParams.key ?: 1

            if (loadParams.key == null) {
                loadSize = pageSize
            }
            // offset of the first item requested for this page
            val offset = {
                when(page) {
                    // With pageSize 50 and loadSize 50, page 1 gives offset 0, page 2 gives 50 and
                    // page 3 gives 100.
                    2 -> loadSize

                    else -> {
                        (page - 1) * pageSize + (loadSize - pageSize)
                    }
                }
            }()

            val response = repository.fetch(
                offset,
                pageSize
            )
            // A short page means the repository has no more items.
            val nextPage: Int? = if (response.size < pageSize) {
                null
            } else {
                page + 1
            }


            // prevKey is always null, so earlier pages are never requested.
            return LoadResult.Page(response, nextKey = nextPage, prevKey = null)
        } catch (ex: Exception) {
            return LoadResult.Error(ex)
        }
    }

    /**
     * Set to pageSize on each first load and used to shift the offsets of later pages.
     */
    var loadSize: Int = 0
    var pageSize: Int = 50
}

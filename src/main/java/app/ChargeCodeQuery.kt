package app

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.branedex.kmm.common.params.BillToParams
import com.branedex.kmm.core.domain.usecase.billto.GetBillToUseCase
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * The bill-to search of BillToViewModel: pages of the organisations that match the search text, from
 * the bill-to use case. The key is the offset of the page.
 */
class ChargeCodeQuery(private val billToUseCase: GetBillToUseCase) : PagingSource<Int, BillToModel>() {

    /** The search terms; the first is the text searched for. */
    var codes: List<String> = emptyList()

    val searchText: String
        get() = codes.firstOrNull().orEmpty()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BillToModel> {
        val offset = params.key ?: 0
        val query = BillToParams().apply {
            this.offset = offset
            limit = params.loadSize
            if (searchText.isNotEmpty()) text = searchText
        }
        return when (val response = billToUseCase(query)) {
            is KmmDataResponse.Success -> {
                val page = response.data.results
                val next = offset + page.size
                LoadResult.Page(page, if (offset == 0) null else maxOf(0, offset - params.loadSize),
                    if (page.isEmpty() || next >= response.data.count) null else next)
            }
            is KmmDataResponse.Error -> LoadResult.Error(response.exception)
            is KmmDataResponse.ErrorWithMessage -> LoadResult.Error(Exception(response.message))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BillToModel>): Int? = null
}

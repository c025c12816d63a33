/*
 * Loads pages of comment data for a paging source keyed by integer page numbers. Each load saves
 * the current filter, picks one of three injected providers by the filter's grouping, and builds a
 * page whose previous and next keys are the neighbouring numbers. isLoading is true for the length
 * of a load. isLastPage lives in the companion, so all instances share it, and the provider
 * callback writes it before the next key is computed.
 */
package o

import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class CommentUseCaseModule : BuildingCountsUseCaseModule() {

    private val propertyUseCase: TokenProvider by inject()

    private val statusUseCase: RequestProvider by inject()

    private val targetCompletionUseCase: ItemProvider by inject()

    companion object {
        // Set by the use case once no further page is available.
        var isLastPage: Boolean = false
    }

    override suspend fun load(
        params: PageSource.Params<Int>
    ): PageSource.Outcome<Int, Any> = withContext(Dispatchers.IO) {
        try {
            isLoading = true
            // A null key is the first load and is treated as page 0.
            val prevId: Int = params.key ?: 0
            val saveFilterObj: SaveFilterObj = loadSaveFilter()

            val saveFiltersDbService = clearDb.instance
            val moduleType: ModuleType =
                this@CommentUseCaseModule.moduleType ?: ModuleType.Work
            saveFiltersDbService.save(saveFilterObj, moduleType)

            // The grouping of the saved filter decides which use case loads the page.
            val groupBy: GroupBy = clearDb.dispatch(
                arrayOf<Any>(saveFilterObj),
                -1433285922,
                1433285936,
                System.currentTimeMillis().toInt()
            ) as GroupBy

            // Any grouping other than the three named ones falls back to the property provider. A
            // provider that is not a CommentsPageUseCase throws ClassCastException here, which is
            // returned below as a Failure.
            val useCase: CommentsPageUseCase = when (groupBy) {
                GroupBy.STATUS ->
                    statusUseCase as CommentsPageUseCase

                GroupBy.TARGET_COMPLETION ->
                    targetCompletionUseCase as CommentsPageUseCase

                GroupBy.PROPERTY ->
                    propertyUseCase as CommentsPageUseCase

                else ->
                    propertyUseCase as CommentsPageUseCase
            }
            val result: List<Any> = useCase.loadPage(
                this@CommentUseCaseModule.moduleType
                    ?: ModuleType.Work,
                flagRemote,
                saveFilterObj,
                prevId,
                { service: KmmDataResponse<*> -> handleResponse(service) },
                { current: Int -> ratingValue = current },
                { isLastPage = it },
            )
            // Example: for prevId 3 the keys are 2 and 4. For prevId 0 the previous key is null,
            // and the next key becomes null once the callback has set isLastPage.
            PageSource.Outcome.Page(
                result,
                if (prevId == 0) null else prevId - 1,
                if (isLastPage) null else prevId + 1
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            PageSource.Outcome.Failure(ex)
        } finally {
            // Runs after both success and failure, so isLoading never stays true.
            isLoading = false
        }
    }

    /**
     * Both prevKey + 1 and nextKey - 1 give the number of the page nearest the anchor, so a
     * refresh reloads the page being viewed. For example, prevKey 2 gives 3.
     */
    override fun getRefreshKey(state: PageState<Int, Any>): Int? {
        val index: Int = state.anchorPosition ?: return null
        val prevKey = state.closestPageToPosition(index)?.prevKey
        if (prevKey != null) {
            return prevKey + 1
        }
        val nextKey = state.closestPageToPosition(index)?.nextKey
        if (nextKey != null) {
            return nextKey - 1
        }
        return null
    }

    override fun resolveModuleType(): ModuleType =
        this.moduleType ?: ModuleType.Work
}

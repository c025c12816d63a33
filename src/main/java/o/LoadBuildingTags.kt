/*
 * Requests up to 1000 building tags sorted by name, handing results to LoadSuccessHandler and
 * errors to the shared LoadErrorHandler.
 */
package o

import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.BuildingTag

suspend fun loadBuildingTags(impl: AddMarkupLocationUseCaseImpl) {
    try {
        LoadPmTasksUseCaseImpl.beginLoading()
        val buildingGroupLoadState: LoadUseCase<BuildingTag, BuildingGroupParams> =
            AddMarkupLocationUseCaseImpl.loadUseCase(impl)
        val params = BuildingGroupParams()
        // Only one request with this limit is made, and no further pages are fetched here.
        params.limit = 1000
        params.sort = SortBy.NAME
        params.passCountBack = true
        params.mobile = true
        params.fromCache = false
        buildingGroupLoadState(
            params = params,
            onSuccess = LoadSuccessHandler(impl),
            onLoading = null,
            onError = LoadErrorHandler.instance,
        )
    } finally {
        // This runs in finally, so endLoading is paired with beginLoading even when the request
        // throws.
        LoadPmTasksUseCaseImpl.endLoading()
    }
}

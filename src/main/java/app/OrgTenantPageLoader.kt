/*
 * Pages org-tenant search results through a use case resolved from Koin. Each load runs on a
 * worker context and fills the shared OrgTenantParams in mParams with the offset, a limit of 20,
 * searchText and building ids before calling the use case. Success reports the count through
 * onCountChanged and returns a page, while errors become Failure outcomes.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.domain.usecase.orgtenant.GetOrgTenantSearchUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.network.service.KmmDataResponse

class OrgTenantPageLoader(private val onCountChanged: (Int) -> Unit) : ObjectPageLoader<OrgTenant, OrgTenantParams>() {
    // Resolved from the component's own scope when it has one, else from the root scope
    private val useCase: GetOrgTenantSearchUseCaseImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        val component: KoinAware = this
        (if (component is ScopedKoinAware) component.scope else component.getKoin().scopeRegistry.rootScope)
            .resolve(GetOrgTenantSearchUseCaseImpl::class, null, null)
    }
    /**
     * This is read at the start of each load, so a change applies from the next request.
     */
    var searchText = ""


    init {
        // mParams must hold an OrgTenantParams, because load casts it to that type on every call.
        mParams = OrgTenantParams()
    }

    override fun moduleType(): ModuleType {
        return ModuleType.Work
    }

    override suspend fun load(key: PageLoader.Request<Int>): PageLoader.Outcome<Int, OrgTenant> = runInContext(workerContext()) {
        try {
            // A null key means the first request, which starts at offset 0.
            val offset = key.pageKey() ?: 0
            isLoading = true
            (mParams as OrgTenantParams).offset = offset
            (mParams as OrgTenantParams).limit = 20
            (mParams as OrgTenantParams).searchText = searchText
            // Building ids are obtained through an indirect call
            (mParams as OrgTenantParams).buildingIds = CallDispatcher.dispatch(
                arrayOf<Any?>(BuildingSelection.current()),
                1242623066,
                -1242623054,
                System.currentTimeMillis().toInt()
            ) as List<Int>
            (mParams as OrgTenantParams).saveToLocalDb = false
            when (val response = useCase.invoke(mParams as OrgTenantParams)) {
                is KmmDataResponse.Success -> {
                    val page = response.data
                    onCountChanged(page.count)
                    // Keys step by the page size. For offset 40, the previous key is 20 and the
                    // next is 60. Offset 0 has no previous key, and an empty page ends paging.
                    PageLoader.Outcome.Page(
                        page.results,
                        if (offset == 0) null else offset - 20,
                        if (page.results.isNotEmpty()) offset + 20 else null
                    )
                }
                else -> {
                    PageLoader.Outcome.Failure(ResponseError.toThrowable(errorOf(response), "Error fetching Org-Tenant list"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from parameter setup or the use case becomes a Failure instead of
            // propagating.
            PageLoader.Outcome.Failure(e)
        } finally {
            // This runs on every exit path, so isLoading is false once load returns.
            isLoading = false
        }
    }
}

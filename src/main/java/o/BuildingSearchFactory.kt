/*
 * Creates a BuildingSearch from four dependencies looked up in the resolver by class, each lookup
 * passing null for both extra arguments; params goes unused.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import com.branedex.kmm.core.domain.usecase.building.SearchBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCaseImpl

internal object BuildingSearchFactory : (DependencyResolver, ResolverParams) -> BuildingSearch {
    override fun invoke(resolver: DependencyResolver, params: ResolverParams): BuildingSearch {
        // Named arguments mean this order need not follow the constructor; the resolved
        // CoroutineDispatcher is passed as nativeStringIterator.
        return BuildingSearch(
            searchBuildingsUseCase = resolver.resolve(SearchBuildingsUseCase::class, null, null),
            timerCallback = resolver.resolve(TimerCallback::class, null, null),
            loadBuildingGroups = resolver.resolve(LoadBuildingGroupsUseCaseImpl::class, null, null),
            nativeStringIterator = resolver.resolve(CoroutineDispatcher::class, null, null)
        )
    }
}

/*
 * A screen model that tracks which building tags the user has selected and reloads them when the
 * connection returns. It builds on the shared session model and lazily looks up a buildings
 * repository from the dependency container. The selected tag ids are read from preferences and
 * published through an observable. Construction publishes an empty tag list and then loads the
 * selection. onInternetBack repeats that sequence after clearing the building cache, and the
 * isLoading flag stops a reload from starting while one is still marked as running.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import android.app.Application
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCase
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject
import java.util.concurrent.CopyOnWriteArrayList

open class BuildingListViewModel(
    application: Application,
    private val buildingListUseCase: GetBuildingListUseCase,
    private val loadBuildingsUseCase: LoadBuildingsUseCase,
    private val loadBuildingGroupsUseCase: LoadBuildingGroupsUseCase,
    getUserConnectivityProfile: GetUserConnectivityProfileImpl,
    authImpersonateUseCase: AuthImpersonateUseCaseImpl,
    statusRepository: StatusRepository,
    clearLocalDataUseCase: ClearLocalDataUseCase
) : BaseSessionViewModel<ScreenState>(
    getUserConnectivityProfile = getUserConnectivityProfile,
    authImpersonateUseCase = authImpersonateUseCase,
    statusRepository = statusRepository,
    clearLocalDataUseCase = clearLocalDataUseCase,
    application = application
) {
    /**
     * Set only by onInternetBack and cleared again by loadTags.
     */
    private var isReloading = false
    val lazyBuildings: LazyHolder<*>

    init {
        // The instance must implement DependencyComponent, or this cast throws. The repository
        // comes from the component's current scope when it is a ScopedComponent, and from the
        // container's root scope otherwise.
        val component = this as DependencyComponent
        // Resolved from the dependency container on first access.
        lazyBuildings = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            (if (component is ScopedComponent) component.currentScope() else component.getKoin().scopeRegistry.rootScope)
                .resolve(BuildingsRepository::class, null, null)
        }
    }

    private var buildingTagIdsSource = MutableObservableValue<List<String>>()
    var buildingTagIds: ObservableValue<List<String>> = buildingTagIdsSource
    internal var buildingTagsSource = MutableObservableValue<List<BuildingTag>>()
    private var buildingTags: ObservableValue<List<BuildingTag>> = buildingTagsSource
    private var buildingsCache = CopyOnWriteArrayList<BuildingObject>()
    private var buildingList = CopyOnWriteArrayList<BuildingObject>()
    private var buildingsSource = MutableObservableValue<List<BuildingObject>>()
    var buildingsState = SingleEventValue<List<BuildingObject>>()
    var emptyBuildings: List<BuildingObject> = EmptyListSingleton.INSTANCE as List<BuildingObject>
    /**
     * Starts true so that a reload is refused until the first loadTags call in init has finished.
     * loadTags is the only place that clears it.
     */
    internal var isLoading = true

    /**
     * Must stay below the field declarations, because init blocks and property initializers run in
     * source order. Placed earlier, it would see buildingTagsSource before it is assigned.
     */
    init {
        buildingTagsSource.publish(EmptyListSingleton.INSTANCE as List<BuildingTag>)
        loadTags()
    }

    fun onInternetBack() {
        DebugLog.logger.debug("reloadDataWhenInternetIsBack")
        // A reload starts only when online and no load is marked in progress. For example, with
        // isLoading still true, the call only logs and returns.
        if (NetworkState.isConnected() && !isLoading) {
            DebugLog.logger.debug("reloadData")
            isReloading = true
            buildingsCache.clear()
            isLoading = true
            // Resets the tags to empty before loadTags, so observers see the cleared state first,
            // as they do at construction.
            buildingTagsSource.publish(EmptyListSingleton.INSTANCE as List<BuildingTag>)
            loadTags()
        }
    }

    fun loadTags() {
        // The stored selection is parsed into ids on every call, so edits to the preferences are
        // picked up on the next load.
        val tagIds: List<String> = StringListParser.parse(BuildingTagPreferences.selectedTagIds())
        buildingTagIdsSource.publish(tagIds)
        isLoading = false
        isReloading = false
    }
}
